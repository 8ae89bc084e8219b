/*
 * Exercises the shared picker screen in the modes chosen by its launch flag: division then dealer
 * (113), brand, series and model (112), province then city (149), appraisers (114), follow-up
 * persons (161) and lead owners (1031). Each test opens the screen through open, waits for rows
 * with tap or waitFor, and reads what the screen returns through result. names reads the adapter
 * rather than the views, so rows that have not been laid out still count.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.WorkflowTestCase;
import com.cynemex.wincarERP.bean.Person;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CommonChoiceListActivityTest extends WorkflowTestCase {

    /**
     * Screen and list of the current test, set by open; names and tap read list, so each test must
     * call open first.
     */
    private CommonChoiceListActivity a;
    private ListView list;

    @Before
    public void signInFirst() {
        signIn();
    }

    /**
     * Launches the picker with the given flag and extras, which may be null, and keeps its list
     * view for the helpers.
     */
    private void open(int flags, Intent extras) {
        a = launch(CommonChoiceListActivity.class, flags, extras);
        list = a.findViewById(R.id.common_choice_list);
    }

    /**
     * Builds the row labels from the adapter: Person rows give their name and any other item its
     * string form, so one helper serves every mode.
     */
    private List<String> names() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            out.add(item instanceof Person ? ((Person) item).getName() : String.valueOf(item));
        }
        return out;
    }

    /** Waits for the row, then taps it. */
    private void tap(String name) {
        // Rows load later and the list switches level after each tap, so the index is looked up
        // only once the name is present; the position is then passed as both position and id.
        waitFor(() -> names().contains(name));
        int i = names().indexOf(name);
        list.performItemClick(null, i, i);
    }

    /** P1-26: business department, then dealer; both go back with their ids and names. */
    @Test
    public void picksADivisionThenADealer() {
        open(113, new Intent().putExtra("business_department", "全部事业部").putExtra("distributor", "全部经销商"));
        // The top level holds exactly two divisions before any tap.
        waitFor(() -> names().size() == 2);
        assertTrue(names().contains("新能源事业部"));
        tap("二手车事业部");
        tap("常州店");
        // Tapping a dealer returns both levels at once: division id 10 as choose_id and dealer id
        // 11 as choose_second_id.
        assertEquals(10, result(a).getIntExtra("choose_id", 0));
        assertEquals(11, result(a).getIntExtra("choose_second_id", 0));
        assertEquals("二手车事业部", result(a).getStringExtra("business_department"));
        assertEquals("常州店", result(a).getStringExtra("distributor"));
    }

    /** The "全部经销商" row of a division's dealers returns the division alone. */
    @Test
    public void allDealersOfADivision() {
        open(113, null);
        tap("二手车事业部");
        waitFor(() -> names().contains("无锡店"));
        // The top text row returns the division picked so far with 全部经销商 as its dealer.
        a.findViewById(R.id.common_choose_top_text).performClick();
        assertEquals(10, result(a).getIntExtra("choose_id", -1));
        assertEquals("全部经销商", result(a).getStringExtra("distributor"));
    }

    /** The search box filters the shown level by name. */
    @Test
    public void searchFiltersTheLevel() {
        open(113, null);
        tap("二手车事业部");
        waitFor(() -> names().contains("常州店"));
        EditText search = a.findViewById(R.id.common_choice_edit);
        search.setText("无锡");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // After the search action only 无锡店 is left of the division's dealers.
        assertEquals("[无锡店]", names().toString());
    }

    /** P1-27: brand, series, then a model under its year. */
    @Test
    public void picksABrandSeriesAndModel() {
        open(112, null);
        tap("大众");
        tap("朗逸");
        // Under 朗逸 the list has four rows: row 2 carries the year 2021款 and does not finish the
        // screen when tapped, while row 3 returns model id 1102 with brand id 1 and series 朗逸.
        waitFor(() -> list.getAdapter().getCount() == 4);
        assertTrue(holds(list.getAdapter().getView(2, null, list), "2021款"));
        list.performItemClick(null, 2, 2);
        assertFalse(a.isFinishing());
        list.performItemClick(null, 3, 3);
        assertEquals(1, result(a).getIntExtra("brand_id", 0));
        assertEquals("朗逸", result(a).getStringExtra("type_name"));
        assertEquals(1102, result(a).getIntExtra("choose_id", 0));
    }

    /** P1-28: province, then city. */
    @Test
    public void picksAProvinceThenACity() {
        open(149, null);
        tap("江苏");
        tap("常州");
        assertEquals(32, result(a).getIntExtra("choose_id", 0));
        // The id returned is 32, with the city name under choose_sub_name.
        assertEquals("常州", result(a).getStringExtra("choose_sub_name"));
    }

    /** P1-29: the appraisers of the lead's organ. */
    @Test
    public void picksAnAppraiser() {
        open(114, new Intent().putExtra("organ_id", 12).putExtra("leads_number", "CGXS0001"));
        tap("王强");
        assertEquals(3, result(a).getIntExtra("choose_id", 0));
        assertEquals("王强", result(a).getStringExtra("choose_name"));
    }

    /** 161: the follow-up person list offers "不限". */
    @Test
    public void followUpPersonCanBeUnlimited() {
        open(161, null);
        TextView unlimited = a.findViewById(R.id.unlimited_text);
        unlimited.performClick();
        // 不限 returns choose_id 0 with 不限 as the name.
        assertEquals(0, result(a).getIntExtra("choose_id", -1));
        assertEquals("不限", result(a).getStringExtra("choose_name"));
    }

    /** 1031: each owner's lead count stays on his row after the pinyin sort, and goes back with him. */
    @Test
    public void ownerKeepsHisCount() {
        open(1031, null);
        waitFor(() -> names().size() == 3);
        // The screen reorders the three owners from the server, and row 2, 张伟, must still show his
        // count 2 after that, which then goes back as choose_count.
        assertEquals("[李娜, 赵敏, 张伟]", names().toString());
        assertTrue(holds(list.getAdapter().getView(2, null, list), "2"));
        tap("张伟");
        assertEquals(2, result(a).getIntExtra("choose_count", 0));
    }
}
