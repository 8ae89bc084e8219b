package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.WorkflowTestCase;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.service.api.BaseApiService;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.robolectric.Shadows.shadowOf;

/** What the purchase screens' tests share: the seeded user with the dictionaries, the records, dialogs, pickers and popups. */
public abstract class PurchaseTestCase extends WorkflowTestCase {

    @Before
    public void signInWithDictionaries() {
        signIn();
        loadDictionaries();
        SubMenuController.getInstance().result.clear();
    }

    protected static BaseApiService api() {
        return new Retrofit.Builder().baseUrl(Globals.mBaseUrl).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(BaseApiService.class);
    }

    /** Stores the user's rights on the menu's operations, as the list screen does before it opens a record. */
    protected void grant(String menuCode) {
        List<EmployeeOrgansBean> organs = api().getEmployeeOrganOpera("GetEmployeeOrganOpera", json("{\"employeeId\":1,\"menuId\":"
                + MainMenuController.getInstance().getMenuId(menuCode) + "}")).blockingFirst().getData().getEmployeeOrgans();
        HashMap<String, List<EmployeeOrgansBean>> map = new HashMap<>();
        map.put(menuCode, organs);
        SubMenuController.getInstance().setResult(map);
    }

    protected JsonObject record(String table, String field, String value) {
        return server.store.get(table, field, value);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps the positive button of the IosDialog on top; returns its message. */
    protected static String confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        String message = ((TextView) d.findViewById(R.id.ios_dialog_message)).getText().toString();
        d.findViewById(R.id.ios_dialog_positive).performClick();
        return message;
    }

    /** Picks a date in the MyTimePicker that tapping field opens. */
    protected static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) find(picker.getWindow().getDecorView(), DatePicker.class)).updateDate(year, month - 1, day);
        org.junit.Assert.assertEquals("确定", ((TextView) picker.findViewById(R.id.sure_data_text)).getText().toString());
        picker.findViewById(R.id.sure_data_text).performClick();
    }

    /** Picks the date days from today. */
    protected static void pickDaysAhead(View field, int days) {
        java.time.LocalDate d = java.time.LocalDate.now().plusDays(days);
        pickDate(field, d.getYear(), d.getMonthValue(), d.getDayOfMonth());
    }

    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The child of group (a chip row) that shows text. */
    protected static View chip(View group, String text) {
        ViewGroup g = (ViewGroup) group;
        for (int i = 0; i < g.getChildCount(); i++) if (holds(g.getChildAt(i), text)) return g.getChildAt(i);
        return null;
    }

    /** The content of the popup window shown last. */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Hands data back, as RESULT_OK, to the screen that screen started last for a result; returns its intent. */
    protected static Intent reply(Activity screen, Intent data) {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, data);
        return started.intent;
    }

    /** Runs the screen that screen started last for a result, lets act drive it, and hands its answer back. */
    @SuppressWarnings("unchecked")
    protected static Activity answer(Activity screen, Consumer<Activity> act) {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        Activity next;
        try {
            next = Robolectric.buildActivity((Class<Activity>) Class.forName(started.intent.getComponent().getClassName()), started.intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        act.accept(next);
        shadowOf(screen).receiveResult(started.intent, shadowOf(next).getResultCode(), shadowOf(next).getResultIntent());
        return next;
    }
}
