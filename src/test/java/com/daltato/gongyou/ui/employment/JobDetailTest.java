/*
 * Follows a worker from a job's detail screen into phoning, chatting and reporting, plus the case
 * of a job that closed while listed. Each test seeds a boss post and a worker expectation through
 * HiringFixture, opens the detail from the job feed, and then checks the prompt dialog's message
 * and the screen its left button leads to. The tests change backend state, such as closing a job
 * or adding real-name auth, between taps so the app reacts to fresh server data.
 */
package com.daltato.gongyou.ui.employment;

import android.app.Dialog;
import android.text.Spanned;
import android.view.View;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.chat.ChatActivity;
import com.daltato.gongyou.ui.employment.vip.WorkerVipActivity;
import com.daltato.gongyou.ui.employment.worker.DenounceActivity;
import com.daltato.gongyou.ui.employment.worker.DenounceListActivity;
import com.daltato.gongyou.ui.employment.worker.IdentityAuthActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a worker does from a job's detail: phone (unpaid), chat (real name first), report. */
public class JobDetailTest extends HiringFixture {

    @Test
    public void phoningTheBossOffersVipWhileUnpaid() {
        publish("招木工师傅");
        worker("110105");
        JobDetailActivity detail = openDetail();
        // the map pin's window names the place the detail shows
        assertEquals(text(detail.getWindow().getDecorView(), R.id.tvAddr), text(detail.findViewById(R.id.mapView), R.id.tv_title));
        detail.findViewById(R.id.btnPhone).performClick();
        // The wait targets the dialog that holds tv_message, because a loading dialog may be
        // showing at the same time.
        Dialog d = dialogWith(R.id.tv_message);
        assertEquals(detail.getString(R.string.job_phone_need_vip), text(d.getWindow().getDecorView(), R.id.tv_message));
        d.findViewById(R.id.btn_left).performClick();
        next(detail, WorkerVipActivity.class);
    }

    @Test
    public void aJobClosedAfterListingOnlyOffersToLeave() {
        // The card is captured while the job is still open. The boss then closes it with
        // auditStatus 3, and the worker signs back in so that tapping the stale card loads a
        // closed job.
        long id = publish("招木工师傅");
        worker("110105");
        View card = firstCard(jobTab());
        signIn(BOSS);
        call("POST", H + "releasePosition/closeOpenPosition?jobReleasePositionId=" + id + "&auditStatus=3", new JsonObject());
        signIn(WORKER);
        card.performClick();
        JobDetailActivity detail = next(main, JobDetailActivity.class);
        Dialog d = dialogWith(R.id.tv_message);
        assertEquals(detail.getString(R.string.job_has_stop_zhao), text(d.getWindow().getDecorView(), R.id.tv_message));
        d.findViewById(R.id.btn_left).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void chatAsksForRealNameFirstThenOpensTheChat() {
        publish("招木工师傅");
        worker("110105");
        JobDetailActivity detail = openDetail();
        detail.findViewById(R.id.btnChat).performClick();
        Dialog d = dialogWith(R.id.tv_message);
        assertEquals(detail.getString(R.string.job_shiming_remind), text(d.getWindow().getDecorView(), R.id.tv_message));
        d.findViewById(R.id.btn_left).performClick();
        next(detail, IdentityAuthActivity.class);

        // Real-name auth is stored straight through the backend, which lets the second chat tap
        // pass the check that the first tap failed.
        JsonObject auth = json("idcardNumber", "110105199001011234", "idcardFrontUrl", "f", "idcardBackUrl", "b", "userName", "李四");
        call("POST", "daltato-api/v1/user/daltatoUserAuth/addOrUpdateAuth", auth);
        detail.findViewById(R.id.btnChat).performClick();
        // The chat opens only after an asynchronous check, so the test waits for a started intent
        // before taking it.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ChatActivity chat = next(detail, ChatActivity.class);
        assertTrue(chat.getIntent().getStringExtra("targetAccountId").startsWith("u"));
    }

    @Test
    public void reportingTheJobSendsTheReasonAndClosesBothScreens() {
        publish("招木工师傅");
        worker("110105");
        JobDetailActivity detail = openDetail();
        TextView remind = detail.findViewById(R.id.jobDtlRemind);
        // The remind text carries a clickable span, and its first span is the entry point to the
        // report reasons.
        ClickableSpan[] link = ((Spanned) remind.getText()).getSpans(0, remind.length(), ClickableSpan.class);
        link[0].onClick(remind);
        DenounceListActivity reasons = next(detail, DenounceListActivity.class);
        // The first reason row is expected to be "违法". Saving the report then finishes both the
        // report screen and the reasons list.
        firstRow(reasons.findViewById(R.id.rvDenou)).performClick();
        DenounceActivity report = next(reasons, DenounceActivity.class);
        assertEquals("违法", text(report.findViewById(android.R.id.content), R.id.denTitle));
        ((EditText) report.findViewById(R.id.remarkEt)).setText("要求先交押金");
        report.findViewById(R.id.btnSave).performClick();
        waitFor(report::isFinishing);
        assertEquals("举报成功", toastText());
        assertTrue(reasons.isFinishing());
        assertNotNull(detail);
    }
}
