// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android). A billing stand-in: no payment is made and
// payV2 answers "6001" (cancelled) unless a test's own call to setNextResultStatus chose another status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the status the next payV2 call answers with. */
    public static synchronized void setNextResultStatus(String status) {
        nextResultStatus = status;
    }

    /**
     * Ignores both arguments and returns at once, whereas Alipay's payV2 blocks its thread until
     * the payment ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextResultStatus != null ? nextResultStatus : "6001";
            nextResultStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户中途取消" : "");
        return result;
    }
}
