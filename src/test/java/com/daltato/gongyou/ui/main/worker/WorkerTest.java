/*
 * Covers the worker management screens: listing, adding by hand, editing and deleting, leaving and
 * reinstating, bulk wage setting, and attaching an ID-card photo to a new worker. Most tests start
 * from workerList, which makes a day-settled project with 张三 and 李四 and opens the worker list from
 * the home tab. Every change is made through the screens and then checked at the backend through
 * worker or workers, and where it matters the visible list is also awaited to reflect it.
 * Validation messages are checked by pressing confirm with a field empty or invalid and reading
 * the toast.
 */
package com.daltato.gongyou.ui.main.worker;

import android.widget.EditText;

import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.main.record.WorkAreaTest;
import com.daltato.gongyou.vm.bean.WorkerOut;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** W1–W4, W7, W8: the worker list, adding, editing, leaving/reinstating and wages. */
public class WorkerTest extends WorkAreaTest {

    /**
     * Waits for two rows so that tests never act on a list that is still loading.
     */
    private WorkerManageNewActivity workerList() {
        ownProject("13800000001", 1);
        addWorker("张三", "13900000001", 300);
        addWorker("李四", "13900000002", 200);
        home();
        WorkerManageNewActivity list = open(R.id.homeWorkerBtn, WorkerManageNewActivity.class);
        waitFor(() -> list(list, R.id.recyclerView).getData().size() == 2);
        return list;
    }

    /**
     * Sets a field's text directly; a view with this id must exist and be an EditText.
     */
    private static void type(android.app.Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /**
     * Searches both the employed and the resigned groups, so a worker is found in either state. A
     * null result means the worker no longer exists at the backend, which the delete test relies
     * on.
     */
    private JsonObject worker(String name) {
        JsonObject all = workers();
        for (String group : new String[]{"employedWorkerList", "resignationWorkerList"})
            for (var e : all.getAsJsonArray(group))
                if (e.getAsJsonObject().getAsJsonObject("worker").get("workerName").getAsString().equals(name)) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void addsAWorkerByHandAndTheListShowsHim() {
        WorkerManageNewActivity list = workerList();
        list.findViewById(R.id.addShouOut).performClick();
        WorkerAddActivity add = next(list, WorkerAddActivity.class);

        // The first confirm, with an empty form, must be refused with the name prompt before
        // anything is sent.
        add.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入姓名", toastText());

        type(add, R.id.addWorkerName, "王五");
        type(add, R.id.addWorkerPhone, "13900000003");
        type(add, R.id.addWorkerDian, "350");
        type(add, R.id.addWorkerJia, "50");
        add.findViewById(R.id.btnConfirm).performClick();
        waitFor(add::isFinishing);

        JsonObject w = worker("王五");
        // Wage and overtime pay are compared as doubles within 0.001, since the backend returns
        // numbers.
        assertEquals(350.0, w.get("workPrice").getAsDouble(), 0.001);
        assertEquals(50.0, w.get("overTimePrice").getAsDouble(), 0.001);
        assertEquals("13900000003", w.getAsJsonObject("worker").get("mobile").getAsString());
        // The list on the screen behind must grow from two rows to three once the add screen
        // finishes.
        waitFor(() -> list(list, R.id.recyclerView).getData().size() == 3);
    }

    @Test
    public void editsThenDeletesAWorker() {
        WorkerManageNewActivity list = workerList();
        // Row 0 is taken to be 张三, which the next wait confirms through the name the edit screen
        // loads.
        tap(list(list, R.id.recyclerView), 0);
        WorkerEditActivity edit = next(list, WorkerEditActivity.class);
        waitFor(() -> text(edit, R.id.addWorkerName).equals("张三"));

        type(edit, R.id.addWorkerName, "张三丰");
        type(edit, R.id.addWorkerDian, "320");
        edit.findViewById(R.id.btnConfirm).performClick();
        waitFor(edit::isFinishing);
        assertEquals(320.0, worker("张三丰").get("workPrice").getAsDouble(), 0.001);

        // The edit screen is started again with the same intent so that it reloads the renamed
        // worker from the backend before deleting.
        WorkerEditActivity again = launch(WorkerEditActivity.class, edit.getIntent());
        waitFor(() -> text(again, R.id.addWorkerName).equals("张三丰"));
        again.findViewById(R.id.btnDelete).performClick();
        // Deletion waits on the confirmation dialog; the screen finishes only after the dialog's
        // confirm button is pressed.
        confirmDialog(again);
        waitFor(again::isFinishing);
        assertEquals(null, worker("张三丰"));
        // Only 李四 stays employed after 张三丰 is deleted.
        assertEquals(1, workers().getAsJsonArray("employedWorkerList").size());
    }

    @Test
    public void twoWorkersLeaveAndOneIsReinstated() {
        WorkerManageNewActivity list = workerList();
        list.findViewById(R.id.btnLeave).performClick();
        WorkerListActivity onJob = next(list, WorkerListActivity.class);
        waitFor(() -> list(onJob, R.id.rvWorkerList).getData().size() == 2);
        // Confirming with no one ticked must show the no-choice hint.
        onJob.findViewById(R.id.btnConfirm).performClick();
        assertEquals(onJob.getString(R.string.hint_worker_no_choose), toastText());

        tap(list(onJob, R.id.rvWorkerList), 0);
        tap(list(onJob, R.id.rvWorkerList), 1);
        onJob.findViewById(R.id.btnConfirm).performClick();
        // Both ticked workers move to the resigned group, leaving none employed.
        waitFor(() -> workers().getAsJsonArray("resignationWorkerList").size() == 2);
        assertEquals(0, workers().getAsJsonArray("employedWorkerList").size());

        // The reinstate screen lists the two resigned workers; ticking one and confirming moves
        // only that one back.
        list.findViewById(R.id.btnRecover).performClick();
        WorkerListActivity left = next(list, WorkerListActivity.class);
        waitFor(() -> list(left, R.id.rvWorkerList).getData().size() == 2);
        tap(list(left, R.id.rvWorkerList), 0);
        left.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> workers().getAsJsonArray("employedWorkerList").size() == 1);
    }

    @Test
    public void setsOneWageForAllTickedWorkers() {
        ownProject("13800000001", 1);
        // Both workers start at a wage of 0, so a later wage of 280 can only come from the bulk
        // edit.
        addWorker("张三", "13900000001", 0);
        addWorker("李四", "13900000002", 0);
        home();
        WorkerSalarySetActivity set = open(R.id.homeGongziBtn, WorkerSalarySetActivity.class);
        waitFor(() -> list(set, R.id.rvSalary).getData().size() >= 2);
        set.findViewById(R.id.btnChange).performClick();
        assertEquals(set.getString(R.string.hint_salary_no_choose), toastText());

        // Ticks every row at once, so the edit below applies to both workers.
        set.findViewById(R.id.chooseAllLayout).performClick();
        set.findViewById(R.id.btnChange).performClick();
        WorkerSalaryEditActivity edit = next(set, WorkerSalaryEditActivity.class);
        edit.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入工资", toastText());
        // A lone decimal point is rejected as an invalid wage rather than as a missing one.
        type(edit, R.id.etWorkPrice, ".");
        edit.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入正确的工资", toastText());
        type(edit, R.id.etWorkPrice, "280");
        type(edit, R.id.etOverTimePrice, "40");
        edit.findViewById(R.id.btnConfirm).performClick();
        waitFor(edit::isFinishing);

        for (String name : new String[]{"张三", "李四"}) {
            assertEquals(280.0, worker(name).get("workPrice").getAsDouble(), 0.001);
            assertEquals(40.0, worker(name).get("overTimePrice").getAsDouble(), 0.001);
        }
        // After the edit screen closes, the wage list behind must show the new wage in its first
        // row.
        waitFor(() -> ((WorkerOut) list(set, R.id.rvSalary).getData().get(0)).getWorkPrice() == 280.0);
    }

    @Test
    public void idCardPhotoTakenWithTheCameraIsUploadedWithTheNewWorker() {
        WorkerManageNewActivity list = workerList();
        list.findViewById(R.id.addShouOut).performClick();
        WorkerAddActivity add = next(list, WorkerAddActivity.class);
        add.findViewById(R.id.idCardFrontLayout).performClick();
        // Runs the posted work so that the ID-card dialog is attached before it is searched.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        takePhotoInIdCardDialog(add);
        // The take-photo choice must start CameraIdCardActivity for a result, not as a plain
        // start.
        android.content.Intent request = org.robolectric.Shadows.shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(CameraIdCardActivity.class.getName(), request.getComponent().getClassName());

        // Camera permission is granted before the camera screen is launched, and its capture
        // button is awaited until enabled.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CAMERA);
        CameraIdCardActivity camera = launch(CameraIdCardActivity.class, request);
        waitFor(() -> camera.findViewById(R.id.capture_button).isEnabled());
        camera.findViewById(R.id.capture_button).performClick();
        waitFor(camera::isFinishing);
        // The camera screen's result intent is handed back to the add screen as the answer to its
        // request.
        org.robolectric.Shadows.shadowOf(add).receiveResult(request, android.app.Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(camera).getResultIntent());

        type(add, R.id.addWorkerName, "王五");
        add.findViewById(R.id.btnConfirm).performClick();
        waitFor(add::isFinishing);
        // Only the front photo was taken, so the front URL is filled and the back URL stays empty.
        assertTrue(worker("王五").getAsJsonObject("worker").get("idcardFrontUrl").getAsString().length() > 0);
        assertEquals("", worker("王五").getAsJsonObject("worker").get("idcardBackUrl").getAsString());
    }

    /** Presses 拍照 in the ID-card source dialog. */
    private static void takePhotoInIdCardDialog(androidx.fragment.app.FragmentActivity a) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof com.daltato.gongyou.ui.main.worker.dialog.IdCardDialog) {
                androidx.fragment.app.DialogFragment d = (androidx.fragment.app.DialogFragment) f;
                // Falls back to the dialog window's decor view when the fragment has no view of
                // its own.
                android.view.View root = d.getView() != null ? d.getView() : d.getDialog().getWindow().getDecorView();
                root.findViewById(R.id.btn_take_photo).performClick();
                return;
            }
        // Thrown when no IdCardDialog fragment is attached.
        throw new AssertionError("no ID-card dialog");
    }
}
