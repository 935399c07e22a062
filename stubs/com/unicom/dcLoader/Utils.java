package com.unicom.dcLoader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for China Unicom's billing SDK (a billing service, not rebuilt here). Every pay answers
 * 3 (cancelled) on the main thread, unless a test's own call set another flag (1 paid, 2 failed).
 */
public class Utils {
    private static final Utils INSTANCE = new Utils();
    private static int flagForTest = 3;

    public enum VacMode {
        single,
        multi
    }

    public interface UnipayPayResultListener {
        void PayResult(String paycode, int flag, int flag2, String error);
    }

    public static Utils getInstances() {
        return INSTANCE;
    }

    /** For tests only: the flag of the next pays. */
    public static void setFlagForTest(int flag) {
        flagForTest = flag;
    }

    public void init(Context context, String appId, String cpCode, String cpId, String company, String phone,
            String game, UnipayPayResultListener listener) {
    }

    public void setBaseInfo(Context context, boolean otherPay, boolean online, String url) {
    }

    public void pay(Context context, String vacCode, final String customCode, String desc, String amount,
            String orderId, String uid, VacMode mode, final UnipayPayResultListener listener) {
        final int flag = flagForTest;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.PayResult(customCode, flag, 0, flag == 1 ? "" : "not paid");
            }
        });
    }
}
