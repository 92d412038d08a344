/*
 * Drives BootActivity through its first-run consent flow under Robolectric. Each test boots the
 * activity, inspects whichever consent dialog is still showing, and checks three things: the
 * stored "key_agree_privacy" flag in LocalStorage, the next started activity, and whether the boot
 * screen is finishing. The third test relies on the flag carrying over from one boot to the next,
 * so a stored consent changes what the second boot does.
 */
package com.daltato.gongyou.ui.boot;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.daltato.gongyou.R;
import com.daltato.gongyou.base.util.LocalStorage;
import com.daltato.gongyou.ui.user.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BootActivityTest {

    /**
     * setup() runs the create, start and resume steps. Advancing the main looper by 800 ms then
     * lets any delayed work the activity posted in that span run before the caller looks for a
     * dialog.
     */
    private BootActivity boot() {
        ActivityController<BootActivity> controller = Robolectric.buildActivity(BootActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        return controller.get();
    }

    /**
     * Returns null both when no dialog was ever shown and when the latest one has been dismissed,
     * so a closed dialog counts as no dialog.
     */
    private Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void firstRunShowsPrivacyTermsAndAcceptingMovesOnToSignIn() {
        BootActivity activity = boot();
        Dialog dialog = shownDialog();
        String message = ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString();
        assertTrue(message.contains(activity.getString(R.string.user_sign_up_agreement)));
        assertTrue(message.contains(activity.getString(R.string.user_privacy_agreement)));

        dialog.findViewById(R.id.tvConfirm).performClick();
        // The click's follow-up work may be posted to the main looper, so it is drained before the
        // stored flag and the next activity are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(LocalStorage.INSTANCE.getBoolean("key_agree_privacy", false));
        assertEquals(SignInActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void decliningClosesTheAppWithoutStoringConsent() {
        BootActivity activity = boot();
        shownDialog().findViewById(R.id.tvCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertFalse(LocalStorage.INSTANCE.getBoolean("key_agree_privacy", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void consentGivenBeforeSkipsTheDialog() {
        // The first boot only puts the app into a booted state. The consent flag is then written
        // directly, and the shadow dialog record is reset so that shownDialog() cannot return the
        // dialog left from the first boot.
        boot();
        LocalStorage.INSTANCE.putBoolean("key_agree_privacy", true);
        ShadowDialog.reset();

        BootActivity again = boot();
        assertNull(shownDialog());
        assertEquals(SignInActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
