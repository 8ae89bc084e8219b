/*
 * Tests the purchase pricing page by hosting it in a minimal activity. That activity uses the
 * price centre layout and adds the page into its pager container. open waits until a known plate
 * is listed. The tests then pick status options from popup lists, enter an amount range through
 * the filter panel, search by plate and clear the search. Another test makes the permission lookup
 * fail on the server and checks for the error page.
 */
package com.cynemex.wincarERP.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.PurchaseTestCase;

import erpserver.ErpServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The purchase page of the pricing centre (page 0 of PriceCenterActivity), hosted as that screen hosts it. */
public class PurchasePriceFragmentTest extends PurchaseTestCase {

    /** Holds the page as PriceCenterActivity's pager does, with the news_type it hands on. */
    public static class Host extends FragmentActivity {
        /**
         * commitNow adds the fragment synchronously, so its view exists as soon as setup()
         * returns.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_price_center);
            getSupportFragmentManager().beginTransaction().add(R.id.no_scroll_view, PurchasePriceFragment.newInstance(0)).commitNow();
        }
    }

    /**
     * The row for 苏D90817 marks the first load as done. The list is returned for the later row
     * checks.
     */
    private RecyclerView open(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, "车牌号：苏D90817") != null);
        return list;
    }

    /**
     * Writes the lowest and highest amounts as raw text, then presses finish, where the range is
     * taken up.
     */
    private static void amounts(View panel, String min, String max) {
        ((TextView) panel.findViewById(R.id.item_purchase_price_pricing_amount_min)).setText(min);
        ((TextView) panel.findViewById(R.id.item_purchase_price_pricing_amount_max)).setText(max);
        panel.findViewById(R.id.item_purchase_price_finish_text).performClick();
    }

    /** P3-25: the requests; 定价中, then 定价完成 with an amount range, narrow them. */
    @Test
    public void filtersThePricingRequests() {
        // setup() runs create, start and resume, so the page is live on return.
        Activity a = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView list = open(a);
        assertNotNull(row(list, "车牌号：苏D12345"));
        a.findViewById(R.id.frag_purchase_price_left_group).performClick();
        row((RecyclerView) popup().findViewById(R.id.common_recycler_view), "定价中").performClick();
        // Both checks sit in one condition, so the wait ends only once 定价中 has dropped 苏D12345 and
        // kept 苏D90817.
        waitFor(() -> row(list, "车牌号：苏D12345") == null && row(list, "车牌号：苏D90817") != null);

        a.findViewById(R.id.frag_purchase_price_left_group).performClick();
        row((RecyclerView) popup().findViewById(R.id.common_recycler_view), "定价完成").performClick();
        waitFor(() -> row(list, "车牌号：苏B11223") != null);
        a.findViewById(R.id.frag_purchase_price_right_group).performClick();
        // A range of 5 to 20 on the 定价完成 list keeps 苏D12345 and drops 苏B11223.
        amounts(popup(), "5", "20");
        waitFor(() -> row(list, "车牌号：苏D12345") != null && row(list, "车牌号：苏B11223") == null);
        // 苏D90817, listed under 定价中, is absent after the switch to 定价完成.
        assertNull(row(list, "车牌号：苏D90817"));
    }

    /** The search's clear button lists all again; a lowest amount above the highest is refused. */
    @Test
    public void clearsTheSearchAndRefusesAnInvertedRange() {
        Activity a = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView list = open(a);
        TextView search = a.findViewById(R.id.frag_purchase_price_edit);
        search.setText("苏D90817");
        // Fires the search action as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> row(list, "车牌号：苏D12345") == null);
        a.findViewById(R.id.frag_purchase_price_edit_clean).performClick();
        waitFor(() -> row(list, "车牌号：苏D12345") != null);

        a.findViewById(R.id.frag_purchase_price_right_group).performClick();
        // 50 above 20 must be refused with the format toast.
        amounts(popup(), "50", "20");
        assertEquals("您的输入格式不正确~", toast());
    }

    /** A refused permission lookup shows the error page, not a loading page that never ends. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        // Every GetEmployeeOrganOpera request now fails with code 9000 and its message.
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = Robolectric.buildActivity(Host.class).setup().get();
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
