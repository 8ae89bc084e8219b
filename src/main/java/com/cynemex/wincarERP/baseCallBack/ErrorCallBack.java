/*
 * Gives LoadSir the layout_error resource for this state; onCreateView only returns the layout id.
 */
package com.cynemex.wincarERP.baseCallBack;

import com.kingja.loadsir.callback.Callback;
import com.cynemex.wincarERP.R;

//错误界面
public class ErrorCallBack extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }

}
