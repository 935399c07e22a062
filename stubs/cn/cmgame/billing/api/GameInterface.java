package cn.cmgame.billing.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for China Mobile's game billing SDK (a billing service, not rebuilt here). Every
 * billing answers 3 (not paid) on the main thread, unless a test's own call set another result
 * (1 paid, 2 failed).
 */
public class GameInterface {
    private static int resultForTest = 3;

    public interface IPayCallback {
        void onResult(int resultCode, String billingIndex, Object obj);
    }

    /** For tests only: the result of the next billings. */
    public static void setResultForTest(int resultCode) {
        resultForTest = resultCode;
    }

    public static void initializeApp(Activity activity, String gameName, String company, String phone) {
    }

    public static void setExtraArguments(String[] arguments) {
    }

    public static void doBilling(Activity activity, boolean useSms, boolean repeated, final String billingIndex,
            String cpParam, final IPayCallback callback) {
        final int result = resultForTest;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result, billingIndex, null);
            }
        });
    }
}
