/*
 * Demo model whose constructor hands the context to BaseModel and whose getResult takes a context,
 * a file and a result listener.
 */
package com.cynemex.wincarERP.demo;

import android.content.Context;

import com.cynemex.wincarERP.BaseModel;
import com.cynemex.wincarERP.service.OnHttpResultListener;

import java.io.File;

public class MainModel extends BaseModel {
    public MainModel(Context context) {
        super(context);
    }
    public void getResult(Context context, File file , OnHttpResultListener listener){

    }
}
