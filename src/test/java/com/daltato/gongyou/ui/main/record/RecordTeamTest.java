/*
 * Exercises the team calendars by day and by hour from the owner's side. team() builds a site with
 * 张三 at 300 and 李四 at 200, and openCalendar waits until the person strip is fully loaded. Tests
 * tick workers, open the write or edit screen, and save. The results are then checked against
 * today's records on the server and against the calendar's detail list.
 */
package com.daltato.gongyou.ui.main.record;

import android.view.ViewGroup;
import android.widget.EditText;

import com.daltato.gongyou.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** R1–R6: the team calendars by day and by hour, recording several workers, editing and deleting. */
public class RecordTeamTest extends WorkAreaTest {

    /**
     * 张三's worker id, used to seed a record directly.
     */
    private long zhang;

    private <A extends android.app.Activity> A calendar(int settleType, Class<A> cls) {
        team(settleType);
        return openCalendar(cls);
    }

    private void team(int settleType) {
        ownProject("13800000001", settleType);
        zhang = addWorker("张三", "13900000001", 300);
        addWorker("李四", "13900000002", 200);
    }

    private <A extends android.app.Activity> A openCalendar(Class<A> cls) {
        home();
        A calendar = open(R.id.homeJigongBtn, cls);
        // two workers, the owner, and the 添加/删除 tiles
        waitFor(() -> list(calendar, R.id.rvPerson).getData().size() == 5);
        return calendar;
    }

    @Test
    public void recordsADayForTwoTickedWorkers() {
        RecordWorkingActivity calendar = calendar(1, RecordWorkingActivity.class);
        // The first two tiles are the two workers; tapping them ticks both.
        tap(list(calendar, R.id.rvPerson), 0);
        tap(list(calendar, R.id.rvPerson), 1);
        calendar.findViewById(R.id.btnRecord).performClick();
        RecordWorkingWriteActivity write = next(calendar, RecordWorkingWriteActivity.class);

        ((EditText) write.findViewById(R.id.timeWriteEdit1)).setText("1.5");
        ((EditText) write.findViewById(R.id.remarkEt)).setText("搬砖");
        write.findViewById(R.id.btnFinish).performClick();
        waitFor(write::isFinishing);

        JsonArray rows = todayRecords();
        assertEquals(2, rows.size());
        double total = 0;
        for (var r : rows) {
            assertEquals(1.5, r.getAsJsonObject().get("curWork").getAsDouble(), 0.001);
            assertEquals("搬砖", r.getAsJsonObject().get("curRemark").getAsString());
            total += r.getAsJsonObject().get("totalDaySalary").getAsDouble();
        }
        // 1.5 × 300 + 1.5 × 200 = 450 + 300 = 750.
        assertEquals(1.5 * 300 + 1.5 * 200, total, 0.001);
        // the calendar reloads on RECORD_REFRESH_ALL and lists the day's two records
        waitFor(() -> list(calendar, R.id.rvDetail).getData().size() == 2);
    }

    @Test
    public void recordingWithNoWorkerTickedOnlyWarns() {
        RecordWorkingActivity calendar = calendar(1, RecordWorkingActivity.class);
        calendar.findViewById(R.id.btnRecord).performClick();
        assertEquals(calendar.getString(R.string.record_write_no_user_choose), toastText());
        // With no worker ticked, the write screen is never started.
        assertNull(shadowOf(calendar).getNextStartedActivity());
    }

    @Test
    public void editsThenDeletesADayRecordKeepingItsDate() {
        team(1);
        // Seeds 1 工 for 张三 today before the calendar opens.
        record(zhang, 1);
        RecordWorkingActivity calendar = openCalendar(RecordWorkingActivity.class);
        waitFor(() -> list(calendar, R.id.rvDetail).getData().size() == 1);
        tap(list(calendar, R.id.rvDetail), 0);
        RecordWorkingEditActivity edit = next(calendar, RecordWorkingEditActivity.class);
        waitFor(() -> text(edit, R.id.timeWriteEdit1).equals("1"));

        ((EditText) find(edit, R.id.timeWriteEdit1)).setText("2");
        edit.getDelegate().getBinding().confirmButton.performClick();
        waitFor(edit::isFinishing);
        JsonObject r = todayRecords().get(0).getAsJsonObject();
        assertEquals(2.0, r.get("curWork").getAsDouble(), 0.001);
        assertEquals(LocalDate.now().toString(), r.get("recordTime").getAsString());
        // 2 工 × 300 = 600, and the record keeps today's date.
        assertEquals(600.0, r.get("totalDaySalary").getAsDouble(), 0.001);

        // Relaunching with the same intent reloads the record, now with the edit history.
        RecordWorkingEditActivity again = launch(RecordWorkingEditActivity.class, edit.getIntent());
        waitFor(() -> text(again, R.id.timeWriteEdit1).equals("2"));
        // the change history: today's group holds the edit (1 → 2 工) above the original entry
        var history = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) again.getDelegate().getBinding().editList.getAdapter();
        waitFor(() -> history.getData().size() == 1);
        var today = (com.daltato.gongyou.vm.bean.GroupedRecordModifyByDate) history.getData().get(0);
        assertEquals(2, today.getRecords().size());
        // The newest change records the old value 1 and the new value 2.
        assertEquals(1f, today.getRecords().get(0).getSourceWork(), 0.001);
        assertEquals(2f, today.getRecords().get(0).getWork(), 0.001);
        again.getDelegate().getBinding().deleteButton.performClick();
        confirmDialog(again);
        waitFor(again::isFinishing);
        assertEquals(0, todayRecords().size());
    }

    @Test
    public void recordsHoursForTwoWorkersOnAnHourlySite() {
        RecordWorkingTimeActivity calendar = calendar(2, RecordWorkingTimeActivity.class);
        tap(list(calendar, R.id.rvPerson), 0);
        tap(list(calendar, R.id.rvPerson), 1);
        calendar.findViewById(R.id.btnRecord).performClick();
        RecordWorkingTimeWriteActivity write = next(calendar, RecordWorkingTimeWriteActivity.class);

        write.getDelegate().getBinding().timeWriteEdit1.setText("8");
        write.getDelegate().getBinding().timeWriteEdit2.setText("2");
        // This overtime option sets a multiple of 1.5 on the saved records.
        write.getDelegate().getBinding().jiaBei2.performClick();
        ViewGroup root = (ViewGroup) write.getDelegate().getBinding().getRoot();
        // The save control is the last child of the root view.
        root.getChildAt(root.getChildCount() - 1).performClick();
        waitFor(write::isFinishing);

        JsonArray rows = todayRecords();
        assertEquals(2, rows.size());
        JsonObject first = rows.get(0).getAsJsonObject();
        assertEquals(8.0, first.get("curTime").getAsDouble(), 0.001);
        assertEquals(2.0, first.get("curOverTime").getAsDouble(), 0.001);
        // 8 regular hours plus 2 overtime hours at 1.5 are saved for each worker.
        assertEquals(1.5, first.get("curOverTimeMultiple").getAsDouble(), 0.001);
        waitFor(() -> list(calendar, R.id.rvDetail).getData().size() == 2);

        // R6: open the first record by hours and change its regular hours
        tap(list(calendar, R.id.rvDetail), 0);
        RecordWorkingTimeEditActivity edit = next(calendar, RecordWorkingTimeEditActivity.class);
        waitFor(() -> text(edit, R.id.timeWriteEdit1).equals("8"));
        // text that is no number counts as 0 for the + button
        ((EditText) find(edit, R.id.timeWriteEdit1)).setText(".");
        find(edit, R.id.timeWriteAdd1).performClick();
        // "." counts as 0, so the + step gives 0.5.
        assertEquals("0.5", text(edit, R.id.timeWriteEdit1));
        ((EditText) find(edit, R.id.timeWriteEdit1)).setText("6");
        edit.findViewById(R.id.btnConfirm).performClick();
        waitFor(edit::isFinishing);
        assertEquals(6.0, todayRecords().get(0).getAsJsonObject().get("curTime").getAsDouble(), 0.001);
    }

    /** Presses a key of the number pad dialog on screen. */
    private static void key(androidx.fragment.app.FragmentActivity a, int id) {
        androidx.fragment.app.DialogFragment pad = (androidx.fragment.app.DialogFragment)
                a.getSupportFragmentManager().findFragmentByTag("keyHourDialog");
        // A dialog fragment may have no view of its own, so the keys are then looked up in its
        // window's decor view.
        android.view.View root = pad.getView() != null ? pad.getView() : pad.getDialog().getWindow().getDecorView();
        root.findViewById(id).performClick();
    }

    @Test
    public void recordsALumpSumTypedOnTheNumberPad() {
        RecordWorkingActivity calendar = calendar(1, RecordWorkingActivity.class);
        tap(list(calendar, R.id.rvPerson), 0);
        tap(list(calendar, R.id.rvPerson), 1);
        calendar.findViewById(R.id.btnRecord).performClick();
        RecordWorkingWriteActivity write = next(calendar, RecordWorkingWriteActivity.class);
        // Switches the write screen to lump-sum entry, which needs an amount.
        write.findViewById(R.id.bao_tab_tv).performClick();
        write.findViewById(R.id.btnFinish).performClick();
        assertEquals("请输入金额", toastText());

        write.findViewById(R.id.moneyTv).performClick();
        // Idling lets the number pad dialog show before keys are pressed.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        for (int k : new int[]{R.id.key1, R.id.key2, R.id.key0, R.id.key0, R.id.key0}) key(write, k);
        // 12000 is over the 9999 cap: the last digit is dropped
        assertEquals(write.getString(R.string.record_write_max_yuan_remind), toastText());
        assertEquals("1200", text(write, R.id.moneyTv));
        // a second decimal point is taken back
        for (int k : new int[]{R.id.keyPoint, R.id.keyPoint, R.id.key5}) key(write, k);
        assertEquals("1200.5", text(write, R.id.moneyTv));
        // Two deletions turn 1200.5 into 1200. and then 1200.
        key(write, R.id.keyDel);
        key(write, R.id.keyDel);
        key(write, R.id.key_save);
        write.findViewById(R.id.btnFinish).performClick();
        waitFor(write::isFinishing);

        JsonArray rows = todayRecords();
        assertEquals(2, rows.size());
        for (var r : rows) {
            assertEquals(2, r.getAsJsonObject().get("recordType").getAsInt());
            // Each ticked worker gets the full 1200 as a lump-sum record of type 2; the amount is
            // not split between them.
            assertEquals(1200.0, r.getAsJsonObject().get("totalDaySalary").getAsDouble(), 0.001);
        }
    }

    @Test
    public void collapsingTheCalendarKeepsTheWeekOfTheChosenDay() {
        RecordWorkingActivity calendar = calendar(1, RecordWorkingActivity.class);
        find(calendar, R.id.day_hide).performClick();
        java.util.List<?> week = list(calendar, R.id.rvDay).getData();
        // Collapsed, the day list shows a single week, never more than seven cells.
        assertEquals(true, week.size() <= 7);
        boolean hasToday = false;
        for (Object cell : week)
            hasToday |= String.valueOf(LocalDate.now().getDayOfMonth()).equals(((com.daltato.gongyou.vm.bean.RecordDayListResp) cell).getDayText());
        assertEquals(true, hasToday);
    }
}
