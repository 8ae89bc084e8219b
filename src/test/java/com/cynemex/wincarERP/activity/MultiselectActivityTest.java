package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.WorkflowTestCase;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MultiselectActivityTest extends WorkflowTestCase {

    private MultiselectActivity a;
    private RecyclerView list;

    @Before
    public void openTheToolList() {
        signIn();
        loadDictionaries();
        a = launch(MultiselectActivity.class, 1059, new Intent().putExtra("choose_id", "千斤顶"));
        list = a.findViewById(R.id.multiselect_recycler);
    }

    /** P1-33: the tools already named stay ticked, a tapped one joins them, 保存 sends numbers and names. */
    @Test
    public void savesTheTickedTools() {
        row(list, "三角警示牌").performClick();
        a.findViewById(R.id.title_right_text).performClick();
        assertEquals("2,5", result(a).getStringExtra("choose_id"));
        assertEquals("千斤顶,三角警示牌", result(a).getStringExtra("choose_name"));
    }

    /** Ticking "无" unticks every other tool, and ticking a tool unticks "无". */
    @Test
    public void noneExcludesTheOthers() {
        row(list, "无").performClick();
        a.findViewById(R.id.title_right_text).performClick();
        assertEquals("无", result(a).getStringExtra("choose_name"));

        row(list, "备胎").performClick();
        a.findViewById(R.id.title_right_text).performClick();
        assertEquals("备胎", result(a).getStringExtra("choose_name"));
    }
}
