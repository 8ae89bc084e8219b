/*
 * Shows a vehicle model's detail page inside a WebView. newInstance puts an InventoryReport into
 * the arguments under "resultGetCode". init reads it back, configures the WebView and loads
 * Globals.mBaseDamageUrl plus "webview/modeldetail?model_id=" with the report's model id. Links
 * followed in the page load in the same view, and the page is reloaded whenever the fragment
 * pauses.
 */
package com.cynemex.wincarERP.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.InventoryReport;
import com.cynemex.wincarERP.fragment.presenter.MoreInformationPresenter;
import com.cynemex.wincarERP.fragment.view.MoreInformationView;

/**
 * 更多信息
 */
public class MoreInformationFragment extends MvpFragment<MoreInformationView, MoreInformationPresenter> implements MoreInformationView {


    private WebView mCommonWebView;
    private InventoryReport inventoryReport;

    @Override
    public MoreInformationPresenter createPresenter() {
        return new MoreInformationPresenter(this);
    }

    public MoreInformationFragment() {

    }

    /**
     * Creates the fragment through this method, since init reads the report from these arguments
     * to build the page URL.
     */
    public static MoreInformationFragment newInstance(InventoryReport resultGetCode) {
        MoreInformationFragment fragment = new MoreInformationFragment();
        Bundle args = new Bundle();
        args.putSerializable("resultGetCode", resultGetCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_more_information;
    }

    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments inventoryReport stays null, and the loadUrl call below then fails
            // when it reads the model id.
            inventoryReport = (InventoryReport) bundle.get("resultGetCode");
        }
        mCommonWebView = (WebView) view.findViewById(R.id.common_web_view);
        mCommonWebView.getSettings().setJavaScriptEnabled(true);
        mCommonWebView.getSettings().setBuiltInZoomControls(true);
        mCommonWebView.getSettings().setDisplayZoomControls(false);
        mCommonWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mCommonWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mCommonWebView.getSettings().setBlockNetworkImage(false);
        mCommonWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // mixed-content behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mCommonWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mCommonWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mCommonWebView.loadUrl(Globals.mBaseDamageUrl
                + "webview/modeldetail?model_id=" + inventoryReport.getModelId());
    }

    @Override
    protected void initTitle(View view) {

    }
    @Override
    protected void initData() {

    }
    @Override
    public void onClick(View v) {

    }
    @Override
    public Context curContext() {
        return getActivity();
    }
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
    public void showData(Object data) {

    }

    @Override
    public void onPause() {
        // The page is reloaded on every pause, before the superclass call, so it is fresh when the
        // fragment returns.
        mCommonWebView.reload();
        super.onPause();
    }
}
