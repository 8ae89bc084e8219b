/*
 * Opens the home screen's message tab after sign-in and checks what it lists. The tests read and
 * change the test server's stored tables. messages waits until the list shows a row or the tab
 * shows the empty text. The tests then tap a row and check the opened screen, its extra and the
 * stored read flag. Other tests push a broadcast after adding a news row, or sign in as a user
 * with no messages and then delete that user so a reload fails.
 */
package com.cynemex.wincarERP.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.StartTestCase;
import com.cynemex.wincarERP.activity.ToBeAuditedActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class MessageFragmentTest extends StartTestCase {

    private View messages() {
        View tab = tab(home(), MessageFragment.class).getView();
        // Either outcome ends the wait: "-" shown in the list, or the empty text shown on the tab.
        waitFor(() -> showing(tab.findViewById(R.id.recycler_view), "-") || showing(tab, getString(R.string.callback_empty)));
        return tab;
    }

    /**
     * Resolves a string resource through the Robolectric application, since these tests hold no
     * activity of their own.
     */
    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** P1-8: the unread messages by kind; a tap marks them read and opens their list on the right tab. */
    @Test
    public void opensTheListOfAMessage() {
        signIn();
        View tab = messages();
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        assertEquals(true, showing(row(list, "今日跟进-采购线索"), "您有新的今日跟进消息，请及时处理"));
        row(list, "待审核-采购订单").performClick();
        Intent opened = opened();
        assertEquals(ToBeAuditedActivity.class.getName(), opened.getComponent().getClassName());
        // 52 is the news_type expected for this message kind. The fallback 0 applies if the extra
        // is missing, and the check then fails.
        assertEquals(52, opened.getIntExtra("news_type", 0));
        // The stored record with newsId 3 must have readFlag 1 after the tap.
        assertEquals(1, server.store.get("news", "newsId", 3).get("readFlag").getAsInt());
        waitFor(() -> row(list, "待审核-采购订单") == null);
    }

    /** P1-6: a message pushed while the app runs reaches the message tab. */
    @Test
    public void showsAPushedMessage() {
        signIn();
        View tab = messages();
        // The row is stored before the broadcast, so the refresh that follows can find it.
        server.store.table("news").add(JsonParser.parseString("{\"newsId\":9,\"employeeId\":1,\"newsType\":9,\"newsNextType\":91,"
                + "\"createTime\":\"2024-03-21 10:00:00\",\"readFlag\":0}").getAsJsonObject());
        // A broadcast with the action and extras of a JPush custom message, limited to the app's
        // own package.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", "{\"newsType\":9,\"newsNextType\":91,\"newsNumber\":1}").putExtra("cn.jpush.android.EXTRA", "{}"));
        waitFor(() -> row((RecyclerView) tab.findViewById(R.id.recycler_view), "撤回审核-采购订单") != null);
    }

    /** No messages: the empty page over the list; a refusal of the server: its message. */
    @Test
    public void showsTheEmptyPageAndErrors() {
        signIn("13800000003", "Passw0rd4");
        MessageFragment f = tab(home(), MessageFragment.class);
        waitFor(() -> showing(f.getView(), getString(R.string.callback_empty)));
        // With no messages the content view is INVISIBLE, not GONE, beneath the empty page.
        assertEquals(View.INVISIBLE, f.getView().findViewById(R.id.contentView).getVisibility());

        // Removing the signed-in user makes the next reload fail with the server's refusal
        // message.
        server.store.table("users").removeIf(u -> "13800000003".equals(u.get("username").getAsString()));
        f.reloadData();
        waitFor(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
