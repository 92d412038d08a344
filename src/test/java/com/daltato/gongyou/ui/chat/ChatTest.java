/*
 * Exercises the chat-related screens on top of the AppTest harness, using the stub backend reached
 * through call(). One test pages and reads system messages, one opens the customer-service chat
 * and its report screen, and one opens a chat from an IM notification intent. The tests move
 * between screens by selecting tabs on MainActivity and picking up the activity each click starts
 * with next(). waitFor polls conditions that are met asynchronously.
 */
package com.daltato.gongyou.ui.chat;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daltato.gongyou.AppTest;
import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.employment.worker.DenounceListActivity;
import com.daltato.gongyou.ui.main.MainActivity;
import com.daltato.gongyou.ui.my.MyFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatP2PFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatTest extends AppTest {

    /** The main screen switched to the given tab, with that tab's fragment of the given class. */
    private <F extends Fragment> F tab(MainActivity main, int index, Class<F> cls) {
        // Selecting the tab can add or resume its fragment later, so the lookup is repeated inside
        // the wait rather than done once.
        main.<TabLayout>findViewById(R.id.tabLayout).getTabAt(index).select();
        waitFor(() -> find(main, cls) != null && find(main, cls).isResumed());
        return find(main, cls);
    }

    private static <F extends Fragment> F find(MainActivity main, Class<F> cls) {
        // Returns the first fragment in the activity's support FragmentManager that is an instance
        // of cls, or null if there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }

    @Test
    public void systemMessagesShowUnreadThenPageAndAreMarkedRead() {
        long me = signIn("13800000031").get("id").getAsLong();
        // every settled identity review leaves the user a system message
        for (int i = 0; i < 16; i++) call("POST", "__stub/approve/auth?userId=" + me + "&approve=" + (i % 2), new JsonObject());

        MainActivity main = launch(MainActivity.class, null);
        // Tab index 2 holds ChatFragment, and the new-message marker there must become visible
        // before the list is opened.
        View messages = tab(main, 2, ChatFragment.class).getView();
        waitFor(() -> messages.findViewById(R.id.remindHasNew).getVisibility() == View.VISIBLE);

        messages.findViewById(R.id.remindLayout).performClick();
        RemindActivity remind = next(main, RemindActivity.class);
        // Only 15 of the 16 entries arrive on the first load, and the newest one is expected at
        // the top with the title "实名认证". The 16th arrives only after a load-more.
        waitFor(() -> remind.getDelegate().remindListAdapter.getData().size() == 15);
        assertEquals("实名认证", remind.getDelegate().remindListAdapter.getData().get(0).getTitle());
        // the user pulls up the list's footer once the refresh has settled
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(remind.<SmartRefreshLayout>findViewById(R.id.smartRefreshLayout).autoLoadMore());
        // Each poll advances the looper by 100 ms, so the load-more's delayed steps keep moving
        // while the test waits for the count to reach 16.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return remind.getDelegate().remindListAdapter.getData().size() == 16;
        });
        // Once the list has been opened, the stub backend's queryIsCountInfo is expected to report
        // false in its data field.
        assertFalse(call("POST", "worksite-api/v1/hire/worksiteAuditLogInfo/queryIsCountInfo", new JsonObject()).get("data").getAsBoolean());
    }

    @Test
    public void customerServiceChatAndItsReportButton() {
        signIn("13800000032");
        MainActivity main = launch(MainActivity.class, null);
        // Tab index 3 holds MyFragment, whose kefuBottom view opens the customer-service chat.
        tab(main, 3, MyFragment.class).getView().findViewById(R.id.kefuBottom).performClick();
        ChatActivity chat = next(main, ChatActivity.class);
        assertEquals("蓝鲸客服", chat.<TextView>findViewById(R.id.chatTitle).getText().toString());
        Fragment conversation = chat.getSupportFragmentManager().findFragmentById(R.id.chat_container);
        // The conversation fragment receives the peer account under the argument key
        // "chat_account_id", and the same account is passed on as "jubaoUserId" when the report
        // screen opens.
        assertEquals("kefu01", ((FunChatP2PFragment) conversation).getArguments().getString("chat_account_id"));

        chat.findViewById(R.id.v_right).performClick();
        DenounceListActivity report = next(chat, DenounceListActivity.class);
        assertEquals("kefu01", report.getIntent().getStringExtra("jubaoUserId"));
    }

    /** A message as the IM kit's notification carries it. */
    static final class Message implements IMMessage {
        public String getFromAccount() { return "u77"; }
        public String getFromNick() { return "王师傅"; }
    }

    @Test
    public void anImNotificationOpensTheChatWithItsSender() {
        ArrayList<IMMessage> messages = new ArrayList<>(List.of(new Message()));
        // The messages go in as a serializable ArrayList under the IM kit's notify-content extra
        // key, which is the form in which ChatActivity receives them here.
        ChatActivity chat = launch(ChatActivity.class, new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages));
        assertEquals("王师傅", chat.<TextView>findViewById(R.id.chatTitle).getText().toString());
        Fragment conversation = chat.getSupportFragmentManager().findFragmentById(R.id.chat_container);
        assertEquals("u77", conversation.getArguments().getString("chat_account_id"));
    }
}
