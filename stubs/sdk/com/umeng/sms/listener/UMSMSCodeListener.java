// Stand-in for the Umeng SMS SDK internals that com/umeng/sms/UMSMS.java calls (no Umeng SMS artifact is served).
package com.umeng.sms.listener;

public interface UMSMSCodeListener {
    void getCodeSuccess(String ret);

    void getCodeFailed(int code, String errorMsg);
}
