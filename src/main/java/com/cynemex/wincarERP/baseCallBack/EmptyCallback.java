/*
 * Gives LoadSir the layout_empty resource for this state; onCreateView only returns the layout id.
 */
package com.cynemex.wincarERP.baseCallBack;

import com.kingja.loadsir.callback.Callback;
import com.cynemex.wincarERP.R;

//空页面
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }

}
