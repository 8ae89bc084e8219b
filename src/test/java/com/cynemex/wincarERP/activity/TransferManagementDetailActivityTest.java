/*
 * Checks the transfer detail screen. open grants the allocate_car menu, launches the screen for a
 * transfer number, and waits until the status text is filled. The title's operations button opens
 * a popup whose items show or hide with the transfer's state and the user's grants. One test
 * follows the receiving audit item to the next started activity. Another revokes the transfer, and
 * a third swaps the user's grants and signs in again.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TransferManagementDetailActivityTest extends TransferTestCase {

    private Activity open(String carTransferNum) {
        // Granted before launch, so the screen has the menu when it loads.
        grant("allocate_car");
        Activity a = launch(TransferManagementDetailActivity.class, 0, new Intent().putExtra("carTransferNum", carTransferNum));
        waitFor(() -> !text(a, R.id.car_information_detail_type).isEmpty());
        return a;
    }

    /**
     * Returns a popup item's visibility constant, for comparing with View.GONE or View.VISIBLE.
     */
    private static int shown(View menu, int id) {
        return menu.findViewById(id).getVisibility();
    }

    /** P5-3: a group-approved transfer offers both dealers' audits; 拨入审核 opens the receiving side's. */
    @Test
    public void showsTheTransferAndItsOperations() {
        Activity a = open("DB202404020001");
        assertEquals("集团已审核", text(a, R.id.car_information_detail_type));
        assertEquals("调出经销商：新能源事业部-南京店", text(a, R.id.car_information_detail_finance_age));
        assertEquals("接收人：李娜", text(a, R.id.car_information_detail_age));

        a.findViewById(R.id.title_right_text).performClick();
        View menu = popup();
        // For DB202404020001 only the dealer audit layout shows; the group audit and out layouts
        // stay hidden.
        assertEquals(View.GONE, shown(menu, R.id.item_transfer_group_audit_layout));
        assertEquals(View.GONE, shown(menu, R.id.item_transfer_out_layout));
        assertEquals(View.VISIBLE, shown(menu, R.id.item_transfer_approval_out_layout));
        menu.findViewById(R.id.item_transfer_approval_in).performClick();
        // The item starts the examine screen for a result, so the Intent is taken from the
        // for-result queue; it carries side 1.
        Intent examine = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(TransferExamineActivity.class.getName(), examine.getComponent().getClassName());
        assertEquals(1, examine.getIntExtra("transferOrReceive", -1));
    }

    /** P5-4: the applicant revokes an unaudited transfer; the detail reloads and back reports the change. */
    @Test
    public void revokesTheApplication() {
        Activity a = open("DB202404010001");
        a.findViewById(R.id.title_right_text).performClick();
        popup().findViewById(R.id.item_transfer_revoke).performClick();
        confirm();
        // Waiting on the status text covers the reload after revoking; status 6 in the store is
        // checked next.
        waitFor(() -> text(a, R.id.car_information_detail_type).equals("已撤销"));
        assertEquals(6, transfer("DB202404010001").get("transferStatus").getAsInt());
        // A revoked transfer offers no operations, so the button itself is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.title_right_text).getVisibility());
        // Back after a change reports RESULT_OK to the caller.
        a.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /** A user who may only audit for the group still gets the operations button, with 集团审核 alone in it. */
    @Test
    public void groupAuditorSeesTheGroupAudit() {
        // Removes every grant of employee 1 and adds one with only inventory_allocate_group_audit
        // under allocate_car, for organ 12.
        server.store.table("grants").removeIf(g -> g.get("employeeId").getAsInt() == 1);
        server.store.table("grants").add(JsonParser.parseString(
                "{\"employeeId\":1,\"organId\":12,\"menus\":{\"allocate_car\":[\"inventory_allocate_group_audit\"]}}").getAsJsonObject());
        // Signs in again so the session reads the changed grants table.
        signIn();
        Activity a = open("DB202404010001");
        assertEquals(View.VISIBLE, a.findViewById(R.id.title_right_text).getVisibility());
        a.findViewById(R.id.title_right_text).performClick();
        View menu = popup();
        assertEquals(View.VISIBLE, shown(menu, R.id.item_transfer_group_audit_layout));
        // Revoke stays hidden for this user on the same unaudited transfer that offered it in
        // revokesTheApplication.
        assertEquals(View.GONE, shown(menu, R.id.item_transfer_revoke));
    }
}
