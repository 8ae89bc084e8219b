/*
 * Signs in, sends a jPush notification-opened broadcast with a news payload, then checks which
 * activity was started and waits until the server's news row is marked read.
 */
package com.cynemex.wincarERP.jPush;

import android.content.Intent;

import com.cynemex.wincarERP.StartTestCase;
import com.cynemex.wincarERP.activity.ToBeAuditedActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyReceiverTest extends StartTestCase {

    /** P1-6: a tapped notification marks its messages read and opens their list, in a new task as a receiver must. */
    @Test
    public void opensTheListOfATappedNotification() {
        signIn();
        // setPackage keeps the broadcast inside this application, so only its own receivers get
        // it; the extra carries the news type 5 and the subtype 52.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"newsType\":\"5\",\"newsNextType\":\"52\"}"));
        Intent opened = opened();
        assertEquals(ToBeAuditedActivity.class.getName(), opened.getComponent().getClassName());
        // The subtype 52 from the payload, not the type 5, reaches the list as news_type.
        assertEquals(52, opened.getIntExtra("news_type", 0));
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The read mark is waited for rather than asserted at once, so it may land after the
        // activity has opened.
        waitFor(() -> server.store.get("news", "newsId", 3).get("readFlag").getAsInt() == 1);
    }
}
