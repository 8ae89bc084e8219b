/*
 * Drives the password-recovery screen against the in-test server and checks the server store
 * afterwards. Both tests use the phone number 13800000000, whose user record lives in
 * server.store. The success path reads the SMS code straight from the store's smsCodes table. That
 * row exists only after the code request has finished, so the request must complete before the
 * code is filled in. The refusal test walks the screen's checks in order (countdown, phone length,
 * password length, match, code) and ends by showing that the stored password is unchanged.
 */
package com.cynemex.wincarERP.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.StartTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RetrieveActivityTest extends StartTestCase {

    /**
     * Sets the text of the view found by id; this throws a ClassCastException if the id names a
     * view that is not an EditText.
     */
    private static void fill(RetrieveActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Reads the stored password of the user keyed by username 13800000000, so assertions see what
     * the server saved rather than what the screen shows.
     */
    private String password() {
        return server.store.get("users", "username", "13800000000").get("password").getAsString();
    }

    /** P1-3: the SMS code the server sent resets the password; the page goes back to the login. */
    @Test
    public void resetsThePasswordWithTheSmsCode() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.login_retrieve).performClick();
        // The login link only requests the recovery screen; openedScreen reports its class name,
        // and the screen is then built separately below.
        assertEquals(RetrieveActivity.class.getName(), openedScreen());

        RetrieveActivity a = Robolectric.setupActivity(RetrieveActivity.class);
        fill(a, R.id.retrieve_phone, "13800000000");
        a.findViewById(R.id.retrieve_get_verification).performClick();
        // The code row appears in the store only once the request returns, so the test waits for
        // the success toast before reading it.
        waitFor(() -> "获取验证码成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Uses the code the server generated, so the test relies on no fixed code value.
        fill(a, R.id.retrieve_verification, server.store.get("smsCodes", "phone", "13800000000").get("code").getAsString());
        fill(a, R.id.retrieve_new_password, "Abcd1234");
        fill(a, R.id.retrieve_again_new, "Abcd1234");
        a.findViewById(R.id.retrieve_complete).performClick();
        assertEquals(LoginActivity.class.getName(), openedScreen());
        assertTrue(a.isFinishing());
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("Abcd1234", password());
    }

    /** A second code request during the countdown, a short phone number, short or different passwords and a wrong code are refused. */
    @Test
    public void refusesBadInput() {
        RetrieveActivity a = Robolectric.setupActivity(RetrieveActivity.class);
        fill(a, R.id.retrieve_phone, "13800000000");
        a.findViewById(R.id.retrieve_get_verification).performClick();
        // A label ending in "s" shows the countdown has started; the second click must land inside
        // it.
        waitFor(() -> ((TextView) a.findViewById(R.id.retrieve_get_verification)).getText().toString().endsWith("s"));
        a.findViewById(R.id.retrieve_get_verification).performClick();
        assertEquals("验证码已发送，请稍后再试", ShadowToast.getTextOfLatestToast());

        // Ten digits, one short of the eleven used elsewhere, trips the phone-number check before
        // anything else is looked at.
        fill(a, R.id.retrieve_phone, "1380000000");
        a.findViewById(R.id.retrieve_complete).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        fill(a, R.id.retrieve_phone, "13800000000");
        fill(a, R.id.retrieve_verification, "000000");
        // Seven characters is one below the 8 to 16 range named in the toast.
        fill(a, R.id.retrieve_new_password, "Abcd123");
        a.findViewById(R.id.retrieve_complete).performClick();
        assertEquals("密码长度应为8-16位", ShadowToast.getTextOfLatestToast());
        fill(a, R.id.retrieve_new_password, "Abcd1234");
        fill(a, R.id.retrieve_again_new, "Abcd1235");
        a.findViewById(R.id.retrieve_complete).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        fill(a, R.id.retrieve_again_new, "Abcd1234");
        a.findViewById(R.id.retrieve_complete).performClick();
        // Only this last check involves the server, so the test waits for the toast instead of
        // asserting at once; "000000" is not the stored code.
        waitFor(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // Passw0rd1 is the password held before the test, so the refused attempt left it
        // untouched.
        assertEquals("Passw0rd1", password());
    }
}
