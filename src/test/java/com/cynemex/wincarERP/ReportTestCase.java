package com.cynemex.wincarERP;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.service.api.BaseApiService;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.robolectric.Shadows.shadowOf;

/** ErpTestCase plus what the detection, car information and report screens' tests share. */
public abstract class ReportTestCase extends ErpTestCase {

    @Before
    public void signInFirst() {
        signIn();
    }

    protected static BaseApiService api() {
        return new Retrofit.Builder().baseUrl(Globals.mBaseUrl).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(BaseApiService.class);
    }

    /** Loads both dictionaries into DictionaryController, as SplashActivity does. */
    protected static void loadDictionaries() {
        List<DictionaryCode> all = new ArrayList<>(api().getErpDictionary("GetDictionaryCode", json("{}")).blockingFirst().getData());
        all.addAll(api().getErpDictionary("GetEvalDictionaryCode", json("{}")).blockingFirst().getData());
        DictionaryController.getInstance().setResults(all);
    }

    /** Starts the screen as switchActivityForResult does: the extras and the mode in the intent's flags. */
    protected static <T extends Activity> T launch(Class<T> screen, int flags, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) intent.putExtras(extras);
        intent.setFlags(flags);
        return start(screen, intent);
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent with which a asked for the screen last. */
    protected static Intent asked(Activity a, Class<?> screen) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the screen that a started for a result (a picker) and hands its answer back to a. */
    @SuppressWarnings("unchecked")
    protected static void answer(Activity a) throws ClassNotFoundException {
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(asked.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(screen, asked).setup().get();
        shadowOf(a).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Shows the (support) fragment in a screen of its own, laid out on a phone-sized window. */
    protected static Activity host(Object fragment) {
        Activity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ((AppCompatActivity) a).getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) fragment).commitNow();
        layout(a);
        return a;
    }

    /** The view of the first fragment of the given class on the (support) screen a, nested pages included. */
    protected static View page(Activity a, Class<?> fragment) {
        View view = page(((AppCompatActivity) a).getSupportFragmentManager().getFragments(), fragment);
        if (view == null) throw new AssertionError("no " + fragment.getSimpleName());
        return view;
    }

    private static View page(List<Fragment> fragments, Class<?> fragment) {
        for (Fragment f : fragments) {
            View view = fragment.isInstance(f) ? f.getView() : page(f.getChildFragmentManager().getFragments(), fragment);
            if (view != null) return view;
        }
        return null;
    }

    /** Measures and lays the screen out, so that pagers and lists make their pages and rows. */
    protected static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The first TextView under v whose text is exactly text, or null. */
    protected static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The detection the report server holds for a car. */
    protected JsonObject detection(String vehicleId) {
        return server.store.get("detectVehicles", "vehicleId", vehicleId);
    }
}
