/*
 * Runs the team accounting book through its search, statistics and unpaid-wages screens against
 * the boss's site, asserting on the figures the screens show. Each test first calls site(), which
 * signs in as the boss, adds two workers with earned wages and two expense tags, and opens the
 * book. Entries are then written either through the write screen or directly with addEntry.
 * column() and drill() read rows only after a layout pass or once the wanted number of days has
 * loaded, because lists fill asynchronously.
 */
package com.daltato.gongyou.ui.main.accountstat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.main.accounting.AccountFixture;
import com.daltato.gongyou.ui.main.accounting.AccountWriteFragment;
import com.daltato.gongyou.ui.main.accounting.AccountingActivity;
import com.daltato.gongyou.ui.main.accounting.AccountingEditActivity;
import com.daltato.gongyou.ui.main.accounting.AccountingWriteActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Jobs G, H (H1–H3), I and K: search, statistics with their drill-down, and wages owed. */
public class AccountStatTest extends AccountFixture {

    /**
     * Server ids returned by addWorker and addTag; later entries use them as their subject, so
     * site() must run before any test body uses them.
     */
    private long zhang, wang, cement;
    private AccountingActivity book;

    /** The boss's site: 张三 earned 500, 王五 300; the tags 水泥 and 运费; then the team book. */
    private void site() {
        home(BOSS);
        zhang = addWorker("张三", "13900000009");
        wang = addWorker("王五", "13900000008");
        addWork(zhang, 500);
        addWork(wang, 300);
        cement = addTag(20, "水泥");
        addTag(30, "运费");
        book = open(R.id.homeJizhangBtn, AccountingActivity.class);
    }

    /** The texts of view id in each row of a list, after a layout pass. */
    private static List<String> column(RecyclerView rv, int id) {
        // A RecyclerView has no child views until it is laid out, so without this pass
        // getChildCount() is 0 and the result is empty; only rows laid out on screen are read.
        layout(rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.rvStatFragment);
    }

    /** Taps row [row] of a statistics tab and returns the drill-down once its days have loaded. */
    private AccountingStatRecordNewActivity drill(AccountingStatActivity stat, Fragment tab, int row, int days) {
        // Tapping the row starts the drill-down activity, and next() picks it up from the
        // statistics screen.
        tap((BaseQuickAdapter<?, ?>) list(tab).getAdapter(), row);
        AccountingStatRecordNewActivity records = next(stat, AccountingStatRecordNewActivity.class);
        // The drill-down loads its grouped days asynchronously, so the caller states how many days
        // the tapped row must hold.
        waitFor(() -> records.getDelegate().statRecordAdapter.getData().size() == days);
        return records;
    }

    @Test
    public void statisticsByCategoryPersonAndMonthAddUpTheEntriesWritten() {
        site();
        // The first day of the previous month in ISO form, so this entry lands in a different
        // month group from the entries written today.
        String lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(1).toString();
        addEntry(10, wang, 50, lastMonth, "");
        book.findViewById(R.id.btnJizhang).performClick();
        AccountingWriteActivity write = next(book, AccountingWriteActivity.class);
        List<AccountWriteFragment> tabs = tabs(write);
        choose(tabs.get(0), "张三");
        // btn_left is the 继续 button, so the write screen stays open for the next entry.
        save(write, tabs.get(0), "100", R.id.btn_left);
        // 继续 keeps the ticked worker: untick 张三 before ticking 王五
        choose(tabs.get(0), "张三");
        choose(tabs.get(0), "王五");
        save(write, tabs.get(0), "20", R.id.btn_left);
        choose(tabs.get(1), "水泥");
        save(write, tabs.get(1), "250", R.id.btn_left);
        choose(tabs.get(2), "运费");
        save(write, tabs.get(2), "30.5", R.id.btn_right);
        // Book total: 100 + 20 + 250 + 30.5 written today plus last month's 50 = 450.5.
        waitFor(() -> "450.5".equals(book.getDelegate().getViewBinding().head.totalValue.getText().toString()));

        book.findViewById(R.id.accTopStat).performClick();
        AccountingStatActivity stat = next(book, AccountingStatActivity.class);
        assertEquals("450.5", stat.getDelegate().getViewBinding().head.totalValue.getText().toString());
        List<Fragment> t = new ArrayList<>();
        // The tab fragments attach and fill asynchronously, so the list is rebuilt on every poll
        // and only accepted once all three have a view and a non-empty adapter.
        waitFor(() -> {
            t.clear();
            for (Fragment f : stat.getSupportFragmentManager().getFragments())
                if (f instanceof AccountStatFragment1 || f instanceof AccountStatFragment2 || f instanceof AccountStatFragment3) t.add(f);
            return t.size() == 3 && t.stream().allMatch(f -> f.getView() != null && list(f).getAdapter().getItemCount() > 0);
        });
        // The fragment manager gives no fixed order, so sorting by simple class name puts
        // Fragment1, 2 and 3 at indexes 0, 1 and 2.
        t.sort((a, b) -> a.getClass().getSimpleName().compareTo(b.getClass().getSimpleName()));

        // Category totals: 借支 holds 100 (张三) + 20 (王五) + 50 (王五, last month) = 170.
        assertEquals(List.of("借支", "材料", "杂费"), column(list(t.get(0)), R.id.gongdiCatType));
        assertEquals(List.of("170", "250", "30.5"), column(list(t.get(0)), R.id.gongdiCatMoney));
        // Per-person totals: 张三 100; 王五 20 + 50 = 70. The material and freight entries are on
        // tags, not workers, so no other person appears.
        assertEquals(List.of("张三", "王五"), column(list(t.get(1)), R.id.accStatPerson));
        assertEquals(List.of("100", "70"), column(list(t.get(1)), R.id.accStatMoney));
        // Month totals, current month first: 100 + 20 + 250 + 30.5 = 400.5, then last month's 50.
        assertEquals(List.of("400.5", "50"), column(list(t.get(2)), R.id.stat_time_zhichu));

        // Row 1 of the category tab is 材料, with its single 250 entry on one day.
        AccountingStatRecordNewActivity material = drill(stat, t.get(0), 1, 1);
        assertEquals("材料统计", material.getDelegate().titleView.getText().toString());
        assertEquals(250.0, material.getDelegate().statRecordAdapter.getData().get(0).getTotalPayPrice(), 0.001);
        // Row 1 of the person tab is 王五, whose entries fall on two days: today and the first of
        // last month.
        AccountingStatRecordNewActivity wangs = drill(stat, t.get(1), 1, 2);
        assertEquals("借支统计", wangs.getDelegate().titleView.getText().toString());
        // Row 1 of the month tab is last month, holding the one 50 entry.
        AccountingStatRecordNewActivity month = drill(stat, t.get(2), 1, 1);
        // The title is built from the ISO date, e.g. "YYYY-MM-01" becomes "YYYY年MM月".
        assertEquals(lastMonth.substring(0, 4) + "年" + lastMonth.substring(5, 7) + "月", month.getDelegate().titleView.getText().toString());
        assertEquals(50.0, month.getDelegate().statRecordAdapter.getData().get(0).getTotalPayPrice(), 0.001);
    }

    @Test
    public void searchFindsEntriesByNameWithinACategoryAndOpensThem() {
        site();
        addEntry(10, zhang, 200, TODAY, "预支");
        addEntry(20, cement, 150, TODAY, "二号楼");
        book.findViewById(R.id.accTopSearch).performClick();
        AccountingSearchNewActivity search = next(book, AccountingSearchNewActivity.class);
        EditText box = search.findViewById(R.id.searchEdit);
        View layoutNone = search.findViewById(R.id.noSearchLayout), layoutSome = search.findViewById(R.id.hasSearchLayout);

        // Searching with an empty box only raises a toast.
        search.findViewById(R.id.btnSearch).performClick();
        assertEquals("请输入搜索内容", toastText());
        box.setText("张三");
        search.findViewById(R.id.btnSearch).performClick();
        waitFor(() -> layoutSome.getVisibility() == View.VISIBLE);
        // Only the 200 entry recorded for 张三 is expected to match this search.
        assertEquals(1, search.getDelegate().statRecordAdapter.getData().size());

        // Switching to the second category drops the previous results, so the empty layout shows
        // until a new search runs.
        search.findViewById(R.id.searchRadio2).performClick();
        waitFor(() -> layoutNone.getVisibility() == View.VISIBLE);
        // A partial text is used; it is expected to match the 二号楼 remark on the cement entry.
        box.setText("二号");
        search.findViewById(R.id.btnSearch).performClick();
        waitFor(() -> layoutSome.getVisibility() == View.VISIBLE);

        RecyclerView rv = search.findViewById(R.id.rvSearch);
        layout(rv);
        // Results are grouped: each outer row holds its own inner list of entries, and the first
        // entry of the first group is opened.
        RecyclerView inner = rv.getChildAt(0).findViewById(R.id.rvAccInner);
        tap((BaseQuickAdapter<?, ?>) inner.getAdapter(), 0);
        AccountingEditActivity edit = next(search, AccountingEditActivity.class);
        // The edit screen labels the entry as category—tag.
        waitFor(() -> "材料—水泥".equals(text(edit, R.id.accEditPerson)));
    }

    @Test
    public void wagesOwedAndSettledPerWorker() {
        site();
        // Both entries use category 10, which the statistics test shows as 借支. That leaves 张三
        // owing 500 − 200 = 300 and 王五 300 − 300 = 0.
        addEntry(10, zhang, 200, TODAY, "");
        addEntry(10, wang, 300, TODAY, "");
        book.findViewById(R.id.accTopWeijie).performClick();
        AccountStatUnpaidActivity wages = next(book, AccountStatUnpaidActivity.class);
        TextView sum = wages.getDelegate().getBinding().unpaidJieText;
        RecyclerView rv = wages.getDelegate().getBinding().unpaidList;

        waitFor(() -> sum.getText().length() > 0);
        // Only 张三 has a balance left, so the unpaid tab lists him alone with 300.
        assertEquals("未结清 ￥300", sum.getText().toString());
        assertEquals(List.of("张三"), column(rv, R.id.accStatPerson));
        assertEquals(List.of("300"), column(rv, R.id.accStatMoney));

        wages.findViewById(R.id.tabYijie).performClick();
        // The tab change reloads the sum text, so the test waits for its prefix to change before
        // asserting.
        waitFor(() -> sum.getText().toString().startsWith("已结清"));
        assertEquals("已结清 ￥500", sum.getText().toString());
        assertEquals(List.of("王五"), column(rv, R.id.accStatPerson));
        // A settled row shows its settled marker.
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.accStatYiJie).getVisibility());
    }
}
