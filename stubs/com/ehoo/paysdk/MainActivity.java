package com.ehoo.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Ehoo's pay screen (a billing service, not rebuilt here). It closes at once with
 * resultCode "0001" (not paid), unless a test's own call set "0000" (paid).
 */
public class MainActivity extends Activity {
    private static String resultCodeForTest = "0001";

    /** For tests only: the resultCode of the next pays. */
    public static void setResultCodeForTest(String resultCode) {
        resultCodeForTest = resultCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("resultCode", resultCodeForTest);
        data.putExtra("orderId", "");
        setResult(RESULT_OK, data);
        finish();
    }
}
