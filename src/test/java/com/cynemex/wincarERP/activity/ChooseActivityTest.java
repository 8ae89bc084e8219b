package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.WorkflowTestCase;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChooseActivityTest extends WorkflowTestCase {

    @Before
    public void signInWithDictionaries() {
        signIn();
        loadDictionaries();
    }

    private static View mark(RecyclerView list, String text) {
        return row(list, text).findViewById(R.id.item_choose_view);
    }

    /** P1-25: the intention level the caller shows is marked, and the tapped one goes back. */
    @Test
    public void picksAnIntentionLevel() {
        Intent current = new Intent().putExtra("screen_intention", "B级");
        ChooseActivity a = launch(ChooseActivity.class, 1028, current);
        RecyclerView list = a.findViewById(R.id.choose_recycler);
        assertEquals(View.VISIBLE, mark(list, "B级").getVisibility());
        assertEquals(View.INVISIBLE, mark(list, "A级").getVisibility());

        row(list, "A级").performClick();

        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("A级", result(a).getStringExtra("screen_intention"));
        assertEquals(2, result(a).getIntExtra("choose_id", 0));
    }

    /** The follow-up status the caller shows (type_name) is marked. */
    @Test
    public void marksTheCurrentFollowUpStatus() {
        ChooseActivity a = launch(ChooseActivity.class, 1029, new Intent().putExtra("type_name", "战败"));
        assertEquals(View.VISIBLE, mark((RecyclerView) a.findViewById(R.id.choose_recycler), "战败").getVisibility());
    }

    /** The "不限" row of the intention filter clears the choice. */
    @Test
    public void unlimitedRowClearsTheIntentionFilter() {
        ChooseActivity a = launch(ChooseActivity.class, 10281, null);
        a.findViewById(R.id.prompt_layout).performClick();
        assertEquals("不限", result(a).getStringExtra("screen_intention"));
        assertEquals(0, result(a).getIntExtra("choose_id", -1));
    }

    /** 1043: the sales consultants come from the server: those who hold the sales-lead menu on the organ. */
    @Test
    public void listsTheSalesConsultantsOfTheOrgan() {
        ChooseActivity a = launch(ChooseActivity.class, 1043, new Intent().putExtra("leads_number", "XS202401010001"));
        RecyclerView list = a.findViewById(R.id.choose_recycler);
        waitFor(() -> row(list, "张伟") != null);
        assertNull(row(list, "李娜"));
        row(list, "张伟").performClick();
        assertEquals(1, result(a).getIntExtra("choose_id", 0));
    }

    /** A flag with two fixed rows sends 1 for the first row and 0 for the others. */
    @Test
    public void yesNoListSendsAnInvertedFlag() {
        ChooseActivity a = launch(ChooseActivity.class, 1072, null);
        RecyclerView list = a.findViewById(R.id.choose_recycler);
        String first = a.getResources().getStringArray(R.array.yse_or_no)[0];
        row(list, first).performClick();
        assertNotNull(result(a));
        assertEquals(1, result(a).getIntExtra("position", -1));
    }
}
