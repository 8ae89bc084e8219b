/*
 * Covers the change-password screen for a user that signIn has logged in without remembering.
 * submit opens a fresh ModifyPasswordActivity, fills the old, new and confirm fields and taps
 * submit. Each test then checks the toast and the user's row in the fake server's store, so a
 * change that never reached the server shows up as the old password still stored.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.widget.EditText;

import com.cynemex.wincarERP.ErpTestCase;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.cynemex.wincarERP.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ModifyPasswordActivityTest extends ErpTestCase {

    /**
     * Each call opens a new screen, so no field keeps text from an earlier call.
     */
    private ModifyPasswordActivity submit(String old, String password, String confirm) {
        ModifyPasswordActivity a = Robolectric.setupActivity(ModifyPasswordActivity.class);
        ((EditText) a.findViewById(R.id.modify_old_password)).setText(old);
        ((EditText) a.findViewById(R.id.modify_new_password)).setText(password);
        ((EditText) a.findViewById(R.id.modify_confirm_password)).setText(confirm);
        a.findViewById(R.id.modify_submit).performClick();
        return a;
    }

    /** P1-11: signed in without "remember", the new password replaces the old one; the local login is wiped and the screen returns OK. */
    @Test
    public void changesThePassword() {
        signIn();
        ModifyPasswordActivity a = submit("Passw0rd1", "Abcd1234", "Abcd1234");
        // The server's answer comes later, so the test polls until the screen finishes before it
        // reads the result code.
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("您的密码已修改成功请重新登录~", ShadowToast.getTextOfLatestToast());
        assertEquals("Abcd1234", server.store.get("users", "username", "13800000000").get("password").getAsString());
        // After a successful change both local traces of the login are gone: the login time reads
        // back empty, and the next line finds no saved login row.
        assertEquals("", SPUtils.get(RuntimeEnvironment.getApplication(), "login_time", ""));
        assertTrue(GreenDaoManager.getInstance().getNewSession().getLoginResultDao().loadAll().isEmpty());
    }

    /** A wrong old password: the server's refusal is shown and the screen stays. */
    @Test
    public void showsTheServersRefusal() {
        signIn();
        ModifyPasswordActivity a = submit("Passw0rd9", "Abcd1234", "Abcd1234");
        waitFor(() -> "用户名或密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The store still holding the first password shows the refusal came before anything was
        // written.
        assertEquals("Passw0rd1", server.store.get("users", "username", "13800000000").get("password").getAsString());
    }

    /** Two different new passwords never reach the server. */
    @Test
    public void refusesDifferentNewPasswords() {
        signIn();
        submit("Passw0rd1", "Abcd1234", "Abcd12345");
        assertEquals("俩次新密码不一致", ShadowToast.getTextOfLatestToast());
        // Checked right after the toast with no wait: the mismatch is caught on the device, and
        // the stored password is unchanged.
        assertEquals("Passw0rd1", server.store.get("users", "username", "13800000000").get("password").getAsString());
    }
}
