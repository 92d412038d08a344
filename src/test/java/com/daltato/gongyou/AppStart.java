/*
 * Runs the app once inside a single Robolectric test. It starts the stub server, points the app's
 * API base URL at it, builds the boot activity and advances the main looper one second. If a
 * dialog is showing, it prints the dialog and clicks its confirm view. It then builds whatever
 * activity the boot screen started and prints the visible texts. Output goes to standard out, and
 * nothing is asserted.
 */
package com.daltato.gongyou;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltato.gongyou.base.api.AppModel;
import com.daltato.gongyou.ui.boot.BootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start on this machine: the stub backend, then the app from its launcher screen
 * under Robolectric as its host. Prints what each screen shows; accepts the privacy terms when
 * they are asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        StubServer server = StubServer.start(0);
        AppModel.setBaseUrl(server.baseUrl());
        Activity boot = Robolectric.buildActivity(BootActivity.class).setup().get();
        // idleFor moves the paused looper's clock forward, so posts delayed up to one second run
        // before anything is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        print("BootActivity", boot.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog is null when no dialog was shown, and a dismissed one is skipped by
        // isShowing.
        if (dialog != null && dialog.isShowing()) {
            print("privacy dialog", dialog.getWindow().getDecorView());
            dialog.findViewById(R.id.tvConfirm).performClick();
            // Idling runs the work the click posted, which may start the next screen.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Robolectric only records started intents and launches nothing, so the test builds the
        // next screen itself from the recorded intent.
        Intent next = shadowOf(boot).getNextStartedActivity();
        if (next != null) {
            Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
        }
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Turns the component's class name back into a class, so buildActivity can create it
            // with the same intent.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Invisible and gone views are skipped together with their whole subtrees, so only what a
        // user could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; buttons and edit texts are TextViews too and are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
