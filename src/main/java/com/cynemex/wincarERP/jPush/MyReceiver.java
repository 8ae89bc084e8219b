/*
 * Handles broadcasts from the JPush service and branches on the intent action. The registration,
 * notification-received, rich-push, connection and unknown-action branches only log. A custom
 * message is rebroadcast inside the app with its text, and with its extras when they form a
 * non-empty JSON object. An opened notification has its EXTRA JSON scanned for newsType and
 * newsNextType. If the stored is_login flag is true, a read report is built and sent, and then a
 * screen chosen by newsNextType is opened. printBundle turns every extra into text for the logs.
 */
package com.cynemex.wincarERP.jPush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.cynemex.wincarERP.activity.AuditFailedPassedActivity;
import com.cynemex.wincarERP.activity.AuditPassedActivity;
import com.cynemex.wincarERP.activity.EvaluateTicketActivity;
import com.cynemex.wincarERP.activity.InsideAuctioningActivity;
import com.cynemex.wincarERP.activity.PriceCenterActivity;
import com.cynemex.wincarERP.activity.ProcurementCluesActivity;
import com.cynemex.wincarERP.activity.RetailOrderActivity;
import com.cynemex.wincarERP.activity.SealLeaderActivity;
import com.cynemex.wincarERP.activity.ToBeAuditedActivity;
import com.cynemex.wincarERP.activity.ToFollowUpActivity;
import com.cynemex.wincarERP.activity.WithdrawApplyActivity;
import com.cynemex.wincarERP.bean.CheckNewsToReadBean;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RxJavafixRetrofitRequestOnce;
import com.cynemex.wincarERP.utils.SPUtils;

import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    /**
     * One tag serves both the Logger library calls and the android.util.Log calls, so both sets of
     * output can be filtered together.
     */
    private static final String TAG = "JIGUANG-Example";

    /**
     * The whole dispatch is in one try block. Any exception ends handling and is logged: a null
     * extras bundle, a missing or malformed EXTRA, or a non-numeric type.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs once for each of these two log calls, so the EXTRA JSON is parsed
            // twice for logging before any branch runs.
            Logger.d(TAG, "[MyReceiver-Logger] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            Log.d(TAG, "[MyReceiver-Log] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt returns 0 when the key is absent, so a notification without an ID
                // logs 0 rather than failing.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                Log.e(TAG, "--------------------jpush-通知-----------------------------");
                // Both values default to "0" when the EXTRA JSON lacks the key. The read report
                // then carries 0, and messageSwitchActivity falls to its default case and opens
                // nothing.
                String newsNextType = "0";
                String newsType = "0";
                // A missing EXTRA string makes this constructor throw; the outer catch logs it and
                // nothing below runs.
                JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                Iterator<String> it = json.keys();
                while (it.hasNext()) {
                    String myKey = it.next();
                    // optString turns non-string JSON values into text, so a numeric 52 becomes
                    // "52", which Integer.parseInt later accepts.
                    String value = json.optString(myKey);

                    System.out.println("myKey==" + myKey);
                    System.out.println("value==" + value);

                    Log.e(TAG, "--------------------jpush-通知-----------------------------" + myKey);
                    Log.e(TAG, "--------------------jpush-通知-----------------------------" + value);

                    if ("newsNextType".equals(myKey)) {
                        newsNextType = value;
                    }
                    if ("newsType".equals(myKey)) {
                        newsType = value;
                    }
                }


                //先判断用户是否登录
                if ((boolean)SPUtils.get(context,"is_login",false)) {
                    // Reached only after the whole EXTRA object has been scanned, so the key order
                    // in the JSON does not matter.
                    checkNewsToRead(context,newsType,newsNextType);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Missing extra reads as false, so an unknown state is logged as disconnected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(TAG, "[MyReceiver] onReceive failed", e);
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // The extras bundle is read with no null check; a null bundle throws here, and the
        // exception reaches the catch in onReceive.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                // The notification ID and the connection flag are stored as int and boolean;
                // getString on them would give null, so they are read with their typed getters.
                sb.append("\nkey-EXTRA_NOTIFICATION_ID:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey-EXTRA_CONNECTION_CHANGE:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    Log.i(TAG, "This message has no Extra data");
                    // Empty or missing EXTRA is skipped before parsing, so a message without
                    // extras adds no line for that key.
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey-EXTRA_EXTRA:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Get message extra JSON error!");
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Any other value is read as a String, so non-string extras print as null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.e(TAG, "--------------------jpush-消息-----------------------------");
        Log.e(TAG, String.valueOf(message));
        Log.e(TAG, String.valueOf(extras));
        Intent msgIntent = new Intent("MESSAGE_RECEIVED_ACTION");
        msgIntent.putExtra("message", message);
        try {
            // Every parse failure is swallowed here, so the local broadcast below still goes out,
            // with only the message text.
            JSONObject extraJson = new JSONObject(extras);
            // An empty object such as "{}" parses but is not attached, so listeners see "extras"
            // only when at least one key is present.
            if (extraJson.length() > 0) {
                msgIntent.putExtra("extras", extras);
            }
        } catch (Exception e) {

        }
        // LocalBroadcastManager delivers only to receivers registered inside this app's process
        // under the action MESSAGE_RECEIVED_ACTION.
        LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
    }

    /**
     * 消息阅读判断
     */
    private void checkNewsToRead(final Context context, final String newsType, final String newsNextType) {
        // The body is built before the request call. A non-numeric type throws
        // NumberFormatException in CheckNewsToReadNew, which reaches the catch in onReceive, so
        // neither the request nor the screen switch happens. All four listener callbacks are
        // empty, so the request's outcome is never observed.
        RxJavafixRetrofitRequestOnce.CheckNewsToRead("CheckNewsToRead", CheckNewsToReadNew(newsType, newsNextType), new OnHttpResultListener<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {

            }

            @Override
            public void hideDialog() {

            }

            @Override
            public void showDialog() {

            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

            }
        });
        // The screen opens right after the request is handed off, whatever the request's result.
        messageSwitchActivity(context,newsNextType);
    }

    /**
     * Builds the JSON body of the read report from the logged-in user's employee ID and the two
     * types parsed as integers.
     */
    public RequestBody CheckNewsToReadNew(String newsType, String newsNextType) {
        CheckNewsToReadBean checkNewsToReadBean = new CheckNewsToReadBean();
        checkNewsToReadBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        // Integer.parseInt throws on text such as "" or "5a"; from onReceive's path that exception
        // ends handling.
        checkNewsToReadBean.setNewsNextType(Integer.parseInt(newsNextType));
        checkNewsToReadBean.setNewsType(Integer.parseInt(newsType));
        Gson gson = new Gson();
        // Gson serializes the bean, and the body is sent with a UTF-8 JSON content type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(checkNewsToReadBean));
    }

    /**
     * 根据newsType 跳转Activity
     *
     * @param newsNextType
     */
    private void messageSwitchActivity(Context context,String newsNextType) {

        // For example, "572" parses to 572 and opens ToBeAuditedActivity with news_type 572. "671"
        // opens AuditPassedActivity using the flag overload. "0" matches no case, so nothing
        // opens.
        int type = Integer.parseInt(newsNextType);
        // One fresh bundle per call; every branch except 111 stores the numeric type under
        // news_type for the target screen.
        Bundle bundle = new Bundle();
        switch (type) {
            case 21:
                bundle.putInt("news_type", type);
                // 21 and 101 both open ProcurementCluesActivity; 31 and 104, and 41 and 103, share
                // screens the same way.
                switchActivity(context, ProcurementCluesActivity.class, bundle);
                break;
            case 31:
                bundle.putInt("news_type", type);
                switchActivity(context, EvaluateTicketActivity.class, bundle);
                break;
            case 41:
                bundle.putInt("news_type", type);
                switchActivity(context, RetailOrderActivity.class, bundle);
                break;
            case 11:
            case 12:
            case 13:
            case 14:
                bundle.putInt("news_type", type);
                switchActivity(context, ToFollowUpActivity.class, bundle);
                break;
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 571:
            case 572:
            case 573:
            case 58:
            case 59:
                bundle.putInt("news_type", type);
                switchActivity(context, ToBeAuditedActivity.class, bundle);
                break;
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 671:
            case 672:
            case 673:
            case 68:
            case 69:
                bundle.putInt("news_type", type);
                // The four-argument overload passes Key.MY_EXAMINE as the intent's flags; the
                // audit-failed group below does the same.
                switchActivity(context, AuditPassedActivity.class, bundle, Key.MY_EXAMINE);
                break;
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 771:
            case 772:
            case 773:
            case 78:
            case 79:
                bundle.putInt("news_type", type);
                switchActivity(context, AuditFailedPassedActivity.class, bundle, Key.MY_EXAMINE);
                break;
            case 81:
            case 82:
                bundle.putInt("news_type", type);
                switchActivity(context, PriceCenterActivity.class, bundle);
                break;
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
                bundle.putInt("news_type", type);
                switchActivity(context, WithdrawApplyActivity.class, bundle);
                break;
            case 101:
                bundle.putInt("news_type", type);
                switchActivity(context, ProcurementCluesActivity.class, bundle);
                break;
            case 102:
                bundle.putInt("news_type", type);
                switchActivity(context, SealLeaderActivity.class, bundle);
                break;
            case 103:
                bundle.putInt("news_type", type);
                switchActivity(context, RetailOrderActivity.class, bundle);
                break;
            case 104:
                bundle.putInt("news_type", type);
                switchActivity(context, EvaluateTicketActivity.class, bundle);
                break;
            case 111:
                // Type 111 passes no bundle, so InsideAuctioningActivity receives no news_type
                // extra.
                switchActivity(context, InsideAuctioningActivity.class, null);
                break;
            default:
                break;
        }
    }

    /**
     * Activity 跳入
     *
     * @param mcls
     * @param bundle
     */
    protected void switchActivity(Context mContext, Class<?> mcls, Bundle bundle) {
        // Starts mcls from the given context. Extras are copied only when a bundle is given; a
        // receiver's context is no activity, so the screen opens in a new task.
        Intent intent = new Intent(mContext, mcls);
        if (bundle != null)
            intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A failure to start the activity is thrown to the caller; from the notification path it
        // ends in onReceive's catch.
        mContext.startActivity(intent);
    }

    /**
     * Activity 跳入
     *
     * @param mcls
     * @param bundle
     */
    private void switchActivity(Context mContext, Class<?> mcls, Bundle bundle, int flag) {
        // Builds the same intent as the three-argument overload, but first replaces its flags with
        // the given value.
        Intent intent = new Intent(mContext, mcls);
        if (bundle != null)
            intent.putExtras(bundle);
        // setFlags replaces any flags already on the intent; the new task flag joins the mode code.
        intent.setFlags(flag);
        // This call must come after setFlags; in the reverse order setFlags would clear the
        // new-task flag that a start from a receiver's context needs.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // As in the other overload, an exception here propagates up to the catch in onReceive.
        mContext.startActivity(intent);
    }
}
