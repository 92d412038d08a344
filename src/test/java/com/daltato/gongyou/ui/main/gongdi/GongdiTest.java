/*
 * Drives the site list, the four-step add-site flow and the edit screen, and checks each change
 * both on screen and through the server's list endpoint. sites() builds the shared state: the
 * owner's project with 一号工地 as the current site, plus 二号工地 created directly over the API. It then
 * waits until both rows are listed. Rows are found by name through rowOf rather than by position,
 * because the list order is not assumed.
 */
package com.daltato.gongyou.ui.main.gongdi;

import android.widget.EditText;
import android.widget.TextView;

import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.main.dialog.DeleteVerifyDialog;
import com.daltato.gongyou.ui.main.record.WorkAreaTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;

/** G1–G3: the site list (switch, finish/restore), adding a site in four steps, editing and deleting one. */
public class GongdiTest extends WorkAreaTest {

    /**
     * Id of 二号工地, used to check which project the app switched to.
     */
    private long second;

    /** The owner with 一号工地 (current) and 二号工地; opens the site list from [button]. */
    private GongdiActivity sites(int button) {
        ownProject("13800000001", 1);
        // The id of 一号工地 as set by ownProject.
        long first = projectId;
        JsonObject b = new JsonObject();
        b.addProperty("projectName", "二号工地");
        second = call("POST", P + "daltatoProject/add", b).getAsJsonObject("data").get("id").getAsLong();
        // projectId is put back to the first site, so 一号工地 stays the current site when home()
        // loads.
        projectId = first;
        home();
        GongdiActivity sites = open(button, GongdiActivity.class);
        waitFor(() -> list(sites, R.id.rvGongdi).getData().size() == 2);
        return sites;
    }

    /**
     * Fetches the server's sites with the given status; these tests use 1 for running sites and 2
     * for finished ones.
     */
    private JsonArray serverSites(int status) {
        JsonObject q = new JsonObject();
        q.addProperty("status", status);
        return call("POST", P + "daltatoProject/list", q).getAsJsonObject("data").getAsJsonArray("rows");
    }

    private int rowOf(GongdiActivity sites, String name) {
        // Only the two rows that sites() waits for are searched; an unknown name fails the test.
        for (int i = 0; i < 2; i++)
            if (((TextView) row(sites, R.id.rvGongdi, i).findViewById(R.id.gongdiName)).getText().toString().equals(name)) return i;
        throw new AssertionError(name);
    }

    @Test
    public void switchingToAnotherSiteChangesTheHomeTab() {
        GongdiActivity sites = sites(R.id.btnChangeGong);
        row(sites, R.id.rvGongdi, rowOf(sites, "二号工地")).findViewById(R.id.btnGongdiChange).performClick();
        waitFor(() -> ((TextView) home.getView().findViewById(R.id.jgHomeGongdi)).getText().toString().equals("二号工地"));
        // After the switch the site list closes itself.
        assertEquals(true, sites.isFinishing());
        // The switch is stored app-wide, not only on the home tab's label.
        assertEquals(second, com.daltato.gongyou.AppDroid.getInstance().getProjectId());
    }

    @Test
    public void finishesASiteAndRestoresIt() {
        GongdiActivity sites = sites(R.id.homeGongdiBtn);
        // The action button finishes a running site; the finished-tab counter and the server's
        // status-2 list both reflect it.
        row(sites, R.id.rvGongdi, rowOf(sites, "二号工地")).findViewById(R.id.btnGongdiAct).performClick();
        waitFor(() -> text(sites, R.id.tv_count_wan).contains("1"));
        assertEquals(1, serverSites(2).size());

        // On the finished tab the same action button restores the site, which empties both that
        // tab and the server's finished list.
        sites.findViewById(R.id.gongdiTabWan).performClick();
        assertEquals(1, list(sites, R.id.rvGongdi).getData().size());
        row(sites, R.id.rvGongdi, 0).findViewById(R.id.btnGongdiAct).performClick();
        waitFor(() -> serverSites(2).size() == 0 && list(sites, R.id.rvGongdi).getData().isEmpty());
    }

    @Test
    public void addsADaySiteInFourStepsAndMakesItCurrent() {
        GongdiActivity sites = sites(R.id.homeGongdiBtn);
        sites.findViewById(R.id.btnAddGd).performClick();
        GongdiAddActivity add = next(sites, GongdiAddActivity.class);
        add.findViewById(R.id.addFm1Choose1).performClick();
        // Each choice moves to the next step page; idling the main looper lets that page change
        // happen before its button is clicked.
        ShadowLooper.idleMainLooper();
        add.findViewById(R.id.addFm2Choose1).performClick();
        ShadowLooper.idleMainLooper();
        add.findViewById(R.id.addFm3Choose2).performClick();
        ShadowLooper.idleMainLooper();
        add.findViewById(R.id.btnFinish).performClick();
        // Finishing without a name is refused with a toast, and the screen stays open.
        assertEquals(add.getString(R.string.add_gong_edit_no_hint), toastText());
        ((EditText) add.findViewById(R.id.addGongName)).setText("三号工地");
        add.findViewById(R.id.btnFinish).performClick();
        waitFor(add::isFinishing);

        JsonObject site = null;
        for (var e : serverSites(1)) if (e.getAsJsonObject().get("projectName").getAsString().equals("三号工地")) site = e.getAsJsonObject();
        // The choices made above are expected to give settle type 1 and role type 1 on the server.
        assertEquals(1, site.get("settleType").getAsInt());
        assertEquals(1, site.get("userRoleType").getAsInt());
        // The new site becomes current: the home tab shows its name and the site list closes.
        waitFor(() -> ((TextView) home.getView().findViewById(R.id.jgHomeGongdi)).getText().toString().equals("三号工地"));
        assertEquals(true, sites.isFinishing());
    }

    @Test
    public void editsASiteThenDeletesItOnlyWithTheShownCode() {
        GongdiActivity sites = sites(R.id.homeGongdiBtn);
        row(sites, R.id.rvGongdi, rowOf(sites, "二号工地")).findViewById(R.id.btnGongdiEdit).performClick();
        GongdiEditActivity edit = next(sites, GongdiEditActivity.class);
        waitFor(() -> text(edit, R.id.gongdiEditName).equals("二号工地"));
        ((EditText) edit.findViewById(R.id.gongdiEditName)).setText("二号工地东区");
        edit.findViewById(R.id.btnConfirm).performClick();
        waitFor(edit::isFinishing);
        waitFor(() -> serverSites(1).toString().contains("二号工地东区"));

        // Relaunching with the same intent reopens the edit screen for the same site, now showing
        // the saved name.
        GongdiEditActivity again = launch(GongdiEditActivity.class, edit.getIntent());
        waitFor(() -> text(again, R.id.gongdiEditName).equals("二号工地东区"));
        // cancelled at once: the delayed keyboard request finds the dialog gone
        again.findViewById(R.id.btnDelete).performClick();
        ShadowLooper.idleMainLooper();
        again.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DeleteVerifyDialog)
                .findFirst().get().getView().findViewById(R.id.btnCancel).performClick();
        // The 400 ms idle lets the delayed keyboard request run after the dialog is gone.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        again.findViewById(R.id.btnDelete).performClick();
        ShadowLooper.idleMainLooper();
        DeleteVerifyDialog dialog = (DeleteVerifyDialog) again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DeleteVerifyDialog).findFirst().get();
        // The code shown in the dialog is read only after the delayed work has run.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        String code = ((TextView) dialog.getView().findViewById(R.id.tv_verify_tip)).getText().toString();
        // Any six digits other than the shown code are wrong, so the test picks whichever of the
        // two fixed values differs from it.
        String wrong = code.equals("111111") ? "222222" : "111111";
        ((EditText) dialog.getView().findViewById(R.id.et_hidden)).setText(wrong);
        dialog.getView().findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入正确的删除码", toastText());
        // A wrong code deletes nothing: both running sites remain.
        assertEquals(2, serverSites(1).size());

        ((EditText) dialog.getView().findViewById(R.id.et_hidden)).setText(code);
        dialog.getView().findViewById(R.id.btnConfirm).performClick();
        waitFor(again::isFinishing);
        // Only 一号工地 is left running.
        assertEquals(1, serverSites(1).size());
        assertEquals("一号工地", serverSites(1).get(0).getAsJsonObject().get("projectName").getAsString());
    }
}
