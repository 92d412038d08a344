/*
 * Drives the statistics screens end to end after work is recorded through the app's own calendar
 * and write screens, then checks the sums they display. recordThroughTheApp builds the shared
 * state: a day-settled project with 张三 at 300 and 李四 at 200, both ticked and given 1.5 on the
 * write screen, so the figures are 1.5 × 300 = 450 and 1.5 × 200 = 300. Each test then reaches a
 * statistics screen by a different route: the month-end list, total salary, or a record's edit
 * screen. The last test instead seeds two projects at the backend to check that a worker's sites
 * are added up.
 */
package com.daltato.gongyou.ui.main.stat;

import android.widget.EditText;
import android.widget.TextView;

import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.main.record.RecordWorkingActivity;
import com.daltato.gongyou.ui.main.record.RecordWorkingEditActivity;
import com.daltato.gongyou.ui.main.record.RecordWorkingWriteActivity;
import com.daltato.gongyou.ui.main.record.WorkAreaTest;
import com.daltato.gongyou.vm.bean.StatMonthWorker;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * S1, S2, S4–S8: the statistics of work recorded through the app — 张三 (300/工) and 李四 (200/工)
 * each get 1.5 工 today, so the server counts 450 and 300 元.
 */
public class StatTest extends WorkAreaTest {

    /**
     * Kept as a field because the tests that follow recordThroughTheApp open rows of its detail
     * list.
     */
    private RecordWorkingActivity calendar;

    private void recordThroughTheApp() {
        ownProject("13800000001", 1);
        addWorker("张三", "13900000001", 300);
        addWorker("李四", "13900000002", 200);
        home();
        calendar = open(R.id.homeJigongBtn, RecordWorkingActivity.class);
        // Rows are tapped only once the person list holds its full count; tapping earlier would
        // hit an empty adapter.
        waitFor(() -> list(calendar, R.id.rvPerson).getData().size() == 5);
        // Rows 0 and 1 are ticked so that the single value typed next is written for both workers.
        tap(list(calendar, R.id.rvPerson), 0);
        tap(list(calendar, R.id.rvPerson), 1);
        calendar.findViewById(R.id.btnRecord).performClick();
        RecordWorkingWriteActivity write = next(calendar, RecordWorkingWriteActivity.class);
        ((EditText) write.findViewById(R.id.timeWriteEdit1)).setText("1.5");
        write.findViewById(R.id.btnFinish).performClick();
        waitFor(write::isFinishing);
        // Two detail rows, one per worker, show that both records were saved and the calendar
        // refreshed.
        waitFor(() -> list(calendar, R.id.rvDetail).getData().size() == 2);
    }

    /**
     * Lays out each row to read its name view, matching by containment so a name shown with added
     * text still counts. Throws with the name when no row matches.
     */
    private int rowNamed(android.app.Activity a, int listId, int nameId, String name) {
        for (int i = 0; i < list(a, listId).getData().size(); i++)
            if (((TextView) row(a, listId, i).findViewById(nameId)).getText().toString().contains(name)) return i;
        throw new AssertionError(name);
    }

    @Test
    public void monthEndListLeadsToAWorkersMonthFigures() {
        recordThroughTheApp();
        MonthUserListActivity month = open(R.id.homeYuediBtn, MonthUserListActivity.class);
        waitFor(() -> list(month, R.id.rvWorker).getData().size() >= 2);
        int zhang = -1;
        // The month list's order is not relied on; 张三's position is found from the bound data.
        for (int i = 0; i < list(month, R.id.rvWorker).getData().size(); i++)
            if (((StatMonthWorker) list(month, R.id.rvWorker).getData().get(i)).getWorkerName().equals("张三")) zhang = i;
        tap(list(month, R.id.rvWorker), zhang);

        RecordStatActivity stat = next(month, RecordStatActivity.class);
        waitFor(() -> text(stat, R.id.stat_all_money).equals("450元"));
        assertEquals("1.5工", text(stat, R.id.statistics_gong));
        assertEquals("450元", text(stat, R.id.statistics_left));

        // another month has no records: nothing of this month's figures stays on screen
        tap(list(stat, R.id.rvMonth), java.time.LocalDate.now().getMonthValue() % 12);
        // Waiting for 0元 shows the figures were replaced rather than left over from the month
        // before.
        waitFor(() -> text(stat, R.id.stat_all_money).equals("0元"));
        assertEquals("0工", text(stat, R.id.statistics_gong));
    }

    @Test
    public void totalSalaryDrillsDownFromWorkerToSiteToMonth() {
        recordThroughTheApp();
        TotalSalaryActivity total = open(R.id.homeZgzBtn, TotalSalaryActivity.class);
        waitFor(() -> list(total, R.id.rvSalary).getData().size() >= 2);
        // The row is found by name because the salary list's order is not fixed.
        tap(list(total, R.id.rvSalary), rowNamed(total, R.id.rvSalary, R.id.salaryPerson, "张三"));

        TotalSalaryGongActivity bySite = next(total, TotalSalaryGongActivity.class);
        waitFor(() -> text(bySite, R.id.zongMoney).equals("450"));
        assertEquals("450", text(bySite, R.id.accLeftMoney));
        // 张三 works on one site only, so the by-site list has a single row.
        assertEquals(1, list(bySite, R.id.rvSalaryGong).getData().size());
        tap(list(bySite, R.id.rvSalaryGong), 0);

        TotalSalaryDetailActivity detail = next(bySite, TotalSalaryDetailActivity.class);
        waitFor(() -> list(detail, R.id.rvSalaryDetail).getData().size() == 1);
        assertEquals(true, ((TextView) row(detail, R.id.rvSalaryDetail, 0).findViewById(R.id.sItemGong))
                .getText().toString().equals("1.5工"));
    }

    @Test
    public void overallStatisticsOfOneSiteFromARecord() {
        recordThroughTheApp();
        tap(list(calendar, R.id.rvDetail), 0);
        RecordWorkingEditActivity edit = next(calendar, RecordWorkingEditActivity.class);
        waitFor(() -> text(edit, R.id.timeWriteEdit1).equals("1.5"));
        // The detail list's order is not fixed, so the worker's name is read from the tapped row's
        // data. That name picks the expected sum: 450 for 张三, 300 for 李四.
        String name = ((com.daltato.gongyou.vm.bean.RecordPersonDtlListResp) list(calendar, R.id.rvDetail).getData().get(0)).getWorkerName();
        find(edit, R.id.toStatLayout).performClick();

        RecordStatActivity stat = next(edit, RecordStatActivity.class);
        waitFor(() -> text(stat, R.id.statistics_person).startsWith(name));
        assertEquals(name.equals("张三") ? "450" : "300", text(stat, R.id.stat_all_money));
        assertEquals("1.5工", text(stat, R.id.statistics_gong));
    }

    @Test
    public void overallStatisticsAddUpAWorkersSites() {
        ownProject("13800000001", 1);
        long first = projectId;
        long zhang = addWorker("张三", "13900000001", 300);
        record(zhang, 1);
        com.google.gson.JsonObject b = new com.google.gson.JsonObject();
        b.addProperty("projectName", "二号工地");
        // projectId is reassigned so that the following addWorker and record calls go to this
        // second site; this project is created without a settleType.
        projectId = call("POST", P + "daltatoProject/add", b).getAsJsonObject("data").get("id").getAsLong();
        record(addWorker("张三", "13900000001", 250), 2);
        // Restored so that home() opens on the first site, whose single record is then edited.
        projectId = first;
        home();
        calendar = open(R.id.homeJigongBtn, RecordWorkingActivity.class);
        waitFor(() -> list(calendar, R.id.rvDetail).getData().size() == 1);
        tap(list(calendar, R.id.rvDetail), 0);
        RecordWorkingEditActivity edit = next(calendar, RecordWorkingEditActivity.class);
        waitFor(() -> text(edit, R.id.timeWriteEdit1).equals("1"));
        find(edit, R.id.toStatLayout).performClick();

        RecordStatActivity stat = next(edit, RecordStatActivity.class);
        waitFor(() -> find(stat, R.id.rvStatAll) != null && list(stat, R.id.rvStatAll).getData().size() == 2);
        // The sum spans both sites: 1 × 300 + 2 × 250 = 800 in money, and 1 + 2 = 3 工 in work.
        waitFor(() -> text(stat, R.id.stat_all_money).equals("800"));
        assertEquals("3工", text(stat, R.id.statistics_gong));
    }
}
