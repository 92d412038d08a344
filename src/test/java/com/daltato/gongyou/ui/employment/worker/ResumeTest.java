/*
 * Tests the online resume screen opened from the job tab. One test sets a job-seeking status
 * through the API first, edits the advantages text and saves. It then checks that the stored
 * resume keeps both the new text and the earlier status. The other test signs in without any
 * expectation data and expects the save to ask for a city.
 */
package com.daltato.gongyou.ui.employment.worker;

import android.view.View;
import android.widget.EditText;

import com.daltato.gongyou.AppDroid;
import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.employment.HiringFixture;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ResumeTest extends HiringFixture {

    ResumeActivity openResume() {
        jobTab().getView().findViewById(R.id.btnJianli).performClick();
        return next(main, ResumeActivity.class);
    }

    JsonObject resume() {
        return call("GET", H + "daltatoResumeOnline/getResumeOnlineDetailInfo", null).getAsJsonObject("data");
    }

    @Test
    public void advantagesAreSavedAndTheLoadedJobSeekStatusIsKept() {
        worker("110105");
        // The status is set before the screen opens, so the screen must take it from the loaded
        // resume.
        call("POST", H + "jobExpectations/updateJobSeekStatus?jobSeekStatus=3", new JsonObject());
        ResumeActivity resume = openResume();
        View root = resume.findViewById(android.R.id.content);
        // A filled tvCity shows that the resume has loaded.
        waitFor(() -> text(root, R.id.tvCity).equals("北京市"));
        assertEquals("在职-考虑机会", text(root, R.id.tvJobStatus));
        assertEquals("木工", text(root, R.id.expectName));

        root.findViewById(R.id.vAdvantage).performClick();
        AdvantageEditActivity edit = next(resume, AdvantageEditActivity.class);
        ((EditText) edit.findViewById(R.id.advContent)).setText("十年木工经验");
        // rightLayout closes the editor and writes the text back to the resume screen.
        edit.getDelegate().rightLayout.performClick();
        assertEquals("十年木工经验", text(root, R.id.tvAdvantage));

        root.findViewById(R.id.btnSave).performClick();
        waitFor(() -> "修改成功".equals(toastText()));
        assertEquals("十年木工经验", resume().get("personalAdvantages").getAsString());
        // Saving sends the loaded status back unchanged.
        assertEquals(3, resume().get("jobSeekStatus").getAsInt());
    }

    @Test
    public void savingWithoutACityAsksForOne() {
        signIn(WORKER);
        // Employment type 1 is set by hand because worker() is not called, so no city is known.
        AppDroid.getInstance().setEmploymentType(1);
        ResumeActivity resume = openResume();
        resume.findViewById(R.id.btnSave).performClick();
        assertEquals("请选择工作城市", toastText());
    }
}
