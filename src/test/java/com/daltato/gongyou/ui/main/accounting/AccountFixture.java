/*
 * Shared base for the accounting tests: it signs in, opens the main screen on the home tab, writes
 * data at the backend through direct API calls, and drives the accounting screens as a user would.
 * home() must run first, because it sets main, home and projectId, and every backend helper uses
 * projectId to target the site the home tab loaded. Backend setup (addWorker, addWork, addTag,
 * addEntry) is done before the screen under test opens, so that screen's first load shows it. The
 * UI helpers press keypad keys, tap list rows through their click listeners, lay lists out so
 * their rows exist, answer the confirm dialog and read a book's header.
 */
package com.daltato.gongyou.ui.main.accounting;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltato.gongyou.AppDroid;
import com.daltato.gongyou.AppTest;
import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.main.HomeFragment;
import com.daltato.gongyou.ui.main.MainActivity;
import com.daltato.gongyou.vm.bean.AccountAddTag;
import com.daltato.gongyou.vm.bean.WorkerOut;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Shared fixture of the accounting tests: the home tab of a signed-in user, entries and key presses. */
public abstract class AccountFixture extends AppTest {

    /**
     * Phone numbers of the two accounts the tests sign in as; AccountPersonTest also gives WORKER
     * as the mobile of the worker the boss adds.
     */
    public static final String BOSS = "13900000001", WORKER = "13900000002";
    /**
     * Base path of the account record endpoints, under which entries are written and queried.
     */
    public static final String A = "worksite-api/v1/jigong/worksiteAccountRecord/";
    /**
     * ISO yyyy-MM-dd form, the form sent as recordTime and the form the book's day rows are
     * checked against.
     */
    public static final String TODAY = LocalDate.now().toString();

    protected MainActivity main;
    protected HomeFragment home;
    protected long projectId;

    /** Signs in (unless phone is null), opens the main screen on the 记工记账 tab and waits until its project is loaded. */
    protected HomeFragment home(String phone) {
        if (phone != null) signIn(phone);
        // buildActivity().setup() takes the screen through create, start and resume in one step.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The poll also stores the found HomeFragment in home, so home is set once the wait
        // returns.
        waitFor(() -> {
            home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof HomeFragment).findFirst().orElse(null);
            return home != null && home.getView() != null
                    && ((TextView) home.getView().findViewById(R.id.jgHomeGongdi)).getText().length() > 0;
        });
        // Read only after the site name is shown, so the id is the one the home tab loaded.
        projectId = AppDroid.getInstance().getProjectId();
        return home;
    }

    /** Taps a home button and starts the screen it asks for. */
    protected <A extends Activity> A open(int buttonId, Class<A> expected) {
        home.getView().findViewById(buttonId).performClick();
        return next(main, expected);
    }

    /** Adds a worker to the current project at the backend; returns its project worker id. */
    protected long addWorker(String name, String mobile) {
        JsonObject b = new JsonObject();
        b.addProperty("projectId", projectId);
        b.addProperty("workerName", name);
        b.addProperty("mobile", mobile);
        call("POST", "daltato-api/v1/jigong/daltatoProjectUserWorker/addWorker", b);
        JsonObject q = new JsonObject();
        q.addProperty("projectId", projectId);
        // The worker is matched by name, so if names repeat, the first match in the returned list
        // wins.
        q.addProperty("status", -1);
        for (var e : call("POST", "daltato-api/v1/jigong/daltatoProjectUserWorker/queryCurAllList", q).getAsJsonArray("data")) {
            JsonObject w = e.getAsJsonObject();
            if (name.equals(w.getAsJsonObject("worker").get("workerName").getAsString())) return w.get("projectWorkerId").getAsLong();
        }
        // Reached when no listed worker has the name, so a failed add fails the test here instead
        // of later.
        throw new AssertionError("worker not added: " + name);
    }

    /** Records a lump-sum day's work (wage = price) for a project worker at the backend. */
    protected void addWork(long projectWorkerId, double wage) {
        JsonObject b = new JsonObject();
        b.add("projectWorkerIds", new com.google.gson.JsonArray());
        b.getAsJsonArray("projectWorkerIds").add(projectWorkerId);
        b.addProperty("recordTime", TODAY);
        // recordType 2 with a price is the lump-sum form named in the method comment: the price is
        // the whole day's wage, e.g. 500 for 张三 in AccountingBookTest.
        b.addProperty("recordType", 2);
        b.addProperty("price", wage);
        call("POST", "daltato-api/v1/jigong/daltatoWorkRecord/" + projectId + "/add", b);
    }

    /** Writes an entry at the backend: item 10 for a worker (projectWorkerId), else for a tag. */
    protected void addEntry(int item, long id, double price, String day, String remark) {
        JsonObject b = new JsonObject();
        b.addProperty("projectId", projectId);
        b.addProperty("price", price);
        b.addProperty("recordTime", day);
        b.addProperty("remark", remark);
        // Worker entries go to the addSalary endpoint with a one-element projectWorkerIds array;
        // every other item goes to add, with the tag id as accountRecordTypeId.
        if (item == 10) {
            b.add("projectWorkerIds", new com.google.gson.JsonArray());
            b.getAsJsonArray("projectWorkerIds").add(id);
        } else {
            b.addProperty("item", item);
            b.addProperty("accountRecordTypeId", id);
        }
        call("POST", A + (item == 10 ? "addSalary" : "add"), b);
    }

    /** Adds a category tag at the backend; returns its id. */
    protected long addTag(int item, String name) {
        JsonObject b = new JsonObject();
        b.addProperty("projectId", projectId);
        b.addProperty("item", item);
        b.addProperty("tagName", name);
        call("PUT", "worksite-api/v1/jigong/worksiteAccountRecordTypeTag/saveTypeTag", b);
        // Reuses the body with an empty tagName for the list query and takes the first row, which
        // relies on the list putting the newest tag first.
        b.addProperty("tagName", "");
        return call("POST", "worksite-api/v1/jigong/worksiteAccountRecordTypeTag/queryTagList", b).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("accountRecordTypeId").getAsLong();
    }

    /** Presses the amount keypad below root: digits and "." */
    protected static void press(View root, String keys) {
        // Indexed by digit value: '7' - '0' is 7, which picks R.id.key7. keys must hold only
        // digits and '.', because any other character indexes outside this array.
        int[] digits = {R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9};
        for (char k : keys.toCharArray()) root.findViewById(k == '.' ? R.id.keyPoint : digits[k - '0']).performClick();
    }

    /** Taps row [position] of a list as the user would. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static void tap(BaseQuickAdapter adapter, int position) {
        // Calls the adapter's item click listener directly with a blank View, so no row needs to
        // be laid out; the adapter must have a listener set.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(adapter.getContext()), position);
    }

    /** Lays a list out so its rows (and the lists inside them) are bound. */
    protected static void layout(RecyclerView rv) {
        // Exact 1080×5000 px specs give the list room for many rows, so getChildAt() can
        // afterwards reach the rows a test reads; without this pass the list has no child views.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
    }

    /** Presses a button (R.id.btn_left / btn_right) of the confirm dialog on screen. */
    protected void confirm(androidx.fragment.app.FragmentActivity on, int button) {
        // The dialog is found by its fragment tag, so the wait covers the time before the dialog
        // fragment is added.
        waitFor(() -> on.getSupportFragmentManager().findFragmentByTag("ConfirmDialog") != null);
        Dialog d = ((androidx.fragment.app.DialogFragment) on.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).getDialog();
        d.findViewById(button).performClick();
        // The condition is true at once; the call is here only for whatever waitFor does before
        // its first check, after the click.
        waitFor(() -> true);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The four write tabs (借支, 材料, 杂费, 入款) of the write screen. */
    protected List<AccountWriteFragment> tabs(AccountingWriteActivity write) {
        List<AccountWriteFragment> out = new ArrayList<>();
        // All four tab fragments must be added before they are collected, or the list would come
        // out short.
        waitFor(() -> write.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AccountWriteFragment).count() == 4);
        write.getSupportFragmentManager().getFragments().forEach(f -> { if (f instanceof AccountWriteFragment) out.add((AccountWriteFragment) f); });
        // Sorting by getType makes index i the tab of type i, which the tests use as 0 借支 through
        // 3 入款.
        out.sort((a, b) -> a.getType() - b.getType());
        return out;
    }

    /** The row of a worker or tag grid showing name, or -1. */
    protected static int rowOf(BaseQuickAdapter<?, ?> adapter, String name) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object o = adapter.getData().get(i);
            // Any element that isn't a WorkerOut is cast to AccountAddTag, so the adapter must
            // hold only those two types.
            String n = o instanceof WorkerOut ? ((WorkerOut) o).getWorker().getWorkerName() : ((AccountAddTag) o).getTagName();
            if (name.equals(n)) return i;
        }
        return -1;
    }

    /** Saves what is entered on a write tab and answers the 继续/结束 question. */
    protected void save(AccountingWriteActivity write, AccountWriteFragment tab, String amount, int button) {
        // Clearing toasts first means the awaited 记账成功 can only come from this save, not an
        // earlier one.
        ShadowToast.reset();
        press(tab.getView(), amount);
        tab.getView().findViewById(R.id.key_save).performClick();
        waitFor(() -> "记账成功".equals(toastText()));
        // In AccountingBookTest, btn_left keeps the write screen open for the next entry and
        // btn_right closes it.
        confirm(write, button);
    }

    /** Ticks the worker or tag named on a write tab, once the tab has loaded it. */
    protected void choose(AccountWriteFragment tab, String name) {
        // The type 0 tab (借支) lists workers in its own adapter; the other tabs list category tags.
        BaseQuickAdapter<?, ?> grid = tab.getType() == 0 ? tab.getDelegate().getWriteAdapterJie() : tab.getDelegate().getWriteAdapter();
        waitFor(() -> rowOf(grid, name) >= 0);
        tap(grid, rowOf(grid, name));
    }

    /** A book's header as shown: "total/this month/settled/remaining". */
    protected static String heads(com.daltato.gongyou.databinding.AccountingHeadBinding h) {
        return h.totalValue.getText() + "/" + h.thisMonthValue.getText() + "/" + h.balanceValue.getText() + "/" + h.remainingValue.getText();
    }
}
