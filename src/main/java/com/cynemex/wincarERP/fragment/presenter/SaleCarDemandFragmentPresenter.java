/*
 * Ties a SaleCarDemandFragmentView to the MVP base presenter through the fragment's lifecycle
 * provider and creates its own model instance. The presenter declares no request methods of its
 * own.
 */
package com.cynemex.wincarERP.fragment.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpFragmentPresenter;
import com.cynemex.wincarERP.fragment.model.SaleCarDemandFragmentModel;
import com.cynemex.wincarERP.fragment.view.SaleCarDemandFragmentView;

public class SaleCarDemandFragmentPresenter extends MvpFragmentPresenter<SaleCarDemandFragmentView> {
    private SaleCarDemandFragmentModel model = new SaleCarDemandFragmentModel();

    public SaleCarDemandFragmentPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
    }
}
