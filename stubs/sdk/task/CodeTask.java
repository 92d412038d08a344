// Stand-in for the Umeng SMS SDK internals that com/umeng/sms/UMSMS.java calls (no Umeng SMS artifact is served).
// Asks the SMS service (answered locally by http.PostTask) for a code, keeps the verifyId it returns in
// UMSMS.token for the later check, reports to the listener and clears UMSMS.busy.
package task;

import app.listener.ResultListener;

import com.umeng.sms.UMSMS;
import com.umeng.sms.listener.UMSMSCodeListener;

import http.PostTask;

import org.json.JSONException;
import org.json.JSONObject;

public class CodeTask implements Runnable {
    private final String tempId;
    private final String phoneNum;
    private final UMSMSCodeListener listener;

    public CodeTask(String tempId, String phoneNum, UMSMSCodeListener listener) {
        this.tempId = tempId;
        this.phoneNum = phoneNum;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            new PostTask(PostTask.CODE_URL, new JSONObject(UMSMS.buildCodeBody(tempId, phoneNum)), new ResultListener() {
                @Override
                public void onResult(JSONObject json) throws JSONException {
                    UMSMS.token = json.getJSONObject("data").getString("verifyId");
                    if (listener != null) {
                        listener.getCodeSuccess(json.toString());
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.getCodeFailed(code, message);
                    }
                }
            }).run();
        } catch (JSONException e) {
            if (listener != null) {
                listener.getCodeFailed(-10008, e.getMessage());
            }
        } finally {
            UMSMS.setBusy(false);
        }
    }
}
