/*
 * Drives the invite-for-cash page and its follow-on screens against stub server endpoints that
 * create invites, approve real-name checks and record withdrawals. invitePage() sets up the shared
 * state: the boss invites three users, two of them real-name approved, and a second inviter
 * invites one. The page opens once it shows the expected 20 bonus. Pop-ups are looked up by
 * fragment tag, and server flags are polled through isPop() to confirm what a click changed.
 */
package com.daltato.gongyou.ui.main.money;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.daltato.gongyou.R;
import com.daltato.gongyou.base.framework.InfoResult;
import com.daltato.gongyou.ui.main.accounting.AccountFixture;
import com.daltato.gongyou.ui.web.WebViewActivity;
import com.daltato.gongyou.util.Constant;
import com.daltato.gongyou.vm.MoneyVM;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import viewmodel.ViewModelLookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs L (L1–L3), M and N: the invite-for-cash page, its pop-up, share and rules, rewards and withdrawal. */
public class MoneyTest extends AccountFixture {

    /** BOSS invited three users, two of whom passed real-name checks (10 each); another user invited one. */
    private MoneyActivity invitePage() {
        // signIn returns the user object; its id links invitee to inviter.
        long boss = signIn(BOSS).get("id").getAsLong(), other = signIn("13900000020").get("id").getAsLong();
        invite("13900000011", boss, true);
        invite("13900000012", boss, true);
        invite("13900000013", boss, false);
        // The second inviter's single, unapproved invite gives the ranking a second entry.
        invite("13900000021", other, false);
        home(BOSS);
        MoneyActivity money = open(R.id.homeTakeMoney, MoneyActivity.class);
        // Two real-name approvals at 10 each give the 20 shown.
        waitFor(() -> "20".equals(money.getDelegate().myBonusYugu.getText().toString()));
        return money;
    }

    private void invite(String phone, long inviter, boolean realName) {
        long id = signIn(phone).get("id").getAsLong();
        call("POST", "__stub/invite?inviteeId=" + id + "&inviterId=" + inviter, new JsonObject());
        // Only approved invitees count toward the bonus.
        if (realName) call("POST", "__stub/approve/auth?userId=" + id + "&approve=1", new JsonObject());
    }

    /**
     * Server-side pop-up flag: 1 while the reward pop-up is still due, 0 once it has been dealt
     * with.
     */
    private int isPop() {
        return call("POST", "daltato-api/v1/active/daltatoActiveInvite/getActiveInfo", new JsonObject())
                .getAsJsonObject("data").get("isPop").getAsInt();
    }

    private static DialogFragment dialog(MoneyActivity money, String tag) {
        // Returns null when no fragment with that tag is attached, which is how a dismissed dialog
        // is detected.
        return (DialogFragment) money.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The customer-service screen once its QR image address has arrived. */
    private String customerQrcode(AddCustomerActivity customer) {
        MoneyVM vm = ViewModelLookup.get(customer, MoneyVM.class);
        // The LiveData stays null until the customer-service image address has been fetched.
        waitFor(() -> vm.getCustomerImg().getValue() != null);
        return (String) ((InfoResult<?>) vm.getCustomerImg().getValue()).getData();
    }

    @Test
    public void rewardPopUpShowsRankAndAmountAndLeadsToCustomerService() {
        MoneyActivity money = invitePage();
        MoneyDelegate2 page = money.getDelegate();
        assertEquals("129", page.maxBonusTv.getText().toString());
        assertEquals("距离活动结束还剩", page.tvStatus.getText().toString());
        waitFor(() -> dialog(money, "moneyGetDialog") != null);
        View pop = dialog(money, "moneyGetDialog").getView();
        // The boss leads the ranking with three invites.
        assertEquals("第1名", ((TextView) pop.findViewById(R.id.moneyGetRank)).getText().toString());
        assertEquals("20", ((TextView) pop.findViewById(R.id.moneyDialogTv)).getText().toString());

        pop.findViewById(R.id.btnMoneyGet).performClick();
        AddCustomerActivity customer = next(money, AddCustomerActivity.class);
        assertTrue(customerQrcode(customer).endsWith("/files/customer-service.png"));
        // Following the pop-up to customer service clears the server flag, and the dialog is
        // removed from the page.
        waitFor(() -> isPop() == 0);
        assertNull(dialog(money, "moneyGetDialog"));
    }

    @Test
    public void tabsShowTheRankMyInvitesAndMyRewards() {
        MoneyActivity money = invitePage();
        MoneyDelegate2 page = money.getDelegate();
        waitFor(() -> dialog(money, "moneyGetDialog") != null);
        // Closing the pop-up also clears the server flag, so it will not show again.
        dialog(money, "moneyGetDialog").getView().findViewById(R.id.btnClose).performClick();
        waitFor(() -> isPop() == 0);

        waitFor(() -> page.rankAdapter.getData().size() == 2);
        // Two inviters rank 1 and 2; the boss's three invites put him first.
        assertEquals(List.of(1, 2), page.rankAdapter.getData().stream().map(r -> r.getRank()).collect(Collectors.toList()));
        assertEquals(3, page.rankAdapter.getData().get(0).getNum());
        assertEquals(View.GONE, page.rankEmpty.getVisibility());

        page.tab2.performClick();
        waitFor(() -> "3人".equals(page.rankInvitePeople.getText().toString()));
        // Real-name flags of the three invites: the two approved ones are 1, the third is 0.
        assertEquals(List.of(1, 1, 0), page.myInviteAdapter.getData().stream().map(i -> i.isRealAuth()).collect(Collectors.toList()));

        page.tab3.performClick();
        // Two approved invites at 10 each make two reward rows and 20元.
        waitFor(() -> "20元".equals(page.rankMyMoneyTv.getText().toString()));
        assertEquals(2, page.myBonusAdapter.getData().size());
        assertEquals(10.0, page.myBonusAdapter.getData().get(0).getAmount(), 0.001);
    }

    @Test
    public void shareChoicesAndTheRulesPage() {
        MoneyActivity money = invitePage();
        money.getDelegate().shareBtn.performClick();
        waitFor(() -> dialog(money, "photoDialog") != null);
        dialog(money, "photoDialog").getView().findViewById(R.id.shareWechat).performClick();
        waitFor(() -> dialog(money, "photoDialog") == null);
        // Choosing WeChat closes the share dialog and leaves the page's share-in-progress flag
        // set.
        assertTrue(money.getShareInProgress());

        money.getDelegate().guizeLayout.performClick();
        WebViewActivity rules = next(money, WebViewActivity.class);
        assertEquals(Constant.INSTANCE.getActivityRulesUrl(), rules.getIntent().getStringExtra("webUrl"));
    }

    @Test
    public void myRewardsShowWhatIsLeftAfterWithdrawals() {
        MoneyActivity money = invitePage();
        // A completed withdrawal of 5 leaves 20 − 5 = 15 to withdraw and shows 5 as withdrawn so
        // far.
        call("POST", "__stub/withdraw?userId=" + signIn(BOSS).get("id").getAsLong() + "&amount=5&status=1", new JsonObject());
        money.getDelegate().mingxiBtn.performClick();
        MyBonusActivity bonus = next(money, MyBonusActivity.class);
        TextView left = bonus.findViewById(R.id.bonusWaitTv);
        waitFor(() -> "15".equals(left.getText().toString()));
        assertEquals("累计提现：5元", text(bonus, R.id.bonusTiTv));
        waitFor(() -> bonus.getDelegate().withdrawAdapter.getData().size() == 1);

        bonus.findViewById(R.id.bonusOutTv).performClick();
        // The withdraw button leads to the customer-service screen, whose image address is an http
        // URL.
        assertTrue(customerQrcode(next(bonus, AddCustomerActivity.class)).startsWith("http"));
    }
}
