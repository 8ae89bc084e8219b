/*
 * Checks the home screen's work bench: menu tiles spread over the pages of a view pager, task rows
 * below them, and a create menu in a popup. Each test signs in as a user with different grants.
 * workBench measures and lays out the pager at a fixed size so its pages exist as children. tile
 * then searches every page's grid for a name. The tests tap tiles, rows and menu entries and check
 * which screen opens with which flags, or which tiles and entries are missing.
 */
package com.cynemex.wincarERP.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.StartTestCase;
import com.cynemex.wincarERP.activity.InformationServiceActivity;
import com.cynemex.wincarERP.activity.MyExamineActivity;
import com.cynemex.wincarERP.activity.NewSealLeaderActivity;
import com.cynemex.wincarERP.activity.ProcurementCluesActivity;
import com.cynemex.wincarERP.activity.ToBeAuditedActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class WorkBenchFragmentTest extends StartTestCase {

    private WorkBenchFragment workBench() {
        WorkBenchFragment f = tab(home(), WorkBenchFragment.class);
        ViewPager pager = f.getView().findViewById(R.id.frag_work_bench_pager);
        // An exact 1080 by 800 measure and layout. ViewPager adds its page views while measuring
        // and laying out, so without this tile would find no children.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 800);
        return f;
    }

    /** The menu tile with this name on any page of the grid, or null. */
    private static View tile(WorkBenchFragment f, String name) {
        ViewPager pager = f.getView().findViewById(R.id.frag_work_bench_pager);
        // Only pages the pager holds as children are searched. A tile on a page not yet created
        // would read as missing.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View tile = row((RecyclerView) pager.getChildAt(i).findViewById(R.id.pager_recycler), name);
            if (tile != null) return tile;
        }
        return null;
    }

    /** P1-4: every granted menu has its tile and opens its screen; the task rows and the 车险 shortcut open theirs. */
    @Test
    public void opensTheModules() {
        signIn();
        WorkBenchFragment f = workBench();
        tile(f, "采购线索").performClick();
        assertEquals(ProcurementCluesActivity.class.getName(), openedScreen());
        tile(f, "我的审核").performClick();
        Intent examine = opened();
        assertEquals(MyExamineActivity.class.getName(), examine.getComponent().getClassName());
        // 154 is the flag value the 我的审核 tile must set.
        assertEquals(154, examine.getFlags());
        // 待审核 is a task row in the bench's own list, not a grid tile.
        row((RecyclerView) f.getView().findViewById(R.id.frag_work_bench_recycler), "待审核").performClick();
        assertEquals(ToBeAuditedActivity.class.getName(), openedScreen());
        f.getView().findViewById(R.id.frag_work_bench_insurance).performClick();
        Intent insurance = opened();
        assertEquals(InformationServiceActivity.class.getName(), insurance.getComponent().getClassName());
        // The insurance shortcut passes INSURANCE_INQUIRIES as the intent's flags.
        assertEquals(InformationServiceActivity.INSURANCE_INQUIRIES, insurance.getFlags());
    }

    /** A user with purchase leads and sale orders only sees those two tiles and the two always there. */
    @Test
    public void showsOnlyTheGrantedMenus() {
        signIn("13800000001", "Passw0rd2");
        WorkBenchFragment f = workBench();
        // The name is the assertion message, so a failure says which tile was missing or present.
        for (String name : new String[]{"采购线索", "销售订单", "我的申请", "我的审核"}) assertNotNull(name, tile(f, name));
        for (String name : new String[]{"评估工单", "库存管理", "零售线索", "费用调整"}) assertNull(name, tile(f, name));
    }

    /** P1-7: the "+" menu offers only the create rights the user has; a row opens its create screen. */
    @Test
    public void createsWhatTheUserMay() {
        signIn("13800000002", "Passw0rd3");
        WorkBenchFragment f = workBench();
        View create = f.getView().findViewById(R.id.frag_work_bench_create);
        // Both conditions are awaited before clicking, since a click on a view with no listener
        // does nothing.
        waitFor(() -> create.hasOnClickListeners() && create.getVisibility() == View.VISIBLE);
        create.performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Create entries the user lacks are GONE, so they take no space in the menu.
        assertEquals(View.GONE, menu.findViewById(R.id.frag_work_bench_create_purchase).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.frag_work_bench_create_evaluation).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.frag_work_bench_create_retail_ticket).getVisibility());
        menu.findViewById(R.id.frag_work_bench_create_retail_clue).performClick();
        Intent opened = opened();
        assertEquals(NewSealLeaderActivity.class.getName(), opened.getComponent().getClassName());
        // 128 is the flag value the retail lead create screen must get.
        assertEquals(128, opened.getFlags());
    }
}
