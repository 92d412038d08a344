/*
 * Seeds the stub backend for the hiring tests and gives them shared navigation helpers. The order
 * of calls matters: publish() and worker() each sign in as their own account, so whichever runs
 * last decides the session. jobTab() must run before next(main, ...) because it assigns main. The
 * row helpers force a fixed-size layout because the list has no children until it has been laid
 * out.
 */
package com.daltato.gongyou.ui.employment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daltato.gongyou.AppDroid;
import com.daltato.gongyou.AppTest;
import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

/** Shared setup of the hiring tests: a boss's post, a worker's expectation, the job tab. */
public abstract class HiringFixture extends AppTest {

    /**
     * The two fixed accounts that publish() and worker() sign in with. BOSS is also sent as the
     * post's contact mobile.
     */
    protected static final String BOSS = "13800000001", WORKER = "13800000002";
    protected static final String H = "daltato-api/v1/hire/";

    /** The boss publishes a carpenter job in Chaoyang, Beijing; returns its id. */
    protected long publish(String title) {
        signIn(BOSS);
        // All the string fields go in through json(). The numeric ones are added separately so
        // that they are stored as JSON numbers.
        JsonObject b = json("userName", "王建国", "jobTitle", title, "jobContent", "长期木工活", "jobCategoryName", "木工",
                "areaCode", "110105", "province", "北京市", "city", "北京市", "area", "朝阳区", "address", "朝阳路1号",
                "lat", "39.92", "lon", "116.44", "mobile", BOSS);
        b.addProperty("jobCategoryId", 101);
        b.addProperty("salaryStart", 300);
        b.addProperty("salaryEnd", 400);
        b.addProperty("salaryType", 2);
        call("POST", H + "releasePosition/addReleasePosition", b);
        // The id is taken from the first row of the page list, which is the new post only if it
        // heads that list, for example when it is the boss's only post.
        return call("POST", H + "releasePosition/queryPositionPageList", new JsonObject())
                .getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject().get("jobReleasePositionId").getAsLong();
    }

    /** Signs the worker in with an expectation for carpentry in the given district of Beijing. */
    protected void worker(String areaCode) {
        signIn(WORKER);
        JsonObject e = json("userName", "李四", "jobCategoryName", "木工", "areaCode", areaCode, "province", "北京市",
                "city", "北京市", "area", "朝阳区");
        e.addProperty("jobCategoryId", 101);
        e.addProperty("salaryStart", 200);
        e.addProperty("salaryEnd", 300);
        e.addProperty("salaryType", 2);
        call("POST", H + "jobExpectations/addJobExpectations", e);
        // Employment type 1 makes the job tab show the worker feed. Boss-side tests switch it to 2
        // afterwards.
        AppDroid.getInstance().setEmploymentType(1);
    }

    /**
     * Reads the arguments as key, value pairs, so "a", "b" becomes {"a":"b"}. An odd count makes
     * kv[i + 1] throw ArrayIndexOutOfBoundsException.
     */
    protected static JsonObject json(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** The main screen, opened on the job tab. */
    protected MainActivity main;

    protected JobFragment jobTab() {
        // Each call launches a fresh MainActivity and replaces main, so views taken from an
        // earlier call belong to the older screen.
        main = launch(MainActivity.class, new Intent());
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof JobFragment));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof JobFragment) return (JobFragment) f;
        throw new AssertionError();
    }

    /** Waits until the list shows rows, lays it out and returns the first row. */
    protected View firstRow(RecyclerView list) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The list is given an exact 1080×1920 size and laid out so that it binds rows. Without
        // this pass getChildAt(0) would have nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /** The feed's first job card, once the job tab has loaded it. */
    protected View firstCard(JobFragment tab) {
        return firstRow(tab.getView().findViewById(R.id.rvJob));
    }

    /** The worker opens the job tab and taps the first card. */
    protected JobDetailActivity openDetail() {
        firstCard(jobTab()).performClick();
        JobDetailActivity detail = next(main, JobDetailActivity.class);
        waitFor(() -> ((TextView) detail.findViewById(R.id.jobDtlTitle)).getText().length() > 0);
        return detail;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for the dialog on screen that holds the view (a loading dialog may show as well). */
    protected Dialog dialogWith(int id) {
        // A one-element array lets the lambda record its match. When several showing dialogs hold
        // the view, the last one iterated is returned.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }
}
