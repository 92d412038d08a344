/*
 * Checks the worker's side of a site the boss keeps. The boss's data is set up at the backend
 * first; then the worker signs in on the same device and opens the personal book from the home
 * tab. boss() builds the site with 李四 earning 500, an advance of 200 and 100 of material, plus a
 * second worker 王五. The expected personal headers follow from those numbers. The last test checks
 * that the team book and the personal book don't share the cached header total.
 */
package com.daltato.gongyou.ui.main.accountperson;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltato.gongyou.R;
import com.daltato.gongyou.base.util.LocalStorage;
import com.daltato.gongyou.databinding.AccountingHeadBinding;
import com.daltato.gongyou.ui.main.accounting.AccountFixture;
import com.daltato.gongyou.ui.main.accounting.AccountingActivity;
import com.daltato.gongyou.ui.main.accounting.AccountingEditActivity;
import com.daltato.gongyou.ui.main.accountstat.AccountingStatRecordNewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Jobs B, O, J: a worker's own book, own entries and own statistics, on a site the boss keeps. */
public class AccountPersonTest extends AccountFixture {

    /**
     * Id of the boss's site as the worker sees it; personalBook() sets it, and it is later used to
     * query the backend as the boss.
     */
    private long site;

    /** The boss's site: the worker 李四 (WORKER) earned 500 and drew 200; materials 100. */
    private long boss() {
        home(BOSS);
        long li = addWorker("李四", WORKER);
        addWork(li, 500);
        // A second worker on the site, whose data is absent from 李四's book totals.
        addWorker("王五", "13900000008");
        addEntry(10, li, 200, TODAY, "预支");
        addEntry(20, addTag(20, "水泥"), 100, TODAY, "");
        return li;
    }

    /** The worker signs in on the boss's site and opens the personal book from the home tab. */
    private AccountPersonActivity personalBook() {
        signIn(WORKER);
        // The worker's default site from the backend is the boss's site, and it is stored as the
        // default before the home tab opens.
        site = call("GET", "daltato-api/v1/jigong/daltatoProject/defaultInfo", null).getAsJsonObject("data").get("id").getAsLong();
        LocalStorage.INSTANCE.putLong("key_default_project_id", site);
        // Passing null skips signing in, since the worker is already signed in.
        home(null);
        // Waits until the home tab has stored the worker's stat id, so the book opens only after
        // that.
        waitFor(() -> LocalStorage.INSTANCE.getLong("key_stat_worker_id", 0) > 0);
        return open(R.id.homeJizhangBtn, AccountPersonActivity.class);
    }

    private static AccountingHeadBinding head(AccountPersonActivity book) {
        return book.getDelegate().getViewBinding().head;
    }

    @Test
    public void workerSeesOnlyTheirOwnTotalsAndEntries() {
        boss();
        AccountPersonActivity book = personalBook();
        // Only 李四's own entries count: total and this month are 200, settled is 200 and remaining
        // is 500 - 200 = 300, while the 100 of material is left out.
        waitFor(() -> "200/200/200/300".equals(heads(head(book))));

        RecyclerView rv = book.getDelegate().getViewBinding().homeList;
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        layout(rv);
        RecyclerView inner = rv.getChildAt(0).findViewById(R.id.rvAccInner);
        layout(inner);
        assertEquals(1, inner.getChildCount());
        // In the worker's row, jzInnerText2 is hidden.
        assertEquals(View.GONE, inner.getChildAt(0).findViewById(R.id.jzInnerText2).getVisibility());
        tap((BaseQuickAdapter<?, ?>) inner.getAdapter(), 0);
        AccountingEditActivity edit = next(book, AccountingEditActivity.class);
        waitFor(() -> "借支—李四".equals(text(edit, R.id.accEditPerson)));
    }

    @Test
    public void workerWritesAnAdvanceForThemselves() {
        boss();
        AccountPersonActivity book = personalBook();
        book.findViewById(R.id.btnJizhang).performClick();
        AccountPersonWriteActivity write = next(book, AccountPersonWriteActivity.class);
        View save = write.findViewById(R.id.key_save);
        save.performClick();
        assertEquals("请输入金额", toastText());

        press(write.getWindow().getDecorView(), "88.8");
        ((EditText) write.findViewById(R.id.accWriteEdit)).setText("车费");
        save.performClick();
        waitFor(() -> "记账成功".equals(toastText()));
        confirm(write, R.id.btn_right);
        assertTrue(write.isFinishing());

        // The 88.8 adds to the 200 advance, giving 288.8 spent and settled and a remaining 500 -
        // 288.8 = 211.2.
        waitFor(() -> "288.8/288.8/288.8/211.2".equals(heads(head(book))));
        // Signed in as the boss, the entry the worker wrote is listed first, under 李四's name.
        signIn(BOSS);
        com.google.gson.JsonObject q = new com.google.gson.JsonObject();
        q.addProperty("projectId", site);
        assertEquals("李四", call("POST", A + "queryAccountRecordPageInfo", q).getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().getAsJsonArray("recordList").get(0).getAsJsonObject().get("workerName").getAsString());
    }

    @Test
    public void personalStatisticsShowTheWorkersOwnSettlementAndMonths() {
        boss();
        AccountPersonActivity book = personalBook();
        book.findViewById(R.id.accTopStat).performClick();
        AccountPersonStatActivity stat = next(book, AccountPersonStatActivity.class);
        TextView left = stat.getDelegate().getViewBinding().acctHeadView.accLeftMoneyTv;
        // The stat header shows 李四's remaining 300, his 200 advance and 200 for this month.
        waitFor(() -> "300".equals(left.getText().toString()));
        assertEquals("200", stat.getDelegate().getViewBinding().acctHeadView.accJiezhiTv.getText().toString());
        assertEquals("200", stat.getDelegate().getViewBinding().acctHeadView.accBenyueTv.getText().toString());

        RecyclerView months = stat.findViewById(R.id.rvStatFragment);
        waitFor(() -> months != null && months.getAdapter().getItemCount() == 1);
        layout(months);
        assertEquals("200", ((TextView) months.getChildAt(0).findViewById(R.id.stat_time_zhichu)).getText().toString());
        tap((BaseQuickAdapter<?, ?>) months.getAdapter(), 0);
        AccountingStatRecordNewActivity records = next(stat, AccountingStatRecordNewActivity.class);
        // The record screen's title is built from TODAY's year and month digits as yyyy年MM月.
        assertEquals(TODAY.substring(0, 4) + "年" + TODAY.substring(5, 7) + "月", records.getDelegate().titleView.getText().toString());
        waitFor(() -> records.getDelegate().statRecordAdapter.getData().size() == 1);
    }

    @Test
    public void teamAndPersonalBooksKeepTheirOwnCachedTotals() {
        boss();
        AccountingActivity team = open(R.id.homeJizhangBtn, AccountingActivity.class);
        // The team total is the advance plus the material: 200 + 100 = 300.
        waitFor(() -> "300".equals(team.getDelegate().getViewBinding().head.totalValue.getText().toString()));

        AccountPersonActivity book = personalBook();
        // Checked at once, before any load finishes: the personal book must not start from the
        // team's cached 300.
        assertNotEquals("300", head(book).totalValue.getText().toString());
        waitFor(() -> "200".equals(head(book).totalValue.getText().toString()));

        // The team total stays cached under key_acct_top1.
        assertEquals("300", LocalStorage.getString("key_acct_top1"));
        signIn(BOSS);
        AccountingActivity again = launch(AccountingActivity.class, new android.content.Intent());
        // Read without waiting, so the relaunched team book must show the cached 300 before any
        // load finishes.
        assertEquals("300", again.getDelegate().getViewBinding().head.totalValue.getText().toString());
    }
}
