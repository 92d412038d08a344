/*
 * Launches the main screen under Robolectric in different stored states and checks what it
 * chooses. It covers the route from the boot screen with a stored token, the starting page and
 * first tab title for each hiring role, the size of the pager, a push path, and the offer of a
 * newer app version. The role is read from key_employment_type in LocalStorage, so each test
 * writes it before launching. A later change reaches a screen that is already open only through
 * the event posted on EventBus.
 */
package com.daltato.gongyou.ui.main;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.daltato.gongyou.AppTest;
import com.daltato.gongyou.R;
import com.daltato.gongyou.base.util.LocalStorage;
import com.daltato.gongyou.ui.boot.BootActivity;
import com.daltato.gongyou.ui.chat.RemindActivity;
import com.daltato.gongyou.ui.employment.first.EmpChooseRoleActivity;
import com.daltato.gongyou.ui.user.dialog.VersionUpdateDialog;
import com.daltato.gongyou.util.FileKit2;
import com.daltato.gongyou.vm.bean.UserBasicInfo;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    /**
     * Tabs use a custom view, so the title is read from its tv_title field rather than from the
     * tab's own text.
     */
    private static String tabTitle(MainActivity main, int index) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        return ((TextView) tabs.getTabAt(index).getCustomView().findViewById(R.id.tv_title)).getText().toString();
    }

    private static int page(MainActivity main) {
        return main.<ViewPager2>findViewById(R.id.viewPager).getCurrentItem();
    }

    @Test
    public void bootWithAStoredTokenLoadsTheUserAndOpensMain() {
        JsonObject login = signIn("13800000011");
        BootActivity boot = Robolectric.buildActivity(BootActivity.class).setup().get();
        // Advances the main looper's clock by 800 ms so delayed work on the boot screen can run;
        // the wait then polls until that screen has started another one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        waitFor(() -> shadowOf(boot).peekNextStartedActivity() != null);

        MainActivity main = next(boot, MainActivity.class);
        // The signed-in user is saved in the CONST_FILE_USER object file, and the IM account id is
        // the user id prefixed with "u".
        UserBasicInfo saved = (UserBasicInfo) FileKit2.INSTANCE.loadObject(boot, "CONST_FILE_USER");
        assertEquals(login.get("id").getAsLong(), saved.getId());
        assertEquals("u" + login.get("id").getAsLong(), LocalStorage.getString("key_im_acct_id"));
        // a new user has no hiring role yet: the app opens on 记工记账
        assertEquals(0, LocalStorage.INSTANCE.getInt("key_employment_type"));
        // With role 0 the pager shows page 1.
        assertEquals(1, page(main));
    }

    @Test
    public void thePagesGetRoomBesideTheTabs() {
        signIn("13800000014");
        MainActivity main = launch(MainActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the pager has no height", main.<ViewPager2>findViewById(R.id.viewPager).getHeight() > 0);
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which
        // equals the position unless the adapter overrides it.
        Fragment current = main.getSupportFragmentManager().findFragmentByTag("f" + page(main));
        assertTrue("the current page has no height", current.getView().getHeight() > 0);
    }

    @Test
    public void tabsFollowTheRole() {
        signIn("13800000012");
        // Role 2 titles the first tab 找牛人 and opens the app on page 0.
        LocalStorage.INSTANCE.putInt("key_employment_type", 2);
        MainActivity boss = launch(MainActivity.class, null);
        assertEquals("找牛人", tabTitle(boss, 0));
        assertEquals(0, page(boss));

        // no role yet: the app opens on 记工记账, and the first tab asks for a role first
        LocalStorage.INSTANCE.putInt("key_employment_type", 0);
        MainActivity none = launch(MainActivity.class, null);
        assertEquals("找工作", tabTitle(none, 0));
        assertEquals(1, page(none));
        // With no role, selecting tab 0 starts the role chooser instead of switching pages, and
        // both the pager and the tab strip stay on 1.
        none.<TabLayout>findViewById(R.id.tabLayout).getTabAt(0).select();
        assertEquals(EmpChooseRoleActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, page(none));
        assertEquals(1, none.<TabLayout>findViewById(R.id.tabLayout).getSelectedTabPosition());

        // once a boss role is added, the first tab becomes 找牛人 and opens
        LocalStorage.INSTANCE.putInt("key_employment_type", 2);
        // The stored role is updated before posting, so whatever the screen reads in response
        // already holds role 2; the wait then polls until the tab is retitled.
        EventBus.getDefault().post("EMP_ROLE_ADD_BOSS_FINISH");
        waitFor(() -> "找牛人".equals(tabTitle(none, 0)));
        assertEquals(0, page(none));
    }

    @Test
    public void pushPathOpensItsScreenAndANewerVersionIsOffered() {
        signIn("13800000013");
        JsonObject version = new JsonObject();
        version.addProperty("type", 1);
        version.addProperty("channelType", 0);
        version.addProperty("versionNo", 999);
        version.addProperty("versionName", "9.9.9");
        version.addProperty("content", "修复若干问题");
        // Registers a version record with versionNo 999 on the test backend, so the running app
        // sees a newer version to offer.
        call("POST", "__stub/version", version);

        // EXTRA_NOTI_PATH carries the class name of the screen to open, and the main screen starts
        // it as soon as it launches.
        MainActivity main = launch(MainActivity.class, new Intent()
                .putExtra(MainActivity.EXTRA_NOTI_PATH, RemindActivity.class.getName()));
        assertEquals(RemindActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("versionUpdate") != null);
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("versionUpdate");
        assertTrue(dialog instanceof VersionUpdateDialog);
        // The version name is looked up in the fragment's view when there is one, otherwise in its
        // Dialog window.
        TextView name = dialog.getView() != null ? dialog.getView().findViewById(R.id.tvVersionName)
                : ((VersionUpdateDialog) dialog).getDialog().findViewById(R.id.tvVersionName);
        assertNotNull(name);
        assertEquals("9.9.9", name.getText().toString());
    }
}
