// Stand-in for the Umeng SMS SDK internals that com/umeng/sms/UMSMS.java calls (no Umeng SMS artifact is served).
// Sends the code and the verifyId from CodeTask to the SMS service (answered locally by http.PostTask),
// reports its answer to the listener and clears UMSMS.busy.
package task;

import app.listener.ResultListener;

import com.umeng.sms.UMSMS;
import com.umeng.sms.listener.UMSMSCheckListener;

import http.PostTask;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckTask implements Runnable {
    private final String vcode;
    private final String phoneNum;
    private final UMSMSCheckListener listener;

    public CheckTask(String vcode, String phoneNum, UMSMSCheckListener listener) {
        this.vcode = vcode;
        this.phoneNum = phoneNum;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            new PostTask(PostTask.CHECK_URL, new JSONObject(UMSMS.buildVerifyBody(vcode, phoneNum)), new ResultListener() {
                @Override
                public void onResult(JSONObject json) {
                    if (listener != null) {
                        listener.checkCodeSuccess(json.toString());
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.checkCodeFailed(code, message);
                    }
                }
            }).run();
        } catch (JSONException e) {
            if (listener != null) {
                listener.checkCodeFailed(-10008, e.getMessage());
            }
        } finally {
            UMSMS.setBusy(false);
        }
    }
}
