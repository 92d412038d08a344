/*
 * Covers each way into the app from the sign-in screen (password, SMS code and WeChat) and the
 * forced return to sign-in when the stored token is refused. Sub-screens are started from signIn,
 * and their results go back through finishSignIn, which waits for MainActivity to start and then
 * reads the new session's user from the backend. The last two tests use startedAfter to list every
 * screen started while a stale token is stored.
 */
package com.daltato.gongyou.ui.user;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.daltato.gongyou.AppDroid;
import com.daltato.gongyou.AppTest;
import com.daltato.gongyou.R;
import com.daltato.gongyou.base.util.LocalStorage;
import com.daltato.gongyou.ui.boot.BootActivity;
import com.daltato.gongyou.ui.chat.RemindActivity;
import com.daltato.gongyou.ui.main.MainActivity;
import com.daltato.gongyou.ui.web.WebViewActivity;
import com.daltato.gongyou.util.AppConfig;
import com.umeng.sms.UMSMS;
import com.daltato.gongyougongchang.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import android.os.Looper;
import http.PostTask;
import res.ToastIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends AppTest {

    /**
     * A fresh sign-in screen for each test, opened in openSignIn.
     */
    private SignInActivity signIn;

    @Before
    public void openSignIn() {
        // consent was given, so the app set up its SDKs at start (AppDroid.onCreate)
        AppDroid.getInstance().initThirdPartySdks();
        signIn = launch(SignInActivity.class, null);
    }

    /** Hands the sub-screen's answer back to sign-in and waits for the main screen. */
    private JsonObject finishSignIn(Activity screen) {
        // The sub-screen has to be finishing before the hand-off; otherwise its result code and
        // intent would not be set yet.
        assertTrue(screen.isFinishing());
        shadowOf(signIn).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The start of MainActivity is polled because it comes only after sign-in has handled the
        // result.
        waitFor(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        return call("GET", "daltato-api/v1/user/daltatoUser/getUserBasicInfo", null).getAsJsonObject("data");
    }

    @Test
    public void passwordSignInOpensMainForThatPhone() {
        signIn.findViewById(R.id.accountLogin).performClick();
        SignMessageActivity2 screen = next(signIn, SignMessageActivity2.class);
        screen.<CheckBox>findViewById(R.id.cbAgreement).setChecked(true);
        screen.<TextView>findViewById(R.id.etPhone).setText("13800000001");
        screen.<TextView>findViewById(R.id.etCode).setText("PLACEHOLDER_PASSWORD");
        screen.findViewById(R.id.btnSignIn).performClick();

        JsonObject me = finishSignIn(screen);
        assertEquals("13800000001", me.get("mobile").getAsString());
        // The token starts with the user id and a colon, which ties the stored session to this
        // phone's user.
        assertTrue(LocalStorage.getString("key_token").startsWith(me.get("id").getAsLong() + ":"));
    }

    @Test
    public void passwordScreenChecksAgreementEmptyAndWrongPassword() {
        signIn.findViewById(R.id.accountLogin).performClick();
        SignMessageActivity2 screen = next(signIn, SignMessageActivity2.class);
        screen.<TextView>findViewById(R.id.etPhone).setText("13800000001");
        screen.findViewById(R.id.btnSignIn).performClick();
        // Idling lets the agreement dialog, which is queued on the main looper, be shown.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // unticked agreement: the prompt, whose names open the agreements; its confirm ticks the box
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage);
        ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)[0].onClick(message);
        // The first clickable span opens the user agreement in WebViewActivity, with its URL as
        // the webUrl extra.
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(AppConfig.userAgreementUrl, page.getStringExtra("webUrl"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Confirming the dialog ticks the box, so the next taps get past the agreement check.
        assertTrue(screen.<CheckBox>findViewById(R.id.cbAgreement).isChecked());

        screen.findViewById(R.id.btnSignIn).performClick();
        // With the agreement ticked but the password empty, a toast asks for the password.
        assertEquals("请输入密码", toastText());
        screen.<TextView>findViewById(R.id.etCode).setText("wrong");
        screen.findViewById(R.id.btnSignIn).performClick();
        assertEquals("密码错误", toastText());
        // A wrong password keeps the screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void smsSignInWithTheSentCode() {
        // the one-key stand-in finds no carrier network, so the phone button leads to the SMS screen
        signIn.findViewById(R.id.btnPhoneSignIn).performClick();
        SignMessageActivity screen = next(signIn, SignMessageActivity.class);
        screen.<TextView>findViewById(R.id.etPhone).setText("13800000002");
        screen.findViewById(R.id.tvSendCode).performClick();
        // Both the recorded code and the success toast are awaited, so the send's answer is in
        // before the code is used.
        waitFor(() -> PostTask.sentCode("13800000002") != null && "验证码发送成功".equals(toastText()));

        String code = PostTask.sentCode("13800000002");
        screen.<CheckBox>findViewById(R.id.cbAgreement).setChecked(true);
        // a wrong code keeps the user here
        screen.<TextView>findViewById(R.id.etCode).setText(code.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.btnSignIn).performClick();
        // Waiting until UMSMS.busy is false means the check of the wrong code has finished before
        // the screen is seen to stay open.
        waitFor(() -> !UMSMS.busy);
        assertFalse(screen.isFinishing());

        screen.<TextView>findViewById(R.id.etCode).setText(code);
        screen.findViewById(R.id.btnSignIn).performClick();
        waitFor(screen::isFinishing);

        assertEquals("13800000002", finishSignIn(screen).get("mobile").getAsString());
    }

    @Test
    public void weChatSignInAfterTheAgreement() {
        signIn.findViewById(R.id.btnWxSignIn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The first WeChat tap without the agreement shows the dialog; confirming it ticks the
        // box, and the second tap goes on to auth.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(signIn.<CheckBox>findViewById(R.id.cbAgreement).isChecked());
        signIn.findViewById(R.id.btnWxSignIn).performClick();

        // WeChat answers the auth request through the app's callback screen
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        Bundle answer = new Bundle();
        // The response is written into a bundle in the WeChat SDK's own form, so WXEntryActivity
        // reads it as a real answer.
        resp.toBundle(answer);
        WXEntryActivity callback = launch(WXEntryActivity.class, new Intent().putExtras(answer));
        assertTrue(callback.isFinishing());

        waitFor(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        JsonObject me = call("GET", "daltato-api/v1/user/daltatoUser/getUserBasicInfo", null).getAsJsonObject("data");
        // A WeChat sign-in leaves the user with a unionId that starts with wx_.
        assertTrue(me.get("unionId").getAsString().startsWith("wx_"));
    }

    /** Every screen started from now until the backend's answers are in. */
    private List<String> startedAfter(Runnable action) {
        Application app = RuntimeEnvironment.getApplication();
        // The queue is emptied first so that only screens started by the action are counted.
        shadowOf(app).clearNextStartedActivities();
        action.run();
        // 800 ms of looper time runs delayed work, then 1.5 s of wall-clock time lets backend
        // answers from other threads arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        long settle = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > settle);
        List<String> started = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            // The short class name gets a trailing ! when the intent has invalidAccessToken set,
            // marking a sign-in started because a token was refused.
            started.add(i.getComponent().getShortClassName() + (i.getBooleanExtra("invalidAccessToken", false) ? "!" : ""));
        }
        return started;
    }

    @Test
    public void anExpiredSessionSendsTheUserToSignInOnce() {
        // The value has the id-colon form of a real token, but the backend refuses it.
        LocalStorage.INSTANCE.putString("key_token", "1:stale");
        // the system-message list asks the backend twice; both answers are refused
        List<String> started = startedAfter(() -> launch(RemindActivity.class, null));
        // Two refused answers lead to one sign-in start, not one per failed call.
        assertEquals(List.of(".ui.user.SignInActivity!"), started);
        assertNull(LocalStorage.getString("key_token"));
    }

    @Test
    public void anExpiredSessionAtBootEndsOnSignIn() {
        LocalStorage.INSTANCE.putString("key_token", "1:stale");
        List<String> started = startedAfter(() -> Robolectric.buildActivity(BootActivity.class).setup());
        // Other screens may also start at boot, so the test checks only that the marked sign-in
        // start is among them.
        assertTrue(started.contains(".ui.user.SignInActivity!"));
        assertNull(LocalStorage.getString("key_token"));
    }
}
