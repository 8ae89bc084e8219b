/*
 * Tests the user information screen. The first test checks that the screen shows the signed-in
 * employee's base data. The second checks logout: after confirming, the device row on the server
 * gets a logoutTime, the local login is wiped from GreenDao and from the saved login_time, and the
 * login screen opens.
 */
package com.cynemex.wincarERP.activity;

import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.StartTestCase;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.cynemex.wincarERP.utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BasicUserInformationActivityTest extends StartTestCase {

    /**
     * Reads a label's text as a string.
     */
    private static String text(BasicUserInformationActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** P1-9: the employee's base information as the server holds it. */
    @Test
    public void showsTheBaseInformation() {
        signIn();
        BasicUserInformationActivity a = Robolectric.setupActivity(BasicUserInformationActivity.class);
        // The name arrives from the server after the screen is created, so the test waits for it
        // before reading the other fields.
        waitFor(() -> "张伟".equals(text(a, R.id.basic_user_information_name)));
        assertEquals("13800000000", text(a, R.id.basic_user_information_phone));
        assertEquals("二手车事业部-常州店", text(a, R.id.basic_user_information_dealer));
        assertEquals("总经理", text(a, R.id.basic_user_information_position));
        assertEquals("系统管理员,总经理", text(a, R.id.basic_user_information_permission));
    }

    /** P1-10: confirmed, the server ends the device's login, the local login is wiped and the login page opens. */
    @Test
    public void logsOut() {
        signIn();
        JsonObject device = new JsonObject();
        device.addProperty("username", "13800000000");
        device.addProperty("deviceNum", "");
        // Adds a device row for the user's phone, so the logout has a device login to end on the
        // server.
        server.store.insert("devices", "deviceId", device);
        BasicUserInformationActivity a = Robolectric.setupActivity(BasicUserInformationActivity.class);
        a.findViewById(R.id.basic_user_information_logout).performClick();
        confirm();
        assertEquals(LoginActivity.class.getName(), openedScreen());
        assertTrue(device.has("logoutTime"));
        assertTrue(a.isFinishing());
        // The local login is gone when no LoginResult rows are left in the database.
        assertTrue(GreenDaoManager.getInstance().getNewSession().getLoginResultDao().loadAll().isEmpty());
        assertEquals("", SPUtils.get(RuntimeEnvironment.getApplication(), "login_time", ""));
    }
}
