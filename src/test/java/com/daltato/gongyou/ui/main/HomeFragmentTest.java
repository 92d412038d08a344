/*
 * Drives the 记工记账 home tab of the main screen under Robolectric, checking that the site name and
 * totals it shows match what the backend reports, and that each home button starts the right
 * screen. home() launches MainActivity, selects tab 1, and polls until the site name and the first
 * total are filled in. It stores the activity in main, which homeFragment(), text() and opens()
 * then read, so home() must run first. Which screens the buttons open depends on the current site:
 * the trial site a new user gets, or a site the test adds and makes the default.
 */
package com.daltato.gongyou.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daltato.gongyou.AppTest;
import com.daltato.gongyou.R;
import com.daltato.gongyou.base.util.LocalStorage;
import com.daltato.gongyou.ui.main.accounting.AccountingActivity;
import com.daltato.gongyou.ui.main.accountperson.AccountPersonActivity;
import com.daltato.gongyou.ui.main.gongdi.GongdiActivity;
import com.daltato.gongyou.ui.main.money.MoneyActivity;
import com.daltato.gongyou.ui.main.record.RecordWorkingActivity;
import com.daltato.gongyou.ui.main.record.RecordWorkingPersonalActivity;
import com.daltato.gongyou.ui.main.stat.MonthUserListActivity;
import com.daltato.gongyou.ui.main.stat.RecordStatActivity;
import com.daltato.gongyou.ui.main.stat.TotalSalaryActivity;
import com.daltato.gongyou.ui.main.worker.WorkerManageNewActivity;
import com.daltato.gongyou.ui.main.worker.WorkerSalaryEditActivity;
import com.daltato.gongyou.ui.main.worker.WorkerSalarySetActivity;
import com.daltato.gongyou.util.PriceFormatter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTest {

    /**
     * Set by home() and read by homeFragment() and opens(); it stays null until home() runs.
     */
    private MainActivity main;

    /** The home tab of a freshly opened main screen, once its site has loaded. */
    private View home() {
        main = launch(MainActivity.class, null);
        // Selecting tab 1 makes the home tab the page shown, whatever page the stored role opened
        // on.
        main.<TabLayout>findViewById(R.id.tabLayout).getTabAt(1).select();
        // Waiting on both fields means the site and its totals have been bound before any
        // assertion reads them.
        waitFor(() -> homeFragment() != null && homeFragment().getView() != null
                && ((TextView) homeFragment().getView().findViewById(R.id.jgHomeGongdi)).length() > 0
                && ((TextView) homeFragment().getView().findViewById(R.id.jz_number1)).length() > 0);
        return homeFragment().getView();
    }

    private Fragment homeFragment() {
        // Searches the fragments that are added right now instead of keeping a reference, so it
        // returns null until the pager has attached the home page.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) return f;
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String opens(View root, int id) {
        root.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so consecutive opens() calls each
        // see only the screen their own click started.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aNewUserGetsTheTrialSiteAndItsButtons() {
        signIn("13800000021");
        View home = home();
        assertEquals("体验工地", text(home, R.id.jgHomeGongdi));
        // The backend's default site for a new user must be the trial site, and its id must be the
        // one the app stored as the default project.
        JsonObject site = call("GET", "daltato-api/v1/jigong/daltatoProject/defaultInfo", null).getAsJsonObject("data");
        assertEquals("体验工地", site.get("projectName").getAsString());
        assertEquals(site.get("id").getAsLong(), LocalStorage.INSTANCE.getLong("key_default_project_id", 0L));

        // a team site paid by the day
        assertEquals("记工", text(home, R.id.homeJigongBtnTv));
        // On this site each button starts the team version of its screen; on the site added in the
        // next test, the same buttons are expected to start other screens.
        assertEquals(RecordWorkingActivity.class.getName(), opens(home, R.id.homeJigongBtn));
        assertEquals(AccountingActivity.class.getName(), opens(home, R.id.homeJizhangBtn));
        assertEquals(WorkerManageNewActivity.class.getName(), opens(home, R.id.homeWorkerBtn));
        assertEquals(WorkerSalarySetActivity.class.getName(), opens(home, R.id.homeGongziBtn));
        assertEquals(MonthUserListActivity.class.getName(), opens(home, R.id.homeYuediBtn));
        assertEquals(GongdiActivity.class.getName(), opens(home, R.id.btnChangeGong));
        assertEquals(GongdiActivity.class.getName(), opens(home, R.id.homeGongdiBtn));
        assertEquals(MoneyActivity.class.getName(), opens(home, R.id.homeTakeMoney));
        assertEquals(TotalSalaryActivity.class.getName(), opens(home, R.id.homeZgzBtn));
    }

    @Test
    public void thePersonalSiteShowsItsTotalsAndPersonalScreens() {
        signIn("13800000022");
        JsonObject add = new JsonObject();
        add.addProperty("projectName", "阳光小区");
        add.addProperty("userRoleType", 2);
        add.addProperty("settleType", 1);
        long id = call("POST", "daltato-api/v1/jigong/daltatoProject/add", add).getAsJsonObject("data").get("id").getAsLong();
        JsonObject record = new JsonObject();
        record.addProperty("recordTime", LocalDate.now().toString());
        record.addProperty("work", 1.5);
        record.addProperty("price", 300);
        // Code "200" confirms the work record was written before the home tab loads the totals.
        assertEquals("200", call("POST", "daltato-api/v1/jigong/daltatoWorkRecord/" + id + "/add", record).get("code").getAsString());
        // Making the new site the default before launching means the home tab loads it instead of
        // the trial site.
        LocalStorage.INSTANCE.putLong("key_default_project_id", id);

        View home = home();
        assertEquals("阳光小区", text(home, R.id.jgHomeGongdi));
        JsonObject totals = call("GET", "daltato-api/v1/jigong/daltatoProject/homePageStatics?projectId=" + id, null).getAsJsonObject("data");
        assertEquals(1.5, totals.get("totalWork").getAsDouble(), 0.001);
        // Both sides go through the same PriceFormatter, so these checks don't depend on how many
        // decimals it shows.
        assertEquals(PriceFormatter.INSTANCE.format(totals.get("totalWork").getAsDouble()), text(home, R.id.jz_number1));
        assertEquals(PriceFormatter.INSTANCE.format(totals.get("totalSalary").getAsDouble()), text(home, R.id.jz_number4));
        assertEquals(PriceFormatter.INSTANCE.format(totals.get("remaindSalary").getAsDouble()), text(home, R.id.jz_number5));

        assertEquals(RecordWorkingPersonalActivity.class.getName(), opens(home, R.id.homeJigongBtn));
        assertEquals(AccountPersonActivity.class.getName(), opens(home, R.id.homeJizhangBtn));
        // The salary button is tapped only after the home tab has stored the worker id, so the
        // click never comes before that value exists.
        waitFor(() -> LocalStorage.INSTANCE.getLong("key_my_worker_id", 0L) != 0L);
        assertEquals(WorkerSalaryEditActivity.class.getName(), opens(home, R.id.homeGongziBtn));
        assertEquals(RecordStatActivity.class.getName(), opens(home, R.id.homeYuediBtn));
    }
}
