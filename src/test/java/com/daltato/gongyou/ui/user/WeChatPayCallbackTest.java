/*
 * Checks the WeChat Pay callback screen for paid, cancelled and failed answers. answer builds a
 * PayResp, sends it through the SDK's own MMessageActV2 so the intent has WeChat's shape, takes
 * that intent from the start queue, and launches WXPayEntryActivity from it. The test subscribes
 * itself to the default EventBus to collect String events, and unsubscribes in finally so a
 * failure does not leave it registered.
 */
package com.daltato.gongyou.ui.user;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.daltato.gongyou.AppTest;
import com.daltato.gongyougongchang.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import res.ToastIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat Pay answers the app's pay request by starting the callback screen under the app's id. */
public class WeChatPayCallbackTest extends AppTest {

    /**
     * String events posted while the test is registered, in the order they arrive.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    /** The callback screen, started the way WeChat starts it, with a pay answer of this code. */
    private WXPayEntryActivity answer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // Robolectric records the start made by send instead of running it, so the intent is taken
        // from the application's start queue.
        Intent started = shadowOf(app).getNextStartedActivity();
        // WeChat marks its own answers with the open-API token
        started.putExtra("wx_token_key", args.token);
        return launch(WXPayEntryActivity.class, started);
    }

    @Test
    public void paidCancelledAndFailedAnswers() {
        EventBus.getDefault().register(this);
        try {
            assertTrue(answer(0).isFinishing());
            // errCode 0 closes the screen and posts exactly one success event.
            assertEquals(List.of("EMP_VIP_WX_PAY_SUCCESS"), events);
            assertTrue(answer(-2).isFinishing());
            assertEquals("支付已取消", toastText());
            answer(-1);
            assertEquals("支付失败", toastText());
            // Cancel (-2) and failure (-1) only show toasts; the event count stays at the one
            // success.
            assertEquals(1, events.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
