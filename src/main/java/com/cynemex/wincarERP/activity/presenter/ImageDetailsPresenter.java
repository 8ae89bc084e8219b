/*
 * Presenter for the image-details view that only passes the activity lifecycle provider to its
 * base class; it sends no requests of its own.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.view.ImageDetailsView;

public class ImageDetailsPresenter extends MvpBasePresenter<ImageDetailsView> {

    public ImageDetailsPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
    }

}
