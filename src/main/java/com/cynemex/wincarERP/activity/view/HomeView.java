/*
 * Supplies version and alias request bodies.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface HomeView<String> extends LoadSirView<String>  {
    RequestBody SelectErpVersion();
    RequestBody setAlias();
    /**
     * java.lang.String is spelled out because the type parameter named String hides it here.
     */
    void showErrorMessage(java.lang.String error);
}
