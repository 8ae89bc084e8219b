package com.cynemex.ct.httpclient.baseCode.support.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpPresenter;
import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpView;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base of the MVP fragments. The presenter is created and attached in onCreate. Each time the
 * view is made, the layout getLayoutResId() is inflated and handed to initTitle, then init, then
 * initData loads the content. The fragment is the click listener its views are given.
 */
public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends RxFragment
        implements View.OnClickListener {

    private P presenter;
    private ProgressDialog progressDialog;
    private Toast toast;

    public abstract P createPresenter();

    protected abstract int getLayoutResId();

    protected abstract void initTitle(View view);

    protected abstract void init(View view);

    protected abstract void initData();

    public P getPresenter() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // Screens declared without a view type (raw, with a bare MvpBasePresenter) have no view
        // to attach.
        if (this instanceof MvpView) {
            presenter.attachView((V) this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        initTitle(view);
        init(view);
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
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

    /**
     * The result comes back to this fragment's onActivityResult.
     */
    public void switchActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        startActivityForResult(buildIntent(cls, bundle), requestCode);
    }

    public void switchActivityForResult(Class<?> cls, int requestCode, Bundle bundle, int flags) {
        Intent intent = buildIntent(cls, bundle);
        intent.setFlags(flags);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the screen and closes the activity holding this fragment.
     */
    public void switchActivityAndFinish(Class<?> cls, Bundle bundle) {
        startActivity(buildIntent(cls, bundle));
        getActivity().finish();
    }

    private Intent buildIntent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * Replaces the toast still showing from this fragment, if any.
     */
    public void showNewToast(String text) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showNewToast(int resId) {
        showNewToast(getString(resId));
    }

    public void buildProgressDialog(boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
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
