/*
 * Runs the boss's team book end to end. Data is put at the backend through the fixture, the book
 * and its write, input, category and edit screens are driven by taps and keypad presses, and
 * results are checked both on screen and by reading entries back from the backend. site() gives
 * every test the same start: a worker 张三 whose day is worth 500, so the header's remaining value
 * is 500 minus what he was paid. entries() flattens the backend ledger into item:price:remark
 * strings, with days newest first and, as the asserted lists show, the latest written entry first
 * within a day.
 */
package com.daltato.gongyou.ui.main.accounting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltato.gongyou.R;
import com.daltato.gongyou.databinding.AccountingHeadBinding;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs A, C, D, E, F: the team book, writing entries, category tags, and editing an entry. */
public class AccountingBookTest extends AccountFixture {

    /**
     * Project worker id of 张三, set by site() and used for his work and advance entries.
     */
    private long zhang;

    /** The boss's home tab with a worker 张三 earning 500. */
    private void site() {
        home(BOSS);
        zhang = addWorker("张三", "13900000009");
        addWork(zhang, 500);
    }

    private AccountingActivity book() {
        AccountingActivity book = open(R.id.homeJizhangBtn, AccountingActivity.class);
        AccountingHeadBinding head = book.getDelegate().getViewBinding().head;
        // The product of the four lengths is positive only when none of the header values is
        // empty.
        waitFor(() -> head.totalValue.length() * head.thisMonthValue.length() * head.balanceValue.length() * head.remainingValue.length() > 0);
        return book;
    }

    /** The entries of the site at the backend, newest day first: "item:price:remark". */
    private List<String> entries() {
        JsonObject q = new JsonObject();
        q.addProperty("projectId", projectId);
        List<String> out = new ArrayList<>();
        for (var day : call("POST", A + "queryAccountRecordPageInfo", q).getAsJsonObject("data").getAsJsonArray("list"))
            for (var r : day.getAsJsonObject().getAsJsonArray("recordList")) {
                JsonObject o = r.getAsJsonObject();
                // curPrice is read as a double, so 1000 becomes "1000.0" in the string.
                out.add(o.get("item").getAsInt() + ":" + o.get("curPrice").getAsDouble() + ":" + o.get("curRemark").getAsString());
            }
        return out;
    }

    @Test
    public void teamBookShowsTotalsAndTheDailyLedger() {
        site();
        // Tags are added on items 20 and 30 so entries of those items have a tag to point at; the
        // write tests use item 20 on the 材料 tab and item 30 on the 杂费 tab.
        long cement = addTag(20, "水泥"), fee = addTag(30, "运费");
        // The first day of last month, so this entry counts in the total but not in this month.
        String lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(1).toString();
        addEntry(10, zhang, 200, TODAY, "预支");
        addEntry(20, cement, 150.5, TODAY, "");
        addEntry(30, fee, 80, lastMonth, "");

        AccountingActivity book = book();
        // Worked through: the total is 200 + 150.5 + 80 = 430.5, and this month leaves out last
        // month's 80, giving 350.5. Settled is the 200 advance to 张三, and remaining is his 500
        // wage minus 200, i.e. 300.
        assertEquals("430.5/350.5/200/300", heads(book.getDelegate().getViewBinding().head));

        RecyclerView rv = book.getDelegate().getViewBinding().homeList;
        // Two day groups: today, and the first of last month.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        layout(rv);
        View today = rv.getChildAt(0);
        assertEquals(TODAY, ((TextView) today.findViewById(R.id.dateTv)).getText().toString());
        // Today's spending is 200 + 150.5 = 350.5.
        assertEquals("支出：350.5", ((TextView) today.findViewById(R.id.zhichuTv)).getText().toString());
        RecyclerView inner = today.findViewById(R.id.rvAccInner);
        layout(inner);
        assertEquals(2, inner.getChildCount());
        // Child 1 is the advance, which was written first, so rows within a day run newest first.
        assertEquals("预支", ((TextView) inner.getChildAt(1).findViewById(R.id.jzInnerRemark)).getText().toString());
    }

    @Test
    public void writingOneEntryOfEachKindReachesTheServerAndTheBook() {
        site();
        addTag(20, "水泥");
        addTag(30, "运费");
        addTag(40, "工程款");
        AccountingActivity book = book();
        book.findViewById(R.id.btnJizhang).performClick();
        AccountingWriteActivity write = next(book, AccountingWriteActivity.class);
        List<AccountWriteFragment> tabs = tabs(write);

        AccountWriteFragment jie = tabs.get(0);
        waitFor(() -> rowOf(jie.getDelegate().getWriteAdapterJie(), "张三") >= 0);
        // The worker is chosen on the 借支 tab through its own adapter, before the remark and amount
        // are entered.
        tap(jie.getDelegate().getWriteAdapterJie(), rowOf(jie.getDelegate().getWriteAdapterJie(), "张三"));
        ((EditText) jie.getView().findViewById(R.id.accWriteEdit)).setText("预支生活费");
        save(write, jie, "120.5", R.id.btn_left);
        // After saving and choosing to continue, the amount resets to 0 for the next entry.
        assertEquals("0", jie.getDelegate().getBinding().moneyText.getText().toString());

        String[] tags = {"水泥", "运费", "工程款"};
        String[] amounts = {"300", "45", "1000"};
        for (int t = 1; t <= 3; t++) {
            AccountWriteFragment tab = tabs.get(t);
            String tag = tags[t - 1];
            // Moving the pager to tab t makes it the page shown before its grid is used.
            write.getDelegate().getViewBinding().viewPager.setCurrentItem(t);
            waitFor(() -> rowOf(tab.getDelegate().getWriteAdapter(), tag) >= 0);
            tap(tab.getDelegate().getWriteAdapter(), rowOf(tab.getDelegate().getWriteAdapter(), tag));
            // The first two saves answer btn_left and continue; the last one presses btn_right,
            // which closes the write screen.
            save(write, tab, amounts[t - 1], t == 3 ? R.id.btn_right : R.id.btn_left);
        }
        assertTrue(write.isFinishing());

        // Read back newest first, so the order is the reverse of writing.
        assertEquals(List.of("40:1000.0:", "30:45.0:", "20:300.0:", "10:120.5:预支生活费"), entries());
        AccountingHeadBinding head = book.getDelegate().getViewBinding().head;
        // Worked through: total and this month are 120.5 + 300 + 45 = 465.5, with the 1000 of item
        // 40 not counted. Settled is 120.5, and remaining is 500 - 120.5 = 379.5.
        waitFor(() -> "465.5/465.5/120.5/379.5".equals(heads(head)));
    }

    @Test
    public void savingWithoutAmountOrChoiceIsRefusedAndTheKeypadTakesCents() {
        site();
        AccountingActivity book = book();
        book.findViewById(R.id.btnJizhang).performClick();
        AccountWriteFragment jie = tabs(next(book, AccountingWriteActivity.class)).get(0);
        waitFor(() -> rowOf(jie.getDelegate().getWriteAdapterJie(), "张三") >= 0);
        View save = jie.getView().findViewById(R.id.key_save);

        save.performClick();
        // An empty amount is refused before the worker choice is checked.
        assertEquals("请输入金额", toastText());
        press(jie.getView(), "0.567");
        // The keypad keeps two decimals, so the third digit of 0.567 is dropped.
        assertEquals("0.56", jie.getDelegate().getBinding().moneyText.getText().toString());
        save.performClick();
        assertEquals("请选择工人", toastText());
        // Deleting the last digit leaves 0.5; the two extra points in "..9" are ignored, and the 9
        // gives 0.59.
        jie.getView().findViewById(R.id.keyDel).performClick();
        press(jie.getView(), "..9");
        assertEquals("0.59", jie.getDelegate().getBinding().moneyText.getText().toString());
        // Neither refused save reached the backend.
        assertTrue(entries().isEmpty());
    }

    @Test
    public void addingACategoryTagFromTheWriteScreen() {
        site();
        AccountingActivity book = book();
        book.findViewById(R.id.btnJizhang).performClick();
        AccountWriteFragment material = tabs(next(book, AccountingWriteActivity.class)).get(1);
        // With no material tags the grid holds just two rows, and row 0 opens the input screen for
        // a new tag.
        waitFor(() -> material.getDelegate().getWriteAdapter().getData().size() == 2);
        assertEquals(View.VISIBLE, material.getDelegate().getBinding().noAddHint.getVisibility());

        tap(material.getDelegate().getWriteAdapter(), 0);
        AccountingInputActivity input = next(material.requireActivity(), AccountingInputActivity.class);
        input.findViewById(R.id.btnConfirm).performClick();
        // Confirming with an empty field is refused with the no-tag message.
        assertEquals(input.getString(R.string.account_write_add_tag_no), toastText());
        ((EditText) input.findViewById(R.id.etContent)).setText(" 钢筋 ");
        input.findViewById(R.id.btnConfirm).performClick();
        waitFor(input::isFinishing);
        assertEquals("添加成功", toastText());

        // The name was typed with spaces around it but is listed as 钢筋, and as the only tag it
        // takes row 0, ahead of the two extra rows.
        waitFor(() -> rowOf(material.getDelegate().getWriteAdapter(), "钢筋") == 0);
        assertEquals(View.GONE, material.getDelegate().getBinding().noAddHint.getVisibility());
    }

    @Test
    public void deletingACategoryTagFromTheWriteScreen() {
        site();
        addTag(30, "运费");
        addTag(30, "餐费");
        AccountingActivity book = book();
        book.findViewById(R.id.btnJizhang).performClick();
        AccountWriteFragment fees = tabs(next(book, AccountingWriteActivity.class)).get(2);
        // Two tags plus the two extra rows make 4; the last row, 3, opens the category screen.
        waitFor(() -> fees.getDelegate().getWriteAdapter().getData().size() == 4);

        tap(fees.getDelegate().getWriteAdapter(), 3);
        AccountingCatActivity cats = next(fees.requireActivity(), AccountingCatActivity.class);
        RecyclerView grid = cats.findViewById(R.id.rvCat);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        layout(grid);
        int row = rowOf(cats.getDelegate().getCatAdapter(), "运费");
        grid.getChildAt(row).findViewById(R.id.ivDelete).performClick();
        // On the category screen, btn_left confirms the delete.
        confirm(cats, R.id.btn_left);
        waitFor(() -> "删除成功".equals(toastText()));

        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(-1, rowOf(cats.getDelegate().getCatAdapter(), "运费"));
        // The write tab's grid is refreshed too, leaving one tag and the two extra rows, with 餐费
        // first.
        waitFor(() -> fees.getDelegate().getWriteAdapter().getData().size() == 3);
        assertEquals(0, rowOf(fees.getDelegate().getWriteAdapter(), "餐费"));
    }

    @Test
    public void editingAndDeletingAnEntryFromTheBook() {
        site();
        long cement = addTag(20, "水泥");
        addEntry(10, zhang, 200, TODAY, "预支");
        addEntry(20, cement, 150, TODAY, "");
        AccountingActivity book = book();
        RecyclerView rv = book.getDelegate().getViewBinding().homeList;
        // Both entries are dated today, so the book has a single day group.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        layout(rv);
        RecyclerView inner = rv.getChildAt(0).findViewById(R.id.rvAccInner);

        // Row 1 is the advance, which was written before the material entry.
        tap((BaseQuickAdapter<?, ?>) inner.getAdapter(), 1);
        AccountingEditActivity edit = next(book, AccountingEditActivity.class);
        EditText money = edit.findViewById(R.id.accEditTopMoney);
        waitFor(() -> money.getText().length() > 0);
        assertEquals("借支—张三", text(edit, R.id.accEditPerson));
        // Confirming with the amount cleared is refused and leaves the entry unchanged.
        money.setText("");
        edit.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入金额", toastText());
        money.setText("250");
        ((EditText) edit.findViewById(R.id.accEditRemark)).setText("预支路费");
        edit.findViewById(R.id.btnConfirm).performClick();
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toastText());
        assertEquals(List.of("20:150.0:", "10:250.0:预支路费"), entries());
        AccountingHeadBinding head = book.getDelegate().getViewBinding().head;
        // Total 250 + 150 = 400, all of it this month; settled 250; remaining 500 - 250 = 250.
        waitFor(() -> "400/400/250/250".equals(heads(head)));

        // Laid out again so the inner list holds the refreshed rows.
        layout(rv);
        inner = rv.getChildAt(0).findViewById(R.id.rvAccInner);
        tap((BaseQuickAdapter<?, ?>) inner.getAdapter(), 0);
        AccountingEditActivity del = next(book, AccountingEditActivity.class);
        waitFor(() -> "材料—水泥".equals(text(del, R.id.accEditPerson)));
        del.findViewById(R.id.btnDelete).performClick();
        // On the edit screen, btn_right confirms the delete.
        confirm(del, R.id.btn_right);
        waitFor(del::isFinishing);
        assertEquals(List.of("10:250.0:预支路费"), entries());
        // With the material entry gone, only the 250 advance remains, so all four values are 250.
        waitFor(() -> "250/250/250/250".equals(heads(head)));
    }
}
