/*
 * Opens the transfer record screen by its transfer number and waits until the status reads as
 * group-audited. It then checks each shown field: the two dealers as department-dealer pairs, the
 * receiver, "——" for an out time not yet set, 暂无 for no escort, and the group audit person and
 * remark with their label prefixes.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class TransferDetailActivityTest extends TransferTestCase {

    /** P5-9: the record with its dealers, plans and the group's audit; what hasn't happened yet shows "——". */
    @Test
    public void showsTheTransferRecord() {
        Activity a = launch(TransferDetailActivity.class, 0, new Intent().putExtra("carTransferNum", "DB202404020001"));
        waitFor(() -> text(a, R.id.transfer_detail_transfer_status).equals("集团已审核"));
        assertEquals("新能源事业部-南京店", text(a, R.id.transfer_detail_out_dealer));
        assertEquals("二手车事业部-常州店", text(a, R.id.transfer_detail_accept_dealer));
        assertEquals("李娜", text(a, R.id.transfer_detail_receiver));
        assertEquals("——", text(a, R.id.transfer_detail_out_time));
        assertEquals("暂无", text(a, R.id.transfer_detail_escort));
        assertEquals("集团审核人：张伟", text(a, R.id.group_audit_person));
        assertEquals("集团审核备注：同意调往常州店", text(a, R.id.group_audit_remark));
    }
}
