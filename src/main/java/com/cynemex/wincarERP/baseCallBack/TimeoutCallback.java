/*
 * Gives LoadSir the layout_timeout resource for this state; onCreateView only returns the layout
 * id.
 */
package com.cynemex.wincarERP.baseCallBack;

import com.kingja.loadsir.callback.Callback;
import com.cynemex.wincarERP.R;

//超时页面
public class TimeoutCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_timeout;
    }

}
