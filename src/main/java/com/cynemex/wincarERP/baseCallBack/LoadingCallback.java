/*
 * Gives LoadSir the layout_loading resource for this state; onCreateView only returns the layout
 * id.
 */
package com.cynemex.wincarERP.baseCallBack;

import com.kingja.loadsir.callback.Callback;
import com.cynemex.wincarERP.R;

//加载界面
public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }
}
