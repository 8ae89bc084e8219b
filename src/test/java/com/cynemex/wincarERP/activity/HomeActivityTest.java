/*
 * Tests the home screen after a sign-in: tab switching and the back press, the update dialog for a
 * newer version seeded into the server's versions table, and the reaction to a push message
 * broadcast carrying 下线通知. The push tests send the broadcast to the app's own package and then
 * check the saved login_time. A live home page clears it and moves to the login page; a destroyed
 * one leaves it as it was.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.StartTestCase;
import com.cynemex.wincarERP.utils.SPUtils;
import com.cynemex.wincarERP.view.SelectDialog;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeActivityTest extends StartTestCase {

    /** P1-4: the bottom tabs switch the pages; one back press asks for a second. */
    @Test
    public void switchesTabs() {
        signIn();
        HomeActivity home = home();
        ViewPager pages = home.findViewById(R.id.home_viewpager);
        home.findViewById(R.id.mine_fragment).performClick();
        // The mine tab is page 3 of the pager and the message tab is page 1.
        assertEquals(3, pages.getCurrentItem());
        home.findViewById(R.id.message_fragment).performClick();
        assertEquals(1, pages.getCurrentItem());
        // A single back press only warns and does not finish the activity.
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    /** P1-5: a newer published version is offered, cancel shown as it is not forced; "update" hands its address to the browser. */
    @Test
    public void offersTheNewVersion() {
        // Seeds version 999 as the newer one; updateEnforce 0 marks it as not forced, which the
        // visible close control below confirms.
        server.store.table("versions").add(JsonParser.parseString("{\"versionId\":2,\"versionNum\":\"999\",\"versionAndroid\":1,"
                + "\"updateEnforce\":0,\"versionUpdateContent\":\"修复已知问题\",\"androidUrl\":\"http://127.0.0.1:18080/photo/files/wincarERP.apk\"}").getAsJsonObject());
        signIn();
        home();
        // The dialog comes up only after the version check returns, so the test waits for a
        // SelectDialog among the shown dialogs.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SelectDialog));
        View update = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SelectDialog).findFirst().get().getWindow().getDecorView();
        assertEquals("发现新版本", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.tv_update_info)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.ll_close).getVisibility());
        // The ok button hands the seeded androidUrl to an ACTION_VIEW intent.
        update.findViewById(R.id.btn_ok).performClick();
        Intent browser = opened();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1:18080/photo/files/wincarERP.apk", browser.getDataString());
    }

    /** P1-6: the device is registered for the user; the push "下线通知" wipes the login and shows the login page with the notice. */
    @Test
    public void leavesOnLoginElsewhere() {
        signIn();
        HomeActivity home = home();
        // Waits until the server holds an active device row for the signed-in user, one without
        // logoutTime, before the push is sent.
        waitFor(() -> !server.store.where("devices", d -> "13800000000".equals(d.get("username").getAsString()) && !d.has("logoutTime")).isEmpty());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("cn.jpush.android.MESSAGE", "下线通知").putExtra("cn.jpush.android.EXTRA", "{}"));
        Intent login = opened();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(home.isFinishing());
        // An empty login_time shows that the saved login was wiped.
        assertEquals("", SPUtils.get(RuntimeEnvironment.getApplication(), "login_time", ""));
        // The login page is built from the intent home started, so it gets the extras that make it
        // show the notice dialog.
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        assertEquals("异地登录", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ios_dialog_title)).getText().toString());
    }

    /** A closed home page no longer answers the push "下线通知". */
    @Test
    public void aClosedHomePageIgnoresThePush() {
        signIn();
        // The home page is destroyed before the push, so no live page is left to receive it.
        Robolectric.buildActivity(HomeActivity.class).setup().destroy();
        // A known login_time is stored first, so any wipe would show.
        SPUtils.put(RuntimeEnvironment.getApplication(), "login_time", "2026/12/17 08:00:00");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("cn.jpush.android.MESSAGE", "下线通知").putExtra("cn.jpush.android.EXTRA", "{}"));
        // Runs the queued main-thread work so the broadcast is delivered before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2026/12/17 08:00:00", SPUtils.get(RuntimeEnvironment.getApplication(), "login_time", ""));
    }
}
