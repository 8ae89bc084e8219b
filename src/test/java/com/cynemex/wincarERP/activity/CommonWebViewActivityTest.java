/*
 * Checks which page the web view screen loads for two launch flags: 17 loads the 等级说明 page with
 * damageType WG, and 147 turns the assess_car_style_id extra into a model-detail URL. Both
 * expected URLs are built on Globals.mBaseDamageUrl, so the test holds for whatever that base is.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.WorkflowTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CommonWebViewActivityTest extends WorkflowTestCase {

    /** P1-31: the grade explanation of the outside, and a model's spec page. */
    @Test
    public void loadsTheExplanationPages() {
        CommonWebViewActivity a = launch(CommonWebViewActivity.class, 17, null);
        assertEquals("等级说明", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
        assertEquals(Globals.mBaseDamageUrl + "detect/webview/gradedescription.html?damageType=WG",
                shadowOf((WebView) a.findViewById(R.id.common_web_view)).getLastLoadedUrl());

        // The extra's value 1101 appears unchanged as model_id in the loaded URL.
        a = launch(CommonWebViewActivity.class, 147, new Intent().putExtra("assess_car_style_id", "1101"));
        assertEquals(Globals.mBaseDamageUrl + "webview/modeldetail?model_id=1101",
                shadowOf((WebView) a.findViewById(R.id.common_web_view)).getLastLoadedUrl());
    }
}
