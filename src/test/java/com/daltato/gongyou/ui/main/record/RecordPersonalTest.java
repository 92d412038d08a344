/*
 * Exercises the personal calendars and the month statistics as seen by an invited worker.
 * signInAsWorker signs in the worker's phone first, then sets up the owner's site and adds 赵六
 * under that same phone. It can also seed a day of work, and finally signs in as the worker again.
 * It waits until the app has resolved his worker id, which the personal screens depend on.
 */
package com.daltato.gongyou.ui.main.record;

import android.view.ViewGroup;
import android.widget.EditText;

import com.daltato.gongyou.AppDroid;
import com.daltato.gongyou.R;

import com.daltato.gongyou.ui.main.stat.RecordStatActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/** R7/R8: a worker invited to a site records his own day on the personal calendars. */
public class RecordPersonalTest extends WorkAreaTest {

    /** The worker 赵六 (day or hour wage [price]) on the boss's site, signed in on his own phone. */
    private long signInAsWorker(int settleType, double price) {
        // No seed day: the worker starts with no records.
        return signInAsWorker(settleType, price, null);
    }

    /** As above; [seed] is a day the boss records 1 工 for 赵六 on, before the worker signs in. */
    private long signInAsWorker(int settleType, double price, LocalDate seed) {
        // Signing in first gives the worker's phone an account before addWorker adds 赵六 with the
        // same number.
        signIn("13900000009");
        ownProject("13800000001", settleType);
        long zhao = addWorker("赵六", "13900000009", price);
        if (seed != null) {
            JsonObject b = new JsonObject();
            JsonArray ids = new JsonArray();
            ids.add(zhao);
            b.add("projectWorkerIds", ids);
            b.addProperty("recordTime", seed.toString());
            // Record type 1 with work 1 is one full 工.
            b.addProperty("recordType", 1);
            b.addProperty("work", 1);
            call("POST", P + "daltatoWorkRecord/" + projectId + "/add", b);
        }
        signIn("13900000009");
        home();
        // The home screen resolves the signed-in user's worker id asynchronously; the personal
        // calendars need it set.
        waitFor(() -> AppDroid.getInstance().getMyWorkerId() != 0);
        return zhao;
    }

    @Test
    public void workerRecordsHisDayAndSeesItsPay() {
        // Settle type 1: paid by the day at 300 per 工.
        signInAsWorker(1, 300);
        RecordWorkingPersonalActivity calendar = open(R.id.homeJigongBtn, RecordWorkingPersonalActivity.class);
        waitFor(() -> text(calendar, R.id.tvDate1).length() > 0);
        find(calendar, R.id.btnRecord).performClick();
        RecordWorkingWriteActivity write = next(calendar, RecordWorkingWriteActivity.class);
        ((EditText) write.findViewById(R.id.timeWriteEdit1)).setText("1");
        ((EditText) write.findViewById(R.id.remarkEt)).setText("扎钢筋");
        write.findViewById(R.id.btnFinish).performClick();
        waitFor(write::isFinishing);

        // 1 工 × 300 = ¥300.
        waitFor(() -> text(calendar, R.id.tvMoney2).equals("¥300"));
        assertEquals("1工", text(calendar, R.id.tvDianValue));
        assertEquals("扎钢筋", text(calendar, R.id.personalBeizhu));
        assertEquals(1, todayRecords().size());
    }

    @Test
    public void workerRecordsHoursThenDeletesThem() {
        // Settle type 2: paid by the hour at 20 per hour.
        signInAsWorker(2, 20);
        RecordWorkingTimePersonalActivity calendar = open(R.id.homeJigongBtn, RecordWorkingTimePersonalActivity.class);
        waitFor(() -> text(calendar, R.id.tvDate1).length() > 0);
        find(calendar, R.id.btnRecord).performClick();
        RecordWorkingTimeWriteActivity write = next(calendar, RecordWorkingTimeWriteActivity.class);
        write.getDelegate().getBinding().timeWriteEdit1.setText("8");
        ViewGroup root = (ViewGroup) write.getDelegate().getBinding().getRoot();
        // The save control is the last child of the write screen's root view.
        root.getChildAt(root.getChildCount() - 1).performClick();
        waitFor(write::isFinishing);

        // 8 hours × 20 = ¥160.
        waitFor(() -> text(calendar, R.id.tvMoney2).equals("¥160"));
        assertEquals("正班8小时", text(calendar, R.id.detailGongTime));

        find(calendar, R.id.detailTimeDelete).performClick();
        confirmDialog(calendar);
        // Deleting and confirming removes today's only record on the server.
        waitFor(() -> todayRecords().size() == 0);
    }

    @Test
    public void switchingMonthShowsThatMonthsRecord() {
        LocalDate lastMonth = LocalDate.now().minusMonths(1);
        signInAsWorker(1, 300, lastMonth);
        RecordWorkingPersonalActivity calendar = open(R.id.homeJigongBtn, RecordWorkingPersonalActivity.class);
        waitFor(() -> text(calendar, R.id.tvDate1).length() > 0);
        // The current month has no record, so the empty layout shows.
        assertEquals(android.view.View.VISIBLE, find(calendar, R.id.personal_no_ji_layout).getVisibility());
        // When today is in January, last month is in the previous year, so the year is stepped
        // back first.
        if (lastMonth.getYear() != LocalDate.now().getYear()) calendar.findViewById(R.id.btnPreYear).performClick();
        // The month grid is zero-based: month 1 is index 0.
        tap(list(calendar, R.id.rvMonth), lastMonth.getMonthValue() - 1);
        waitFor(() -> text(calendar, R.id.tvMoney2).equals("¥300"));
        // The detail date reads month—day of the seeded record.
        assertEquals(lastMonth.getMonthValue() + "—" + lastMonth.getDayOfMonth(), text(calendar, R.id.tvDate2));
    }

    @Test
    public void workerOpensHisMonthStatisticsFromHome() {
        signInAsWorker(1, 300, LocalDate.now());
        RecordStatActivity stat = open(R.id.homeYuediBtn, RecordStatActivity.class);
        // The seeded 1 工 at 300 gives 300元 for the month.
        waitFor(() -> text(stat, R.id.stat_all_money).equals("300元"));
        assertEquals("1工", text(stat, R.id.statistics_gong));
    }
}
