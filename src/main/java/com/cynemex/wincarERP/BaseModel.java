package com.cynemex.wincarERP;

import android.content.Context;

/**
 * Base of the models that are built around a Context.
 */
public class BaseModel {

    protected final Context context;

    public BaseModel(Context context) {
        this.context = context;
    }
}
