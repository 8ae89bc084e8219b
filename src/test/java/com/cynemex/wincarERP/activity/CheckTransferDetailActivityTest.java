/*
 * Reaches the transfer paperwork screen the way a user does: it opens the completed sale transfer
 * record, clicks through to the paperwork, and builds that screen from the intent the record
 * screen started. After checking the paperwork fields, it taps two document rows: 发票 starts a
 * photo screen holding one image, while 行驶证 starts nothing.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.cynemex.wincarERP.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CheckTransferDetailActivityTest extends TransferTestCase {

    /** P5-15: the completed sale transfer's paperwork, opened from its record; a document opens full size. */
    @Test
    public void showsThePaperwork() {
        grant("stock_transfer");
        Activity details = launch(TransferDetailsActivity.class, 0, new Intent().putExtra("inventoryNum", "KC202403110001").putExtra("transfer_type", 1));
        // The status 已完成 marks that the record has loaded, which the paperwork button needs before
        // it is clicked.
        waitFor(() -> text(details, R.id.sell_type).equals("已完成"));
        details.findViewById(R.id.check_transfer_detail).performClick();
        // Building from the started intent keeps the extras the record screen passed, instead of
        // extras made up by the test.
        Activity a = Robolectric.buildActivity(CheckTransferDetailActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();

        assertEquals("外迁过户", text(a, R.id.check_transfer_detail_transfer_mode));
        assertEquals("南京车管所", text(a, R.id.check_transfer_detail_transfer_administration));
        assertEquals("周杰", text(a, R.id.check_transfer_detail_new_owner_name));
        assertEquals("是", text(a, R.id.check_transfer_detail_is_outside));
        assertEquals("赵敏", text(a, R.id.check_transfer_detail_transfers));
        assertEquals("资料齐全", text(a, R.id.check_transfer_detail_remark));

        row((RecyclerView) a.findViewById(R.id.check_transfer_detail_recycler), "发票").performClick();
        // The photo screen is built from the intent the 发票 tap started; its title must carry the
        // document name and its layout exactly one image.
        Activity photo = Robolectric.buildActivity(PhotoDetailsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("发票", text(photo, R.id.title_text));
        assertEquals(1, ((LinearLayout) photo.findViewById(R.id.photo_details_layout)).getChildCount());
        row((RecyclerView) a.findViewById(R.id.check_transfer_detail_recycler), "行驶证").performClick();
        // Tapping 行驶证 starts no activity, so the shadow has no next started intent.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
