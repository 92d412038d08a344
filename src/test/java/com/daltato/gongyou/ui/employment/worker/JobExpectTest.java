/*
 * Checks the worker's expectation screen, reached from the job tab. It lists the saved expectation
 * and shows the job-seeking status and the phone that receives calls. A status change and the
 * phone assistant switch are saved through the API and read back with me.
 */
package com.daltato.gongyou.ui.employment.worker;

import android.app.Dialog;
import android.view.View;

import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.employment.HiringFixture;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class JobExpectTest extends HiringFixture {

    JsonObject me() {
        return call("GET", "daltato-api/v1/user/daltatoUser/getUserBasicInfo", null).getAsJsonObject("data");
    }

    @Test
    public void listShowsTheExpectationAndSavesStatusAndPhoneAssistant() {
        worker("110105");
        jobTab().getView().findViewById(R.id.btnJobAdd).performClick();
        JobExpectActivity expect = next(main, JobExpectActivity.class);
        JobExpectDelegate view = expect.getDelegate();
        // The list loads asynchronously, and the worker fixture has one expectation.
        waitFor(() -> view.getExpectAdapter().getData().size() == 1);
        assertEquals("木工", view.getExpectAdapter().getData().get(0).getJobCategoryName());
        assertEquals("离职-随时到岗", view.jobStatus.getText().toString());
        assertEquals("接收电话的手机号为：" + WORKER, view.phoneNum.getText().toString());

        view.jobStatusBtn.performClick();
        // btn_status3 stores jobSeekStatus 3.
        dialogWith(R.id.btn_status3).findViewById(R.id.btn_status3).performClick();
        waitFor(() -> "修改成功".equals(toastText()));
        assertEquals("在职-考虑机会", view.jobStatus.getText().toString());
        assertEquals(3, me().get("jobSeekStatus").getAsInt());

        view.jobPhoneRadio.performClick();
        // The switch is saved in the background, so the stored flag is polled.
        waitFor(() -> me().get("telephoneAssistStatus").getAsInt() == 1);
    }
}
