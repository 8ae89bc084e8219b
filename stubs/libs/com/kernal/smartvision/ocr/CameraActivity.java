/*
 * Stand-in for the OCR SDK's VIN scanner screen (com.kernal.smartvision.ocr.CameraActivity; a camera
 * device, not served by any registry here): it closes at once without a recognition, answering
 * RESULT_CANCELED.
 */
package com.kernal.smartvision.ocr;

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
