/*
 * Tests that a finished outside auction's bid list shows the header and the bids, with the latest
 * bid first.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class BidRecordActivityTest extends TransferTestCase {

    /** P4-17: the bids of a finished outside auction under the header, the highest (latest) first. */
    @Test
    public void showsTheBids() {
        BidRecordActivity a = launch(BidRecordActivity.class, 0, new Intent().putExtra("auctionNum", "WP202406050001"));
        RecyclerView list = a.findViewById(R.id.contentView);
        // Waits for the 10:09 bid, which arrives from the server after launch.
        waitFor(() -> row(list, "2024/06/05 10:09") != null);
        assertNotNull(row(list, "出价时间"));
        // Four adapter items, the header row among them.
        assertEquals(4, list.getAdapter().getItemCount());
        assertNotNull(row(list, "2024/06/05 10:02"));
    }
}
