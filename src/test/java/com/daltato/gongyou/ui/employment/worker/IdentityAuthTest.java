/*
 * Tests identity verification for a worker. openForm publishes a posting, signs in a worker, opens
 * the job detail and passes through the 微聊 prompt to the verification form. photo feeds a camera
 * result for one side of the card. A submission with both sides verifies the user and stores two
 * different image URLs, while one side alone is refused. After verifying, changing the status
 * clears the photos, so a new submission needs them again.
 */
package com.daltato.gongyou.ui.employment.worker;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.employment.HiringFixture;
import com.daltato.gongyou.ui.employment.JobDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IdentityAuthTest extends HiringFixture {

    /** The worker reaches verification from a job's 微聊 button and fills name and ID number. */
    IdentityAuthActivity openForm() {
        publish("招木工师傅");
        worker("110105");
        JobDetailActivity detail = openDetail();
        detail.findViewById(R.id.btnChat).performClick();
        // The prompt shown after 微聊 is answered with its left button, which opens the verification
        // form.
        dialogWith(R.id.btn_left).findViewById(R.id.btn_left).performClick();
        IdentityAuthActivity auth = next(detail, IdentityAuthActivity.class);
        // The form is filled only once the confirm button is shown, after the screen's data has
        // loaded.
        waitFor(() -> auth.findViewById(R.id.btnConfirm).isShown());
        ((EditText) auth.findViewById(R.id.addWorkerName)).setText("李四");
        ((EditText) auth.findViewById(R.id.addWorkerIdcard)).setText("110105199001011234");
        return auth;
    }

    /** Taps one side of the card, takes a photo and returns it as the camera screen would. */
    void photo(IdentityAuthActivity auth, int side) {
        auth.findViewById(side).performClick();
        // Choosing to take a photo starts the camera for a result.
        dialogWith(R.id.btn_take_photo).findViewById(R.id.btn_take_photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(auth).getNextStartedActivityForResult();
        // The result below is delivered under this request code, so the form must use 153.
        assertEquals(153, camera.requestCode);
        try {
            File f = File.createTempFile("idcard", ".jpg");
            // Writes a small file, and only its path is handed back to the form.
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            // The path goes under COMPRESSED_IMAGE_PATH, the key the form reads the picture from.
            shadowOf(auth).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("COMPRESSED_IMAGE_PATH", f.getPath()));
        } catch (IOException e) {
            // The IOException is rethrown unchecked so callers need not declare it.
            throw new IllegalStateException(e);
        }
    }

    JsonObject me() {
        return call("GET", "daltato-api/v1/user/daltatoUser/getUserBasicInfo", null).getAsJsonObject("data");
    }

    @Test
    public void bothSidesOfTheCardAreUploadedAndTheUserIsVerified() {
        IdentityAuthActivity auth = openForm();
        photo(auth, R.id.idCardFrontIv);
        photo(auth, R.id.idCardBackIv);
        auth.findViewById(R.id.btnConfirm).performClick();
        // Waits for the verified text, because upload and submission run asynchronously.
        waitFor(() -> text(auth.findViewById(android.R.id.content), R.id.authStatus2).equals("您已通过实名认证"));
        JsonObject me = me();
        assertEquals(1, me.get("isRealAuth").getAsInt());
        assertEquals("110105199001011234", me.get("idcardNumber").getAsString());
        assertTrue(me.get("idcardFrontUrl").getAsString().startsWith("http"));
        // Front and back are uploaded separately and get distinct URLs.
        assertNotEquals(me.get("idcardFrontUrl").getAsString(), me.get("idcardBackUrl").getAsString());

        // verifying again asks for new photos instead of sending the old ones
        auth.findViewById(R.id.authStatusChange).performClick();
        ((EditText) auth.findViewById(R.id.addWorkerName)).setText("李四");
        ((EditText) auth.findViewById(R.id.addWorkerIdcard)).setText("110105199001011234");
        auth.findViewById(R.id.btnConfirm).performClick();
        // The old photos are not reused, so the missing-picture toast appears.
        assertEquals(auth.getString(R.string.hint_input_idcard_pic), toastText());
    }

    @Test
    public void onlyTheFrontPhotoIsRefused() {
        IdentityAuthActivity auth = openForm();
        photo(auth, R.id.idCardFrontIv);
        auth.findViewById(R.id.btnConfirm).performClick();
        assertEquals(auth.getString(R.string.hint_input_idcard_pic), toastText());
        // With one side refused, the user stays unverified.
        assertEquals(0, me().get("isRealAuth").getAsInt());
    }
}
