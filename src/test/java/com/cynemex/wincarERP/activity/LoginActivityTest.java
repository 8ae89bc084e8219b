/*
 * Drives the login screen under Robolectric: logIn builds a fresh LoginActivity, types a name and
 * password, sets the remember box and taps the login button. The success test checks four traces
 * the login leaves: the screen opened next, the login row in the GreenDao database, the menu
 * controller and the login time in shared preferences. It then builds a second login screen to see
 * the remembered name come back. The failure test reads the latest toast, which is how the screen
 * reports each refusal.
 */
package com.cynemex.wincarERP.activity;

import android.widget.CheckBox;
import android.widget.EditText;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.StartTestCase;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.cynemex.wincarERP.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends StartTestCase {

    /**
     * Empty-field checks show their toast before performClick returns, as the direct asserts in
     * refusesBadLogins rely on; a server answer can come later, hence waitFor there.
     */
    private LoginActivity logIn(String name, String password, boolean remember) {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) a.findViewById(R.id.login_name)).setText(name);
        ((EditText) a.findViewById(R.id.login_password)).setText(password);
        ((CheckBox) a.findViewById(R.id.login_remember)).setChecked(remember);
        a.findViewById(R.id.to_login).performClick();
        return a;
    }

    /** P1-2: the seeded user logs in with "remember": the login is stored, the menus fetched, Home opens; the next login page is filled in. */
    @Test
    public void logsInAndOpensHome() {
        LoginActivity a = logIn("13800000000", "Passw0rd1", true);
        assertEquals(HomeActivity.class.getName(), openedScreen());
        assertTrue(a.isFinishing());
        assertEquals("张伟", GreenDaoManager.getInstance().getNewSession().getLoginResultDao().loadAll().get(0).getEmployeeName());
        assertNotNull(MainMenuController.getInstance().getMenuId("sales_order_manage"));
        assertTrue(SPUtils.get(RuntimeEnvironment.getApplication(), "login_time", "").toString().length() > 0);

        // A second, fresh activity fills its name field and box from what the first login stored,
        // so both prove the remember choice outlived the first screen.
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        assertEquals("13800000000", ((EditText) again.findViewById(R.id.login_name)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.login_remember)).isChecked());
    }

    /** An empty name or password never reaches the server; a wrong password shows its refusal and the page stays. */
    @Test
    public void refusesBadLogins() {
        logIn("", "Passw0rd1", false);
        assertEquals("请输入登录账号", ShadowToast.getTextOfLatestToast());
        logIn("13800000000", "", false);
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        LoginActivity a = logIn("13800000000", "Passw0rd9", false);
        // A wrong password does reach the server, so its refusal toast arrives later and is polled
        // for rather than asserted at once.
        waitFor(() -> "用户名或密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }
}
