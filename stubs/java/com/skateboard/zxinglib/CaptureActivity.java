// Stand-in for zxinglib's CaptureActivity: the camera scanner is a device, so the scanned text comes from
// the starting intent's extra under key b, or else from the system property "zxing.result".
package com.skateboard.zxinglib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    /** Extra key of the scanned text in the result intent. */
    public static final String b = "result";

    /** System property that supplies the scanned text when the intent carries none. */
    public static final String RESULT_PROPERTY = "zxing.result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent() == null ? null : getIntent().getStringExtra(b);
        if (text == null) {
            text = System.getProperty(RESULT_PROPERTY);
        }
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(b, text));
        }
        finish();
    }
}
