/*
 * Checks the home screen's profile tab after sign-in. It covers the name, version and dealer text,
 * the header opening the base information screen, a password change result sending the app back to
 * login, and clearing the image cache. Each test reads views straight from the tab's root through
 * a small text helper, taps a layout and checks the screen opened or the toast shown.
 */
package com.cynemex.wincarERP.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.StartTestCase;
import com.cynemex.wincarERP.activity.BasicUserInformationActivity;
import com.cynemex.wincarERP.activity.HomeActivity;
import com.cynemex.wincarERP.activity.LoginActivity;
import com.cynemex.wincarERP.activity.ModifyPasswordActivity;
import com.cynemex.wincarERP.utils.CacheUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyFragmentTest extends StartTestCase {

    /**
     * Reads a TextView's text by id. A view of another type there would throw ClassCastException.
     */
    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /** P1-9: name, division-dealer and version; the header opens the base information. */
    @Test
    public void showsWhoIAm() {
        signIn();
        View tab = tab(home(), MyFragment.class).getView();
        assertEquals("张伟", text(tab, R.id.user_name_text));
        assertEquals("V1.0", text(tab, R.id.version_text));
        // The dealer line is awaited while the name and version are asserted at once. It joins
        // division and dealer with a hyphen.
        waitFor(() -> "二手车事业部-常州店".equals(text(tab, R.id.user_distributor_text)));
        tab.findViewById(R.id.user_message_layout).performClick();
        assertEquals(BasicUserInformationActivity.class.getName(), openedScreen());
    }

    /** P1-11: once the password is changed the home screen gives way to the login. */
    @Test
    public void logsInAgainAfterAPasswordChange() {
        signIn();
        HomeActivity home = home();
        tab(home, MyFragment.class).getView().findViewById(R.id.change_password_layout).performClick();
        Intent change = opened();
        assertEquals(ModifyPasswordActivity.class.getName(), change.getComponent().getClassName());
        // RESULT_OK with a null data intent is all the tab needs to send the user to login.
        shadowOf(home).receiveResult(change, Activity.RESULT_OK, null);
        assertEquals(LoginActivity.class.getName(), openedScreen());
        // The home activity must be finishing once the login screen is started.
        assertTrue(home.isFinishing());
    }

    /** P1-12: confirmed, the cache is emptied and its new size shown. */
    @Test
    public void clearsTheCache() throws Exception {
        signIn();
        // A 4096-byte file under the cache dir, so there is something to clear and its removal can
        // be checked.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_cache/photo.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        View tab = tab(home(), MyFragment.class).getView();
        tab.findViewById(R.id.clear_layout).performClick();
        // The clear runs only once confirm accepts the dialog.
        confirm();
        assertEquals("清除缓存成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        // The shown size must equal what CacheUtil reports after the clear, so the test follows
        // its formatting rather than a fixed string.
        assertEquals(CacheUtil.getTotalCacheSize(RuntimeEnvironment.getApplication()), text(tab, R.id.clear_text));
    }
}
