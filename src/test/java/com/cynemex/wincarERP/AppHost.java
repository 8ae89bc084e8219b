package com.cynemex.wincarERP;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app in its host, Robolectric: launches the manifest's launcher activity against the ERP
 * replacement that runs on its own (README), lets the main looper run and the clock pass, follows
 * every screen the app opens and closes as Android would, and on the login page logs in with the
 * system properties wincar.user and wincar.password when they are given. When nothing has changed
 * for a while it prints the screen it landed on: the activity, its visible texts, and the dialog
 * and the last toast. The host grants the permissions the app asks for, as its user would.
 *
 *     mvn -q test -Dtest=AppHost -Dwincar.user=13800000000 -Dwincar.password=Passw0rd1
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    private static final long SETTLE_MS = 3000;
    private static final long LIMIT_MS = 60000;

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final List<Activity> stopped = new ArrayList<>();

    @Test
    public void run() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        if (launcher == null) throw new AssertionError("the manifest names no launcher activity");
        follow(main.setClassName(app, launcher.activityInfo.name));

        String user = System.getProperty("wincar.user");
        String password = System.getProperty("wincar.password");
        boolean loggedIn = false;
        long start = System.currentTimeMillis();
        long quietUntil = start + SETTLE_MS;
        while (System.currentTimeMillis() < quietUntil && System.currentTimeMillis() < start + LIMIT_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            boolean changed = false;
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                changed |= follow(next);
            }
            changed |= closeFinished();
            Activity top = top();
            if (!loggedIn && user != null && top != null && top.getClass().getSimpleName().equals("LoginActivity")) {
                ((EditText) top.findViewById(id("login_name"))).setText(user);
                ((EditText) top.findViewById(id("login_password"))).setText(password == null ? "" : password);
                top.findViewById(id("to_login")).performClick();
                loggedIn = changed = true;
            }
            if (changed) quietUntil = System.currentTimeMillis() + SETTLE_MS;
        }
        print();
    }

    private int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private Activity top() {
        return screens.isEmpty() ? null : screens.peek().get();
    }

    /** Opens the intent's screen over the current one; an intent for another app goes to the host. */
    private boolean follow(Intent intent) throws ClassNotFoundException {
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
            System.out.println("-> handed to the host: " + intent);
            return false;
        }
        Activity below = top();
        if (below != null && !below.isFinishing()) {
            screens.peek().pause().stop();
            stopped.add(below);
        }
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(screen, intent).setup());
        return true;
    }

    /** Destroys the screens that finished and brings back the one below. */
    private boolean closeFinished() {
        boolean changed = false;
        for (ActivityController<? extends Activity> c : new ArrayList<>(screens)) {
            if (!c.get().isFinishing()) continue;
            if (!stopped.remove(c.get())) c.pause().stop();
            c.destroy();
            screens.remove(c);
            changed = true;
        }
        Activity top = top();
        if (changed && top != null && stopped.remove(top)) screens.peek().restart().start().resume();
        return changed;
    }

    private void print() {
        Activity top = top();
        System.out.println("== screen: " + (top == null ? "(none: the app closed)" : top.getClass().getName()));
        if (top != null) texts(top.getWindow().getDecorView(), "   ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog:");
            texts(dialog.getWindow().getDecorView(), "   ");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Prints the texts the user sees: shown text views on the screen (an empty field shows its hint). */
    private static void texts(View v, String indent) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString().trim();
            if (text.isEmpty() && t.getHint() != null) text = "[" + t.getHint() + "]";
            if (!text.isEmpty()) System.out.println(indent + text);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), indent);
        }
    }
}
