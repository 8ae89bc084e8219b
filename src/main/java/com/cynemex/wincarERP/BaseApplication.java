/*
 * Runs once per process before any activity starts. It prepares the globals, registers the four
 * LoadSir state pages, adds Logcat output for Logger and hooks every activity's create and destroy
 * events. Those two callbacks keep the static activities list equal to the activities created and
 * not yet destroyed, which is the list that clearActivity walks to finish them all.
 */
package com.cynemex.wincarERP;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.kingja.loadsir.core.LoadSir;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.cynemex.wincarERP.baseCallBack.EmptyCallback;
import com.cynemex.wincarERP.baseCallBack.ErrorCallBack;
import com.cynemex.wincarERP.baseCallBack.LoadingCallback;
import com.cynemex.wincarERP.baseCallBack.TimeoutCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: reads the server addresses, sets up the state pages and logging, and
 * keeps the list of open activities so that a logout can close them all.
 */
public class BaseApplication extends Application {

    /**
     * Application context, null until onCreate has run; being the application's own context, it
     * outlives every activity.
     */
    private static Context context;
    private static List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Each process starts from an empty list, so only activities created after this point are
        // tracked.
        activities = new ArrayList<>();
        Globals.init(this);
        // Every LoadSir registration starts on the loading page until the screen shows another.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallBack())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new TimeoutCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
        Logger.addLogAdapter(new AndroidLogAdapter());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // For an activity that clearActivity has already dropped from the list, remove
                // finds nothing and changes nothing.
                activities.remove(activity);
            }
        });
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Finishes every open activity.
     */
    public static void clearActivity() {
        // Iterates a copy so that a destroy callback removing entries cannot disturb the loop. The
        // clear call then empties the list at once, before the finished activities report their
        // destruction.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
