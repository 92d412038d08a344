/*
 * Checks the ID-card photo path from the add-worker form alone. Tapping the front-photo area opens
 * IdCardDialog, choosing take-photo starts CameraIdCardActivity for a result, and a capture
 * returns a compressed image path. That result is handed back to the form, which then swaps the
 * front placeholder text for a delete control.
 */
package com.daltato.gongyou.ui.map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.daltato.gongyou.AppTest;
import com.daltato.gongyou.R;
import com.daltato.gongyou.ui.main.worker.CameraIdCardActivity;
import com.daltato.gongyou.ui.main.worker.WorkerAddActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CameraIdCardActivityTest extends AppTest {

    /**
     * Looked up by the tag "IdCardDialog"; the result is null until the dialog is shown.
     */
    private static DialogFragment dialog(WorkerAddActivity add) {
        return (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("IdCardDialog");
    }

    @Test
    public void idCardPhotoTakenForANewWorkerShowsOnTheForm() {
        // Granted before the camera screen starts so that it can capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        signIn("13800000005");
        WorkerAddActivity add = launch(WorkerAddActivity.class, new Intent().putExtra("projectName", "一号工地"));
        add.findViewById(R.id.idCardFrontLayout).performClick();
        // Waits for the dialog's own view, since its button is looked up there.
        waitFor(() -> dialog(add) != null && dialog(add).getView() != null);
        dialog(add).getView().findViewById(R.id.btn_take_photo).performClick();

        Intent asked = shadowOf(add).getNextStartedActivityForResult().intent;
        // Tapping the front layout must request idCardType 0; a value of -1 would mean the extra
        // is missing.
        assertEquals(0, asked.getIntExtra("idCardType", -1));
        CameraIdCardActivity camera = launch(CameraIdCardActivity.class, asked);
        camera.findViewById(R.id.capture_button).performClick();
        waitFor(camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        String path = shadowOf(camera).getResultIntent().getStringExtra("COMPRESSED_IMAGE_PATH");
        // Decoding the file shows that the path points to a readable image with a real width.
        assertTrue(BitmapFactory.decodeFile(path).getWidth() > 0);

        shadowOf(add).receiveResult(asked, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        assertEquals(View.GONE, add.findViewById(R.id.idCardFrontTv).getVisibility());
        assertEquals(View.VISIBLE, add.findViewById(R.id.idCardFrontDelete).getVisibility());
    }
}
