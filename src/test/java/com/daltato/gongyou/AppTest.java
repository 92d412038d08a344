/*
 * Each test gets its own stub server, a cleared default EventBus and toast, and the privacy flag
 * stored as true before it starts; the server is stopped afterwards. Helpers sign a phone in and
 * store the returned session, and call the backend with OkHttp carrying that session. Others read
 * the latest toast and pump the main looper until a condition holds. The rest launch a screen, or
 * the screen another one started.
 */
package com.daltato.gongyou;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.daltato.gongyou.base.api.AppModel;
import com.daltato.gongyou.base.util.LocalStorage;
import com.daltato.gongyou.base.util.ToastUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: a fresh stub backend per test, the app pointed at it, and the ways a
 * test waits for answers that arrive on other threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void startServer() throws ReflectiveOperationException {
        // Screens of earlier tests stay alive in this process: each test starts with a fresh bus
        // and no toast of theirs.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static field null, the next EventBus.getDefault() builds a new bus, so
        // subscribers registered by earlier tests' screens no longer receive events.
        bus.set(null, null);
        ToastUtils.toast = null;
        server = StubServer.start(0);
        AppModel.setBaseUrl(server.baseUrl());
        LocalStorage.INSTANCE.putBoolean("key_agree_privacy", true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signs the phone in at the backend and stores the session the way the sign-in screen does. */
    protected JsonObject signIn(String phone) {
        JsonObject body = new JsonObject();
        body.addProperty("account", phone);
        body.addProperty("loginType", 25);
        body.addProperty("recommendUserId", "");
        // The answer's data must contain id, token and defaultProjectId; a missing field makes the
        // following lines throw NullPointerException.
        JsonObject login = call("POST", "daltato-api/v1/user/daltatoUser/login", body).getAsJsonObject("data");
        // The stored token joins user id and token with a colon, so id 7 and token abc give 7:abc;
        // call sends it back as the Authorization header.
        LocalStorage.INSTANCE.putString("key_token", login.get("id").getAsLong() + ":" + login.get("token").getAsString());
        LocalStorage.INSTANCE.putLong("key_user_id", login.get("id").getAsLong());
        LocalStorage.INSTANCE.putLong("key_default_project_id", login.get("defaultProjectId").getAsLong());
        return login;
    }

    /** Calls the backend directly, as the signed-in user; returns the whole answer. */
    protected JsonObject call(String method, String path, JsonObject body) {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + "/" + path);
        String token = LocalStorage.getString("key_token");
        if (token != null) {
            request.header("Authorization", token);
        }
        // A null body suits methods such as GET; OkHttp rejects POST or PUT without one.
        request.method(method, body == null ? null
                : RequestBody.create(body.toString(), MediaType.get("application/json")));
        // execute() blocks the test thread until the answer arrives, and try-with-resources closes
        // the response.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // Every HTTP status is parsed the same way; a body that isn't a JSON object throws
            // from Gson.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            // Network failures become unchecked, so test methods need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** The text of the toast shown last (the app shows its message in a view of its own). */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast without a custom view falls back to the text Robolectric recorded for it.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** Runs the main looper until the condition holds; answers come from the backend's threads. */
    protected void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall-clock time, because the answers come from real threads and not from
        // the paused looper.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Fails the test with "timed out" once the deadline passes while the condition is
            // still false.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round runs main-thread work already posted, such as callbacks delivering
            // answers, then sleeps 10 ms so that the other threads can progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One last idle runs the work queued by whatever made the condition true, such as a screen
        // updating after its answer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <A extends Activity> A launch(Class<A> cls, Intent intent) {
        // setup() drives create, start, post-create, resume and visible, so the returned activity
        // is fully on screen.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the screen the given one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A next(Activity from, Class<A> expected) {
        // getNextStartedActivity consumes the recorded intent, so a second call for the same start
        // returns null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen started", intent != null);
        // The failure message is the class actually started, which makes a wrong navigation easy
        // to read.
        assertTrue(intent.getComponent().getClassName(), expected.getName().equals(intent.getComponent().getClassName()));
        // The new screen receives the original intent, extras included.
        return launch(expected, intent);
    }
}
