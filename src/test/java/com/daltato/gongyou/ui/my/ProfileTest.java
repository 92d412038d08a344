/*
 * Covers the profile side of the app: the main screen's profile tab, the personal info screen,
 * settings and notifications. Each test signs in through AppTest, works the screens, and checks
 * both the UI and the backend's copy of the user through me(). Screens opened for a result get
 * their answers passed back by hand through receiveResult, because Robolectric does not return
 * them.
 */
package com.daltato.gongyou.ui.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daltato.gongyou.AppDroid;
import com.daltato.gongyou.AppTest;
import com.daltato.gongyou.R;
import com.daltato.gongyou.base.util.LocalStorage;
import com.daltato.gongyou.ui.boot.BootActivity;
import com.daltato.gongyou.ui.employment.first.PhoneMessageActivity;
import com.daltato.gongyou.ui.main.MainActivity;
import com.daltato.gongyou.ui.user.SignInActivity;
import com.daltato.gongyou.ui.web.WebViewActivity;
import com.daltato.gongyou.util.Constant;
import com.daltato.gongyou.wxapi.WxCodeBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.mx.imgpicker.builder.MXPickerBuilder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import http.PostTask;
import res.ToastIds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTest {

    /**
     * Fetches the user anew on every call, so waits built on it poll the backend until a change
     * lands.
     */
    private JsonObject me() {
        return call("GET", "daltato-api/v1/user/daltatoUser/getUserBasicInfo", null).getAsJsonObject("data");
    }

    private static String text(Activity a, int id) {
        return a.<TextView>findViewById(id).getText().toString();
    }

    /** The profile tab of the main screen, after boot stored the user. */
    private View profile(MainActivity main) {
        // Selecting tab 3 creates the profile fragment, MyFragment, that the wait below looks for.
        main.<TabLayout>findViewById(R.id.tabLayout).getTabAt(3).select();
        // MyFragment can be in the list before it resumes; waiting until it has resumed means its
        // view has been built.
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof MyFragment && f.isResumed()) return true;
            return false;
        });
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MyFragment) return f.getView();
        return null;
    }

    @Test
    public void profileTabShowsTheUserAndItsEntries() {
        long id = signIn("13800000041").get("id").getAsLong();
        // boot stores the user the profile shows
        BootActivity boot = Robolectric.buildActivity(BootActivity.class).setup().get();
        // The looper is run 800 ms forward so that any delayed start from boot can happen before
        // the started screen is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        waitFor(() -> shadowOf(boot).peekNextStartedActivity() != null);
        MainActivity main = next(boot, MainActivity.class);
        View tab = profile(main);
        assertEquals("用户ID：" + id, ((TextView) tab.findViewById(R.id.myUserId)).getText().toString());
        // The name shown, 工友0041, matches the last four digits of the phone 13800000041.
        assertEquals("工友0041", ((TextView) tab.findViewById(R.id.myName)).getText().toString());
        // no VIP package bought: the upsell
        waitFor(() -> ((TextView) tab.findViewById(R.id.vipTvWorker1)).getText().toString().equals("想快点找到工作？快开通随心聊"));

        // job-seek status: chosen in the dialog, kept by the backend
        tab.findViewById(R.id.yixiangLayout).performClick();
        // The job dialog is a fragment added by a transaction; idling commits it so
        // findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = main.getSupportFragmentManager().findFragmentByTag("jobDialog").getView();
        dialog.findViewById(R.id.btn_status2).performClick();
        // The label changes at once, while the backend value is only polled afterwards.
        assertEquals("在职-月内到岗", ((TextView) tab.findViewById(R.id.jobSeekStatusTv)).getText().toString());
        // Status 2 is the value stored for the btn_status2 choice.
        waitFor(() -> me().get("jobSeekStatus").getAsInt() == 2);

        tab.findViewById(R.id.personInfo).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the screen
        // the last click started.
        assertEquals(PersonalInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tab.findViewById(R.id.mySetiing1).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tab.findViewById(R.id.yinsiBottom).performClick();
        WebViewActivity web = next(main, WebViewActivity.class);
        assertEquals("隐私政策", text(web, R.id.title));
        assertEquals(Constant.INSTANCE.getPrivacyUrl(), shadowOf(web.<WebView>findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void personalInfoUploadsTheAvatarAndBindsAPhone() throws Exception {
        AppDroid.getInstance().initThirdPartySdks();
        signIn("13800000042");
        PersonalInfoActivity info = launch(PersonalInfoActivity.class, null);
        waitFor(() -> text(info, R.id.tvPhone).equals("13800000042"));

        // avatar: the picker's answer is uploaded and becomes the user's head
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        info.findViewById(R.id.ivAvatar).performClick();
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        File photo = new File(info.getCacheDir(), "head.png");
        // Four known bytes make the stored file easy to compare once the server serves it back.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        ArrayList<String> chosen = new ArrayList<>(List.of(photo.getPath()));
        // The picker answers with a list of paths under MXPickerBuilder.EXTRA_RESULT; here the
        // list holds the one file.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(MXPickerBuilder.EXTRA_RESULT, chosen));
        // Both the stored avatar and the success toast are awaited, so the whole upload and
        // profile update have finished before the checks.
        waitFor(() -> !me().get("avatar").getAsString().isEmpty() && "修改成功".equals(toastText()));
        String avatar = me().get("avatar").getAsString();
        // The avatar is a URL under the test server's /files/ path, and fetching it returns the
        // same four bytes, so the file itself was uploaded.
        assertTrue(avatar, avatar.startsWith(server.baseUrl() + "/files/"));
        try (InputStream served = new URL(avatar).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3, 4}, served.readAllBytes());
        }

        // phone: no one-key here, so an SMS check on the phone screen
        info.findViewById(R.id.tvPhone).performClick();
        PhoneMessageActivity phone = next(info, PhoneMessageActivity.class);
        phone.<TextView>findViewById(R.id.etPhone).setText("13900000042");
        phone.findViewById(R.id.tvSendCode).performClick();
        // PostTask records the code sent to each number, which lets the test type the real code.
        waitFor(() -> PostTask.sentCode("13900000042") != null);
        phone.<TextView>findViewById(R.id.etCode).setText(PostTask.sentCode("13900000042"));
        phone.findViewById(R.id.btnSave).performClick();
        waitFor(phone::isFinishing);
        // The phone screen's result goes back to the info screen by hand, with the phone screen's
        // own intent as the request.
        shadowOf(info).receiveResult(phone.getIntent(), shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        waitFor(() -> "绑定成功".equals(toastText()));
        assertEquals("13900000042", me().get("mobile").getAsString());
        assertEquals("13900000042", text(info, R.id.tvPhone));
    }

    @Test
    public void bindingWeChatKeepsThePhoneShown() {
        signIn("13800000043");
        PersonalInfoActivity info = launch(PersonalInfoActivity.class, null);
        waitFor(() -> text(info, R.id.tvPhone).equals("13800000043"));
        WxCodeBean code = new WxCodeBean();
        code.code = "wx-code";
        // The WeChat code reaches the screen as a WxCodeBean on the default EventBus, so posting
        // one plays the WeChat app's reply.
        org.greenrobot.eventbus.EventBus.getDefault().post(code);
        waitFor(() -> "绑定成功".equals(toastText()));
        // After the WeChat bind, the phone label still shows the signed-in number.
        assertEquals("13800000043", text(info, R.id.tvPhone));
    }

    @Test
    public void settingsShowCacheAndVersionTogglePushAndLogOut() throws Exception {
        signIn("13800000043");
        SettingsActivity settings = launch(SettingsActivity.class, null);
        // The cache size depends on the device, so only a non-empty text is checked.
        assertFalse(text(settings, R.id.settingCache).isEmpty());
        assertEquals("1.0.0", text(settings, R.id.settingVersion));

        settings.findViewById(R.id.cacheLayout).performClick();
        waitFor(() -> "缓存清除成功".equals(toastText()));

        settings.findViewById(R.id.notificationLayout).performClick();
        NotificationActivity push = next(settings, NotificationActivity.class);
        push.findViewById(R.id.pushLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Turning push off asks for confirmation; btn_right on the latest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A default of true makes this check fail if the key were unset, so it proves false was
        // written; the next check uses false as its default for the same reason.
        assertFalse(LocalStorage.INSTANCE.getBoolean("key_push_apply", true));
        // Turning push back on needs no dialog, so the flag is true right after the click.
        push.findViewById(R.id.pushLayout).performClick();
        assertTrue(LocalStorage.INSTANCE.getBoolean("key_push_apply", false));

        settings.findViewById(R.id.btnLogout).performClick();
        // Logging out clears the stored token and starts the sign-in screen.
        assertNull(LocalStorage.getString("key_token"));
        assertEquals(SignInActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
