/*
 * Swaps fragments inside a container view of a FragmentActivity and adds each swap to the back
 * stack. switchContent shows one of three information fragments chosen by tag, reuses an instance
 * the manager already holds under that tag, and does nothing if that tag is already shown.
 * switchFragment replaces the content with any given fragment. Both write the shared static
 * CURRENT_TAG, which switchContent compares against.
 */
package com.cynemex.wincarERP.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cynemex.wincarERP.fragment.CarInformationFragment;
import com.cynemex.wincarERP.fragment.CustomerInformationFragment;
import com.cynemex.wincarERP.fragment.FormalitiesInformationFragment;

/**
 * Fragment管理工具类
 */

public class FragmentUtils {
    /**
     * Static, so it is shared by every activity that calls these methods; null means no tagged
     * fragment is known to be shown.
     */
    private static String CURRENT_TAG = null;

    //tag便于日后替换fragment时使用，客户信息的fragment
    public static final String CUSTOMER = "customer";
    public static final String CAR = "car";
    public static final String FORMALITIES = "formalities";

    //替换内容fragment
    public static void switchContent(int id, String TAG, FragmentActivity baseActivity){
        Fragment fragmentToReplace = null;
        FragmentManager fragmentManager = baseActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Brings CURRENT_TAG in line with what the container shows, since Back can pop the replace.
        fragmentManager.executePendingTransactions();
        // Because commit is asynchronous, flushing first also applies swaps queued by earlier
        // calls before this lookup.
        Fragment shown = fragmentManager.findFragmentById(id);
        // An untagged fragment, such as one switchFragment adds, leaves CURRENT_TAG as it was,
        // while an empty container clears it.
        if (shown == null || shown.getTag() != null) {
            CURRENT_TAG = shown == null ? null : shown.getTag();
        }
        // Example: with CURRENT_TAG "car" and TAG "car" all work is skipped; TAG "customer" goes
        // on to replace.
        if (CURRENT_TAG==null || !TAG.equals(CURRENT_TAG)) {
            // A fragment the manager still holds under this tag is reused instead of rebuilt.
            Fragment fragment = fragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                if (TAG.equals(FragmentUtils.CUSTOMER)) {
                    fragmentToReplace = new CustomerInformationFragment();
                } else if (TAG.equals(FragmentUtils.CAR)) {
                    fragmentToReplace = new CarInformationFragment();
                } else if (TAG.equals(FragmentUtils.FORMALITIES)) {
                    fragmentToReplace = new FormalitiesInformationFragment();
                }
            } else {
                if (TAG.equals(FragmentUtils.CUSTOMER)) {
                    fragmentToReplace = fragment;
                    fragmentToReplace = (CustomerInformationFragment) fragmentToReplace;
                } else if (TAG.equals(FragmentUtils.CAR)) {
                    fragmentToReplace = fragment;
                    fragmentToReplace = (CarInformationFragment) fragmentToReplace;
                } else if (TAG.equals(FragmentUtils.FORMALITIES)) {
                    fragmentToReplace = fragment;
                    fragmentToReplace = (FormalitiesInformationFragment) fragmentToReplace;
                }
            }
            CURRENT_TAG = TAG;
            transaction.replace(id, fragmentToReplace, TAG);
            // A null name still records the step, so Back restores the previous fragment.
            transaction.addToBackStack(null);
            transaction.commit();
        }

    }
    //主页面fragment管理
    public static void switchFragment(int id, Fragment fragment, FragmentActivity activity,String TAG){
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CURRENT_TAG = TAG;
        // Replaced without a tag, so switchContent cannot find this fragment by tag and keeps
        // CURRENT_TAG while it is shown.
        fragmentTransaction.replace(id, fragment);
        fragmentTransaction.addToBackStack(TAG);
        fragmentTransaction.commit();

    }




}
