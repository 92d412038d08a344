/*
 * Base fixture for the record, statistics and worker tests: it builds backend state through JSON
 * calls, then opens the app's screens and drives their views as a user would. ownProject must run
 * first, because it signs in and sets projectId, which addWorker, workers, record, todayRecords
 * and home all read. home stores that id as the default project before the main activity starts,
 * and it fills main and home, which open and tap then need. The find helpers walk the whole window
 * and also reach into the header and footer layouts of BaseQuickAdapter lists.
 */
package com.daltato.gongyou.ui.main.record;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltato.gongyou.AppTest;
import com.daltato.gongyou.R;
import com.daltato.gongyou.base.util.LocalStorage;
import com.daltato.gongyou.ui.main.HomeFragment;
import com.daltato.gongyou.ui.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.time.LocalDate;

import static org.robolectric.Shadows.shadowOf;

/** Shared fixture of the work-area tests: a signed-in user's home tab on a project with workers. */
public abstract class WorkAreaTest extends AppTest {

    /**
     * Path prefix shared by every backend call made here and in subclasses.
     */
    protected static final String P = "daltato-api/v1/jigong/";
    protected MainActivity main;
    protected HomeFragment home;
    /**
     * Set by ownProject, though a test may reassign it to work on a second project; every helper
     * reads its current value.
     */
    protected long projectId;

    /** Signs the owner in and creates a project settled by day (1) or by hour (2). */
    protected long ownProject(String phone, int settleType) {
        signIn(phone);
        JsonObject b = new JsonObject();
        b.addProperty("projectName", "一号工地");
        b.addProperty("settleType", settleType);
        // The new project's id is read from data.id of the response, so a missing field fails the
        // test here.
        projectId = call("POST", P + "daltatoProject/add", b).getAsJsonObject("data").get("id").getAsLong();
        return projectId;
    }

    /** Opens the main screen on the 记工记账 tab with [projectId] as the default and waits until it is loaded. */
    protected HomeFragment home() {
        // Written before the activity is built so that MainActivity starts on this project rather
        // than on whatever was stored before.
        LocalStorage.INSTANCE.putLong("key_default_project_id", projectId);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> {
            home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof HomeFragment).findFirst().orElse(null);
            // The home tab counts as loaded only once its site label (jgHomeGongdi) shows
            // non-empty text, not merely once the fragment exists.
            return home != null && home.getView() != null
                    && ((TextView) home.getView().findViewById(R.id.jgHomeGongdi)).getText().length() > 0;
        });
        return home;
    }

    /** Taps a home button and starts the screen it asks for. */
    protected <A extends Activity> A open(int buttonId, Class<A> expected) {
        // Needs home() to have run first; otherwise home is null.
        home.getView().findViewById(buttonId).performClick();
        return next(main, expected);
    }

    /** Adds a worker with day/hour wage [price] to the project at the backend; returns its project worker id. */
    protected long addWorker(String name, String mobile, double price) {
        JsonObject body = new JsonObject();
        body.addProperty("projectId", projectId);
        body.addProperty("workerName", name);
        body.addProperty("mobile", mobile);
        body.addProperty("workPrice", price);
        call("POST", P + "daltatoProjectUserWorker/addWorker", body);
        // No id from the add call's response is used. Instead the worker is found by name among
        // the employed workers, and if names repeat the first one listed wins.
        for (var e : workers().getAsJsonArray("employedWorkerList")) {
            JsonObject w = e.getAsJsonObject();
            if (name.equals(w.getAsJsonObject("worker").get("workerName").getAsString())) return w.get("projectWorkerId").getAsLong();
        }
        // Reached when no employed worker has the name, for example when the add was rejected.
        throw new AssertionError("worker not added: " + name);
    }

    protected JsonObject workers() {
        JsonObject q = new JsonObject();
        q.addProperty("projectId", projectId);
        q.addProperty("status", -1);
        return call("POST", P + "daltatoProjectUserWorker/queryWorkerList", q).getAsJsonObject("data");
    }

    /** Records [work] 工 (or hours on an hourly project) for the worker today, at the backend. */
    protected void record(long projectWorkerId, double work) {
        JsonObject b = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(projectWorkerId);
        b.add("projectWorkerIds", ids);
        // The record lands on today's local date, the same day that todayRecords and the screens
        // query.
        b.addProperty("recordTime", LocalDate.now().toString());
        b.addProperty("recordType", 1);
        b.addProperty("work", work);
        // work and time get the same value, so one call serves both day-settled and hour-settled
        // projects.
        b.addProperty("time", work);
        call("POST", P + "daltatoWorkRecord/" + projectId + "/add", b);
    }

    /** Today's records of the project as the backend holds them. */
    protected JsonArray todayRecords() {
        JsonObject q = new JsonObject();
        // The window spans the whole local day, from midnight to 23:59:59 inclusive.
        q.addProperty("startTime", LocalDate.now() + " 00:00:00");
        q.addProperty("endTime", LocalDate.now() + " 23:59:59");
        return call("POST", P + "daltatoWorkRecord/" + projectId + "/queryProjectWorkerRecordList", q)
                .getAsJsonObject("data").getAsJsonArray("rows");
    }

    /** Taps row [position] of a list as the user would. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected void tap(BaseQuickAdapter adapter, int position) {
        // Calls the adapter's click listener directly with a throwaway view, so the row need not
        // be laid out; the adapter must have a listener set.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(main), position);
    }

    /** A view of the screen, also inside the header or footer of one of its lists. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(Activity a, int id) {
        // Starts at the decor view so that views in any part of the window are found. The
        // unchecked cast fails at the caller if the id belongs to a different view type.
        return (V) find(a.getWindow().getDecorView(), id);
    }

    /**
     * Depth-first search that returns the first match: the root itself, then the adapter's header,
     * then its footer, then the child views in order. Returns null when nothing matches.
     */
    private static View find(View root, int id) {
        if (root.getId() == id) return root;
        // Header and footer layouts are held by the adapter, so they are reached through it even
        // when the RecyclerView has not bound them as children.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof BaseQuickAdapter) {
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) root).getAdapter();
            for (View v : new View[]{adapter.hasHeaderLayout() ? adapter.getHeaderLayout() : null,
                    adapter.hasFooterLayout() ? adapter.getFooterLayout() : null}) {
                View found = v == null ? null : find(v, id);
                if (found != null) return found;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected static <T> BaseQuickAdapter<T, ?> list(Activity a, int id) {
        // Fails with an exception when no view has the id, so callers wait for a list first
        // wherever it may appear late.
        return (BaseQuickAdapter<T, ?>) ((RecyclerView) find(a, id)).getAdapter();
    }

    /** Row [position] of a list, laid out so its own buttons can be pressed. */
    protected static View row(Activity a, int listId, int position) {
        RecyclerView rv = find(a, listId);
        // A fixed width of 1080 pixels and a height capped at 4000 give the RecyclerView a size to
        // lay out its rows. Without measure and layout there is no view holder, and the lookup
        // below returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        // A position beyond what fits under the height cap has no view holder and throws here.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of a view of the screen; "" while the view is not there yet. */
    protected static String text(Activity a, int id) {
        TextView v = find(a, id);
        // Returning "" instead of throwing lets wait conditions be checked before the view exists.
        // The cast still fails if the id is not a TextView.
        return v == null ? "" : v.getText().toString();
    }

    /** Presses the confirming (left) button of the confirmation dialog [a] shows. */
    protected static void confirmDialog(androidx.fragment.app.FragmentActivity a) {
        // Runs pending main-thread work first, so a dialog whose show was posted is attached
        // before the fragments are searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            View button = f.getView() == null ? null : f.getView().findViewById(R.id.btn_left);
            // Only dialog fragments that have a btn_left view qualify, and the first such one is
            // pressed.
            if (f instanceof androidx.fragment.app.DialogFragment && button != null) {
                button.performClick();
                // Runs the click's follow-up work before returning so that callers see its effect.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no confirmation dialog");
    }
}
