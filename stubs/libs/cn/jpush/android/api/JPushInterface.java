/*
 * Stand-in for JPush's JPushInterface (cn.jpush.android.api, a push service; not served by any
 * registry here). There is no push service here: the device never registers, so it has no
 * registration id and an alias is bound to nothing.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    /**
     * The id the push service gave this device: empty, as for a device not (yet) registered.
     */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "no push service: alias '" + alias + "' (sequence " + sequence + ") not bound");
    }
}
