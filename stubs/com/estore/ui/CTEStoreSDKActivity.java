package com.estore.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for China Telecom's store pay screen (a billing service, not rebuilt here). It closes
 * at once with resultCode -1 (not paid) in its result, unless a test's own call set another code
 * (0 or 1 paid).
 */
public class CTEStoreSDKActivity extends Activity {
    private static int resultCodeForTest = -1;

    /** For tests only: the resultCode of the next pays. */
    public static void setResultCodeForTest(int resultCode) {
        resultCodeForTest = resultCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("resultCode", resultCodeForTest);
        data.putExtra("orderSn", getIntent().getStringExtra("requestId"));
        data.putExtra("channelId", getIntent().getStringExtra("channelId"));
        setResult(RESULT_OK, data);
        finish();
    }
}
