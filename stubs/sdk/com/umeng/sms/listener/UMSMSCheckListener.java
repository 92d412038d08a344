// Stand-in for the Umeng SMS SDK internals that com/umeng/sms/UMSMS.java calls (no Umeng SMS artifact is served).
package com.umeng.sms.listener;

public interface UMSMSCheckListener {
    void checkCodeSuccess(String ret);

    void checkCodeFailed(int code, String errorMsg);
}
