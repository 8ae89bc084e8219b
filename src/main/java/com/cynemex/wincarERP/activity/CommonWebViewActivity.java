/*
 * Shows one remote description page inside a WebView under a matching title, chosen by the flags
 * of the launching intent. The activity implements the MvpActivity hooks: it creates a presenter
 * bound to itself, names its layout, and sets up the WebView, title bar and back button in init
 * and initTitle. Each page URL is Globals.mBaseDamageUrl followed by a fixed path and query. Of
 * the view callbacks, only curContext does anything.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CommonWebViewPresenter;
import com.cynemex.wincarERP.activity.view.CommonWebViewView;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.MvpActivity;

/**
 * The activity is its own CommonWebViewView, so the presenter made in createPresenter reports back
 * to this same object.
 */
public class CommonWebViewActivity extends MvpActivity<CommonWebViewView, CommonWebViewPresenter>
        implements CommonWebViewView {
    private static final String TAG = CommonWebViewActivity.class.getSimpleName();

    /**
     * Assigned in init. onPause dereferences it, so init must run before the first pause.
     */
    private WebView mCommonWebView;

    @Override
    public CommonWebViewPresenter createPresenter() {
        return new CommonWebViewPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_common_web_view;
    }

    @Override
    protected void init() {
        mCommonWebView = (WebView) findViewById(R.id.common_web_view);
        mCommonWebView.getSettings().setJavaScriptEnabled(true);
        mCommonWebView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        mCommonWebView.getSettings().setDisplayZoomControls(false);
        mCommonWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mCommonWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mCommonWebView.getSettings().setBlockNetworkImage(false);
        mCommonWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // setMixedContentMode only exists from API 21. The guard keeps older devices from calling
        // a missing method, and those devices keep the platform default.
        if (Build.VERSION.SDK_INT >= 21) {
            mCommonWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Calling loadUrl and returning true keeps every followed link inside this WebView instead
        // of handing it to another app.
        mCommonWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        TextView titleText = (TextView) findViewById(R.id.title_text);
        Button mRightButton = (Button) findViewById(R.id.web_view_button);
        // The intent flags select which description page is shown
        switch (getIntent().getFlags()) {
            // When the flags match no case, nothing is loaded and the title keeps its layout text.
            // The eight description cases differ only in page and damageType. For example,
            // COMMON_WEB_DAMAGE_DES_NS loads the base URL plus
            // "detect/webview/damagedescription.html?damageType=NS".
            case Key.COMMON_WEB_DAMAGE_DES_WG:
                titleText.setText("损伤说明");
                mCommonWebView.loadUrl(Globals.mBaseDamageUrl + "detect/webview/damagedescription.html?damageType=WG");
                break;
            case Key.COMMON_WEB_DAMAGE_DES_NS:
                titleText.setText("损伤说明");
                mCommonWebView.loadUrl(Globals.mBaseDamageUrl + "detect/webview/damagedescription.html?damageType=NS");
                break;
            case Key.COMMON_WEB_DAMAGE_DES_GJ:
                titleText.setText("损伤说明");
                mCommonWebView.loadUrl(Globals.mBaseDamageUrl + "detect/webview/damagedescription.html?damageType=GJ");
                break;
            case Key.COMMON_WEB_DAMAGE_DES_JD:
                titleText.setText("损伤说明");
                mCommonWebView.loadUrl(Globals.mBaseDamageUrl + "detect/webview/damagedescription.html?damageType=JD");
                break;
            // The grade cases load gradedescription.html instead, with the same four damageType
            // values as the damage cases above.
            case Key.COMMON_WEB_DEGREE_DES_WG:
                titleText.setText("等级说明");
                mCommonWebView.loadUrl(Globals.mBaseDamageUrl + "detect/webview/gradedescription.html?damageType=WG");
                break;
            case Key.COMMON_WEB_DEGREE_DES_NS:
                titleText.setText("等级说明");
                mCommonWebView.loadUrl(Globals.mBaseDamageUrl + "detect/webview/gradedescription.html?damageType=NS");
                break;
            case Key.COMMON_WEB_DEGREE_DES_GJ:
                titleText.setText("等级说明");
                mCommonWebView.loadUrl(Globals.mBaseDamageUrl + "detect/webview/gradedescription.html?damageType=GJ");
                break;
            case Key.COMMON_WEB_DEGREE_DES_JD:
                titleText.setText("等级说明");
                mCommonWebView.loadUrl(Globals.mBaseDamageUrl + "detect/webview/gradedescription.html?damageType=JD");
                break;
            case Key.COMMON_WEB_ASSESS_MORE:
                titleText.setText(R.string.assess_car_more_message);
                // If the intent lacks the "assess_car_style_id" extra, getStringExtra returns null
                // and the concatenation appends the text "null".
                mCommonWebView.loadUrl(Globals.mBaseDamageUrl + "webview/modeldetail?model_id=" + getIntent().getStringExtra("assess_car_style_id"));
                break;
        }
        System.out.println(mCommonWebView.getUrl());
    }

    @Override
    protected void initTitle() {
        // This shows the back label and routes its clicks to onClick, where title_back finishes
        // the activity.
        TextView title_back = (TextView) findViewById(R.id.title_back);
        title_back.setVisibility(View.VISIBLE);
        title_back.setText(getString(R.string.back));
        title_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only title_back is handled, and clicks from any other view id fall through with no
        // effect.
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        // The page reloads on every pause, and this happens before the superclass pause runs.
        mCommonWebView.reload();
        super.onPause();
    }

    /**
     * These callbacks are empty, so the presenter's loading, error, success, empty, reload and
     * data calls leave the screen unchanged.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showData(Object datas) {
    }

    /**
     * The presenter gets the activity itself as its Context.
     */
    @Override
    public Context curContext() {
        return this;
    }
}
