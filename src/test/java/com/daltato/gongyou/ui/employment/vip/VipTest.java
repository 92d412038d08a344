/*
 * Tests paid packages for workers and paid props for bosses: the price shown, what a cancelled or
 * unpaid order leaves behind, and what a completed order unlocks. post publishes postings straight
 * through the API, and records reads payment records back. An order is completed through a pay
 * completion call, after which the management list and the detail screens are checked.
 * rowsOfFirstTab lays the management screen out and waits for the single posting row before its
 * buttons are tapped.
 */
package com.daltato.gongyou.ui.employment.vip;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.employment.boss.ZhiweiManageActivity;
import com.daltato.gongyou.ui.employment.first.EmpTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class VipTest extends EmpTest {

    /**
     * Reads the current text of a TextView on the activity.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * roleType selects which records come back. The tests read 1 after the worker package and 2
     * after the boss props.
     */
    private JsonArray records(int roleType) {
        JsonObject req = new JsonObject();
        req.addProperty("roleType", roleType);
        return call("POST", "daltato-api/v1/hire/daltatoPaymentRecord/queryPaymentRecordPageList", req)
                .getAsJsonObject("data").getAsJsonArray("list");
    }

    /**
     * Publishes a 木工 posting with only the fields listed, then returns the id of row 0 of the
     * account's postings. That row is the new posting when the account had none before.
     */
    private long post(String title) {
        JsonObject b = new JsonObject();
        b.addProperty("jobTitle", title);
        b.addProperty("jobCategoryId", 101);
        b.addProperty("jobCategoryName", "木工");
        b.addProperty("areaCode", "110105");
        b.addProperty("city", "北京市");
        b.addProperty("area", "朝阳区");
        call("POST", "daltato-api/v1/hire/releasePosition/addReleasePosition", b);
        JsonObject q = new JsonObject();
        q.addProperty("auditStatus", -1);
        return call("POST", "daltato-api/v1/hire/releasePosition/queryPositionPageList", q).getAsJsonObject("data")
                .getAsJsonArray("rows").get(0).getAsJsonObject().get("jobReleasePositionId").getAsLong();
    }

    @Test
    public void workerVipStaysUnpaidWhenThePaymentIsNotCompleted() {
        signIn("13800000021");
        // The posting belongs to a first account. The second account then acts as the worker and
        // opens the package screen.
        long job = post("木工A");
        signIn("13800000022");
        WorkerVipActivity vip = launch(WorkerVipActivity.class, null);
        // Waits for both the price and the button label, as the package list arrives
        // asynchronously.
        waitFor(() -> "9.9元".equals(text(vip, R.id.bottomMoney)) && "立即购买".equals(text(vip, R.id.bottomBuyBtn)));
        assertEquals("原价19.9元", text(vip, R.id.bottomMoneyYuan));

        vip.findViewById(R.id.payAliLayout).performClick();
        // With the Alipay option picked, the buy tap ends in the cancelled toast.
        vip.findViewById(R.id.bottomBuyBtn).performClick();
        waitFor(() -> "支付已取消".equals(toastText()));
        vip.findViewById(R.id.payWxLayout).performClick();
        // The WeChat attempt makes the second order, so two records are awaited.
        vip.findViewById(R.id.bottomBuyBtn).performClick();
        waitFor(() -> records(1).size() == 2);

        for (int i = 0; i < 2; i++) {
            // Both orders stay at status 0 because neither payment was completed.
            assertEquals(0, records(1).get(i).getAsJsonObject().get("status").getAsInt());
        }
        assertEquals(0, call("GET", "daltato-api/v1/hire/daltatoPaymentRecord/getInterestsByRoleType?roleType=1", null)
                .getAsJsonObject("data").get("status").getAsInt());
        // The call check is made against the job posted by the first account.
        assertEquals(2, call("GET", "daltato-api/v1/hire/daltatoPaymentRecord/callPhoneIsExist?releasePositionId=" + job, null)
                .getAsJsonObject("data").get("status").getAsInt());
    }

    @Test
    public void theSecondPackageTappedBeforeTheListArrivesShowsItsOwnPrice() {
        signIn("13800000023");
        // The activity is only created at this point, so the tab tap lands before the package list
        // has arrived.
        var screen = org.robolectric.Robolectric.buildActivity(WorkerVipActivity.class).create();
        WorkerVipActivity vip = screen.get();
        vip.findViewById(R.id.vip_tab2).performClick();
        screen.start().resume().visible();
        // The second tab must show 19.9元 once the list arrives, not the first package's 9.9元 seen
        // in the test above.
        waitFor(() -> "19.9元".equals(text(vip, R.id.bottomMoney)));
    }

    @Test
    public void topPropNeedsCitiesAndAPaidOrderShowsInRecordsAndDetail() {
        signIn("13800000023");
        post("木工A");
        ZhiweiManageActivity manage = launch(ZhiweiManageActivity.class, null);
        RecyclerView all = rowsOfFirstTab(manage);
        ((ViewGroup) all.findViewHolderForAdapterPosition(0).itemView).findViewById(R.id.zhiweiZhidin).performClick();
        BossVipActivity vip = next(manage, BossVipActivity.class);
        waitFor(() -> "木工A".equals(((TextView) vip.findViewById(R.id.zhidinTitle)).getText().toString())
                && "30元".equals(text(vip, R.id.bottomMoney)) && "立即购买".equals(text(vip, R.id.bottomBuyBtn)));
        vip.findViewById(R.id.bottomBuyBtn).performClick();
        // Buying with no city chosen is refused.
        assertEquals("请选择想要置顶的城市", toastText());

        vip.findViewById(R.id.addCity).performClick();
        CityChoose2Activity cities = next(vip, CityChoose2Activity.class);
        RecyclerView cityList = cities.findViewById(R.id.rv_city);
        RecyclerView provinces = cities.findViewById(R.id.rv_province);
        // The province list must hold more than two rows because row 2 is tapped next.
        waitFor(() -> provinces.getAdapter().getItemCount() > 2 && cityList.getAdapter().getItemCount() > 0);
        tapRow(cities, provinces, 2);
        // Picking a province reloads the city list, and two rows are needed for the taps below.
        waitFor(() -> cityList.getAdapter().getItemCount() > 1);
        tapRow(cities, cityList, 0);
        tapRow(cities, cityList, 1);
        cities.findViewById(R.id.btnConfirm).performClick();
        // Both picked cities appear on the purchase screen.
        assertEquals(2, ((RecyclerView) vip.findViewById(R.id.rvCity)).getAdapter().getItemCount());

        vip.findViewById(R.id.payAliLayout).performClick();
        // The next Alipay result is set before the buy tap that starts the payment.
        PayTask.setNextResultStatus("9000");
        vip.findViewById(R.id.bottomBuyBtn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The order is recorded but still at status 0, and the button still offers purchase, until
        // the server marks it paid.
        JsonObject order = records(2).get(0).getAsJsonObject();
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("立即购买", text(vip, R.id.bottomBuyBtn));
        // Completes the order on the server by its paymentRecordId.
        call("POST", "__stub/pay/" + order.get("paymentRecordId").getAsLong() + "/complete", new JsonObject());

        Dialog done = ShadowDialog.getLatestDialog();
        // btn_left on the dialog shown after paying opens the purchase records.
        done.findViewById(res.ToastIds.btn_left).performClick();
        BuyRecordActivity buys = next(vip, BuyRecordActivity.class);
        RecyclerView rows = buys.findViewById(R.id.rvBuy);
        // Advances the main looper 1100 ms so delayed refresh work runs before the list and the
        // label are polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // After the order completes, the purchase screen's button changes to 已购买.
        waitFor(() -> "已购买".equals(text(vip, R.id.bottomBuyBtn)));

        // A fresh management screen loads the posting with its new top state.
        ZhiweiManageActivity again = launch(ZhiweiManageActivity.class, null);
        RecyclerView mine = rowsOfFirstTab(again);
        TextView top = ((ViewGroup) mine.findViewHolderForAdapterPosition(0).itemView).findViewById(R.id.zhiweiZhidin);
        assertEquals("置顶中", top.getText().toString());
        top.performClick();
        BuyDetailZdActivity detail = next(again, BuyDetailZdActivity.class);
        waitFor(() -> "3天".equals(text(detail, R.id.buyDetailDay)));
        // The detail shows one tag for each city picked.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.tagContainer)).getChildCount());
    }

    @Test
    public void urgentPropPaidByWeChatOnlyCountsOnceTheOrderIsCompleted() {
        signIn("13800000024");
        post("木工A");
        ZhiweiManageActivity manage = launch(ZhiweiManageActivity.class, null);
        RecyclerView all = rowsOfFirstTab(manage);
        ((ViewGroup) all.findViewHolderForAdapterPosition(0).itemView).findViewById(R.id.zhiweiJizhao).performClick();
        BossVipActivity vip = next(manage, BossVipActivity.class);
        // No payment option is tapped, so the option the screen preselects is used.
        waitFor(() -> "20元".equals(text(vip, R.id.bottomMoney)) && "立即购买".equals(text(vip, R.id.bottomBuyBtn)));
        vip.findViewById(R.id.bottomBuyBtn).performClick();
        // The order record exists only once the payment call has been made.
        waitFor(() -> records(2).size() == 1);
        JsonObject order = records(2).get(0).getAsJsonObject();
        assertEquals(0, order.get("status").getAsInt());
        call("POST", "__stub/pay/" + order.get("paymentRecordId").getAsLong() + "/complete", new JsonObject());

        ZhiweiManageActivity again = launch(ZhiweiManageActivity.class, null);
        // A fresh management screen shows 加急中 only after the order is completed.
        TextView urgent = ((ViewGroup) rowsOfFirstTab(again).findViewHolderForAdapterPosition(0).itemView).findViewById(R.id.zhiweiJizhao);
        assertEquals("加急中", urgent.getText().toString());
        urgent.performClick();
        BuyDetailJiaActivity detail = next(again, BuyDetailJiaActivity.class);
        // The detail text joins the view count and the duration.
        waitFor(() -> "50个查看·3天".equals(text(detail, R.id.buyDetailJia)));
    }

    private RecyclerView rowsOfFirstTab(ZhiweiManageActivity manage) {
        // 1080 | (1 << 30) is an exact measure spec of 1080 px, because MeasureSpec.EXACTLY is the
        // mode bit 1 << 30.
        manage.getWindow().getDecorView().measure(1080 | (1 << 30), 1920 | (1 << 30));
        manage.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        List<Fragment> tabs = manage.getSupportFragmentManager().getFragments();
        // The first fragment the manager holds is used as the tab listing the postings.
        RecyclerView rv = tabs.get(0).requireView().findViewById(R.id.rvZhiwei);
        // this tab shows an empty view, a row of its own, until the jobs arrive
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);
        // A second pass is needed once the data has arrived, or row 0 has no view holder.
        rv.measure(1080 | (1 << 30), 1920 | (1 << 30));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }
}
