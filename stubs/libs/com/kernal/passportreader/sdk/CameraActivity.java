/*
 * Stand-in for the OCR SDK's driving-licence scanner screen
 * (com.kernal.passportreader.sdk.CameraActivity; a camera device, not served by any registry here):
 * it closes at once without a recognition, answering RESULT_CANCELED.
 */
package com.kernal.passportreader.sdk;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
