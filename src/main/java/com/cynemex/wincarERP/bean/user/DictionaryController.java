/*
 * Holds one process-wide list of dictionary codes, replaced as a whole by setResults and filtered
 * by model name in getDictionary, which reads whichever list is current.
 */
package com.cynemex.wincarERP.bean.user;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cynemex.wincarERP.BaseApplication;
import com.cynemex.wincarERP.bean.DictionaryCode;

import java.util.ArrayList;
import java.util.List;

public class DictionaryController {
    private String TAG = "DictionaryController";

    private static DictionaryController ourInstance = null;
    private Context mContext;

    public List<DictionaryCode> results = new ArrayList<>();

    private DictionaryController(Context context){
        mContext = context;
    }



    /**
     * Creates the single instance lazily with the application context; checking null again inside
     * the lock stops two concurrent first calls from both constructing one.
     */
    public static DictionaryController getInstance() {
        if (ourInstance == null) {
            synchronized (DictionaryController.class) {
                if (ourInstance == null) {
                    ourInstance = new DictionaryController(BaseApplication.getContext());
                }
            }
        }
        return ourInstance;
    }

    /**
     * Returns a new list of the codes whose dictModel equals modelName, logging each;
     * TextUtils.equals treats two nulls as equal, and no match gives an empty list.
     */
    public List<DictionaryCode> getDictionary(String modelName) {
        List<DictionaryCode> value = new ArrayList<>();
        for (DictionaryCode code : results) {
            if (TextUtils.equals(modelName,code.getDictModel())) {
                value.add(code);
                Log.d(TAG,code.toString());
            }
        }
        return value;
    }


    /**
     * Keeps the given list itself, not a copy; null makes getDictionary throw.
     */
    public void setResults(List<DictionaryCode> results) {
        this.results = results;
    }

}
