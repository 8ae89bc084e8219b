package com.cynemex.wincarERP.activity;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cynemex.wincarERP.R;

import org.junit.Before;
import org.junit.Test;

import erpserver.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class StockSharingActivityTest extends TransferTestCase {

    private static final String X3 = "X3 2022款 xDrive25i 豪华套装", LAVIDA = "朗逸 2021款 1.5L 自动豪华版";
    private StockSharingActivity a;
    private RecyclerView list;

    /** The shared pool holds the 南京店 X3 (批售) and the 无锡店 朗逸 (零售). */
    @Before
    public void open() {
        a = launch(StockSharingActivity.class, 0, null);
        list = a.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, X3) != null && row(list, LAVIDA) != null);
    }

    /** P4-11: a long press and 确定 cancel the share; the car leaves the pool. */
    @Test
    public void cancelsAShare() {
        row(list, X3).performLongClick();
        confirm();
        waitFor(() -> "取消车辆共享成功".equals(toast()) && row(list, X3) == null);
        assertEquals(0, server.store.get("inventory", "inventoryNum", "KC202405150001").get("isShare").getAsInt());
        assertNotNull(row(list, LAVIDA));
    }

    /** The sale-mode popup sends the mode's code; the search box searches the plate. */
    @Test
    public void filtersBySaleModeAndPlate() {
        a.findViewById(R.id.procurement_clues_latest_creation_layout).performClick();
        row((RecyclerView) popup().findViewById(R.id.common_recycler_view), "批售").performClick();
        waitFor(() -> row(list, LAVIDA) == null);
        assertNotNull(row(list, X3));

        EditText search = a.findViewById(R.id.procurement_clues_edit);
        search.setText("苏B3Q916");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> holds(a.getWindow().getDecorView(), "暂无数据"));
    }

    /** A refused permission lookup ends the loading page on the error page. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        StockSharingActivity refused = launch(StockSharingActivity.class, 0, null);
        waitFor(() -> holds(refused.getWindow().getDecorView(), refused.getString(R.string.callback_error)));
    }
}
