package com.cynemex.wincarERP;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.cynemex.wincarERP.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** WorkflowTestCase plus what the start's tests share: the home screen and its tabs, the screen opened next, dialogs. */
public abstract class StartTestCase extends WorkflowTestCase {

    protected HomeActivity home() {
        return Robolectric.setupActivity(HomeActivity.class);
    }

    /** The home tab's fragment of this class, with its view. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F tab(HomeActivity home, Class<F> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (F) f;
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Waits for the next screen that the app opens and hands over its intent (Android's permission dialog aside). */
    protected Intent opened() {
        Intent next;
        do {
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    /** The class of the screen that the app opens next. */
    protected String openedScreen() {
        return opened().getComponent().getClassName();
    }

    /** Confirms the IosDialog that the last tap opened. */
    protected static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.ios_dialog_positive).performClick();
    }
}
