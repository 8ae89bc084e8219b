package com.cynemex.ct.httpclient.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from anywhere a Context is at hand.
 */
public class ToastUtil {

    public static void showText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
