/*
 * Drives the job tab's feed both as a worker and as a boss: card contents, the detail screens, the
 * VIP and real-name prompts, and switching expectations. Each test seeds one boss post and one
 * worker expectation through HiringFixture. The order of those two calls decides which account is
 * signed in afterwards, and the employment type is then set to pick the worker feed (1) or the
 * boss feed (2).
 */
package com.daltato.gongyou.ui.employment.feed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltato.gongyou.AppDroid;
import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.employment.HiringFixture;
import com.daltato.gongyou.ui.employment.JobDetailActivity;
import com.daltato.gongyou.ui.employment.JobFragment;
import com.daltato.gongyou.ui.employment.NiurenDetailActivity;
import com.daltato.gongyou.ui.employment.vip.WorkerVipActivity;
import com.daltato.gongyou.ui.employment.worker.IdentityAuthActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class JobFeedTest extends HiringFixture {

    @Test
    public void workerFeedShowsTheBossPostAndOpensItsDetail() {
        publish("招木工师傅");
        worker("110105");
        View card = firstCard(jobTab());
        assertEquals("招木工师傅", text(card, R.id.jobName));
        // The post's salaryStart 300, salaryEnd 400 and salaryType 2 are expected to render as
        // "300-400元/天".
        assertEquals("300-400元/天", text(card, R.id.jobPriceBlue));
        // The publisher name "王建国" is expected to show as "王先生".
        assertEquals("王先生", text(card, R.id.jobPublisher));

        card.performClick();
        JobDetailActivity detail = next(main, JobDetailActivity.class);
        waitFor(() -> text(detail.findViewById(android.R.id.content), R.id.jobDtlTitle).equals("招木工师傅"));
        View root = detail.findViewById(android.R.id.content);
        // The detail address is expected as province "北京市", then "·", then area "朝阳区" followed by
        // address "朝阳路1号".
        assertEquals("北京市·朝阳区朝阳路1号", text(root, R.id.jobDtlAddr));
        assertEquals("长期木工活", text(root, R.id.jobDtlZhize));
    }

    @Test
    public void contactingFromACardOffersVipWhileUnpaid() {
        publish("招木工师傅");
        worker("110105");
        firstCard(jobTab()).findViewById(R.id.btnGoutong).performClick();
        Dialog d = dialogWith(R.id.tv_message);
        assertEquals(main.getString(R.string.job_phone_need_vip), text(d.getWindow().getDecorView(), R.id.tv_message));
        d.findViewById(R.id.btn_left).performClick();
        next(main, WorkerVipActivity.class);
    }

    @Test
    public void choosingAnotherExpectationReloadsTheFeedForItsTradeAndCity() {
        publish("招木工师傅");
        worker("110105");
        // A second expectation for another trade in Shanghai is added, in a district where no post
        // exists.
        JsonObject second = json("jobCategoryName", "普工", "areaCode", "310101", "province", "上海市", "city", "上海市", "area", "黄浦区");
        second.addProperty("jobCategoryId", 301);
        call("POST", H + "jobExpectations/addJobExpectations", second);
        JobFragment tab = jobTab();
        // Waiting for the first card means the feed and its expectation chips have loaded before a
        // chip is tapped.
        firstCard(tab);
        RecyclerView chips = tab.getView().findViewById(R.id.rvJobTop);
        firstRow(chips);
        // Tapping the chip at index 1 is expected to switch the feed to the Shanghai expectation,
        // leaving an empty list and the empty-area text.
        chips.getChildAt(1).performClick();

        View empty = tab.getView().findViewById(R.id.emptyLayoutBoss);
        waitFor(() -> empty.getVisibility() == View.VISIBLE && text(empty, R.id.emptyText).equals("当前地区无用户发布"));
        assertEquals("上海市", text(tab.getView(), R.id.jobTopCity));
        assertEquals(0, tab.getDelegate().getJobItemAdapter().getData().size());
    }

    @Test
    public void bossFeedShowsWorkersForTheOwnPostAndOpensTheirDetail() {
        // worker() runs first and publish() second, so the boss is the one left signed in, and
        // type 2 switches the tab to the boss feed of workers.
        worker("110105");
        publish("招木工师傅");
        AppDroid.getInstance().setEmploymentType(2);
        JobFragment tab = jobTab();
        View row = firstRow(tab.getView().findViewById(R.id.rvJob));
        row.performClick();
        NiurenDetailActivity detail = next(main, NiurenDetailActivity.class);
        View root = detail.findViewById(android.R.id.content);
        waitFor(() -> text(root, R.id.userName).equals("李四"));
        assertEquals("离职-随时到岗", text(root, R.id.jobSeekStatusView));
    }

    @Test
    public void bossCallsAWorkerOnlyAfterRealNameVerification() {
        worker("110105");
        publish("招木工师傅");
        AppDroid.getInstance().setEmploymentType(2);
        // The button is held across both taps. The first tap hits the real-name prompt, and the
        // same view is tapped again after auth is added.
        View call = firstRow(jobTab().getView().findViewById(R.id.rvJob)).findViewById(R.id.btnGoutong);
        call.performClick();
        Dialog d = dialogWith(R.id.tv_message);
        assertEquals(main.getString(R.string.job_shiming_remind), text(d.getWindow().getDecorView(), R.id.tv_message));
        d.findViewById(R.id.btn_left).performClick();
        next(main, IdentityAuthActivity.class);

        // This auth is stored for the signed-in boss, which is the account whose tap is checked.
        call("POST", "daltato-api/v1/user/daltatoUserAuth/addOrUpdateAuth",
                json("idcardNumber", "110105198001011234", "idcardFrontUrl", "f", "idcardBackUrl", "b", "userName", "王建国"));
        call.performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // After auth, the tap dials the worker's phone number directly.
        assertEquals("tel:" + WORKER, dial.getDataString());
    }
}
