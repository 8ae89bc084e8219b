package com.cynemex.wincarERP.support;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpPresenter;
import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of the MVP activities. onCreate creates and attaches the presenter, sets the layout
 * getLayoutResId(), then runs initTitle and after it init. The activity is the click listener its
 * views are given, and the lifecycle its presenter's requests are bound to.
 */
public abstract class MvpActivity<V extends MvpView, P extends MvpPresenter<V>> extends RxAppCompatActivity
        implements View.OnClickListener {

    private P presenter;
    private ProgressDialog progressDialog;
    private Toast toast;

    public abstract P createPresenter();

    protected abstract int getLayoutResId();

    protected abstract void initTitle();

    protected abstract void init();

    public P getPresenter() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // Screens declared without a view type (raw, with a bare MvpBasePresenter) have no view
        // to attach.
        if (this instanceof MvpView) {
            presenter.attachView((V) this);
        }
        setContentView(getLayoutResId());
        initTitle();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelProgressDialog();
        presenter.detachView();
    }

    public void switchActivity(Class<?> cls, Bundle bundle) {
        startActivity(buildIntent(cls, bundle));
    }

    /**
     * flags becomes the intent's flags; the screen opened reads its mode from getIntent().getFlags().
     */
    public void switchActivity(Class<?> cls, Bundle bundle, int flags) {
        Intent intent = buildIntent(cls, bundle);
        intent.setFlags(flags);
        startActivity(intent);
    }

    public void switchActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        startActivityForResult(buildIntent(cls, bundle), requestCode);
    }

    public void switchActivityForResult(Class<?> cls, int requestCode, Bundle bundle, int flags) {
        Intent intent = buildIntent(cls, bundle);
        intent.setFlags(flags);
        startActivityForResult(intent, requestCode);
    }

    public void switchActivityAndFinish(Class<?> cls, Bundle bundle) {
        startActivity(buildIntent(cls, bundle));
        finish();
    }

    private Intent buildIntent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * Closes the screen with RESULT_OK and an empty result, so that the caller refreshes.
     */
    public void finishActivityForResult() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Closes the screen with RESULT_OK, handing the bundle back as the result's extras.
     */
    public void finishActivityWithExtra(Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Replaces the toast still showing from this screen, if any.
     */
    public void showNewToast(String text) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showNewToast(int resId) {
        showNewToast(getString(resId));
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void buildProgressDialog(boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.setCancelable(cancelable);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void cancelProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
