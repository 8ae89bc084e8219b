package com.cynemex.wincarERP;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.service.api.BaseApiService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.robolectric.Shadows.shadowOf;

/** ErpTestCase plus what the pickers' and queues' tests share: the dictionaries, launching by flags, rows by text. */
public abstract class WorkflowTestCase extends ErpTestCase {

    /** Loads both dictionaries into DictionaryController, as SplashActivity does. */
    protected void loadDictionaries() {
        BaseApiService api = new Retrofit.Builder().baseUrl(Globals.mBaseUrl).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(BaseApiService.class);
        List<DictionaryCode> all = new ArrayList<>(api.getErpDictionary("GetDictionaryCode", json("{}")).blockingFirst().getData());
        all.addAll(api.getErpDictionary("GetEvalDictionaryCode", json("{}")).blockingFirst().getData());
        DictionaryController.getInstance().setResults(all);
    }

    /** Posts a JSON body to an endpoint of the replacement, as another user's screen would; returns the reply. */
    protected static String post(String endpoint, String body) throws java.io.IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(Globals.mBaseUrl + endpoint).post(json(body)).build();
        try (okhttp3.Response reply = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return reply.body().string();
        }
    }

    /** Starts the screen as switchActivityForResult does: the extras and the mode in the intent's flags. */
    protected <T extends Activity> T launch(Class<T> screen, int flags, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) intent.putExtras(extras);
        intent.setFlags(flags);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The shown row of a RecyclerView that holds a TextView with exactly this text, or null. */
    protected static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    protected static boolean holds(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Whether a shown view under v holds a text containing part (RecyclerViews are laid out first). */
    protected static boolean showing(View v, String part) {
        if (v instanceof RecyclerView) row((RecyclerView) v, "");
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (showing(((ViewGroup) v).getChildAt(i), part)) return true;
        }
        return false;
    }

    /** Sets the open date picker (MyTimePicker) to the day and confirms it. */
    protected static void pickDate(int year, int month, int day) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        datePicker(root).updateDate(year, month - 1, day);
        root.findViewById(R.id.sure_data_text).performClick();
    }

    private static DatePicker datePicker(View v) {
        if (v instanceof DatePicker) return (DatePicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DatePicker d = datePicker(((ViewGroup) v).getChildAt(i));
                if (d != null) return d;
            }
        }
        return null;
    }

    /** The content of the pop-up window shown last (a list's filter panel). */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The tab of a queue screen whose fragment was made for this title. */
    protected static Fragment tab(FragmentActivity a, String title) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && title.equals(f.getArguments().getString("title"))) return f;
        }
        throw new AssertionError("no tab " + title);
    }

    /** The intent a finished screen hands back to its caller. */
    protected static Intent result(Activity a) {
        return shadowOf(a).getResultIntent();
    }
}
