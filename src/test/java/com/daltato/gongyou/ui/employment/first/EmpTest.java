/*
 * Shared UI steps for the hiring tests, built on AppTest's launch, next and waitFor. They cover
 * laying out a window so list rows exist, reaching lists nested inside rows, confirming pickers
 * laid over the window, binding a phone through the SMS screen and choosing a job position.
 * Helpers that depend on layout, such as inner, only work after tapRow or another pass has placed
 * the row.
 */
package com.daltato.gongyou.ui.employment.first;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltato.gongyou.AppDroid;
import com.daltato.gongyou.AppTest;
import com.daltato.gongyou.R;


import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the hiring tests: list rows, pickers and the SMS phone check. */
public abstract class EmpTest extends AppTest {

    /** Lays the screen out and taps row [index] of the list; lists fill only after a layout pass. */
    public static void tapRow(Activity activity, RecyclerView rv, int index) {
        View root = activity.getWindow().getDecorView();
        // An exact 1080 by 4000 pass gives the RecyclerView room to bind many rows. Without
        // measure and layout no view holders exist, and the lookup below returns null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        // index must fall within the rows that fit in the laid-out height, or the null holder
        // throws.
        rv.findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    /** The list inside row [row] of [rv] (nested grids of positions and tags). */
    public static RecyclerView inner(RecyclerView rv, int row, int id) {
        // findViewByPosition gives null for a row that has not been laid out, so call this only
        // after a tapRow on the same list.
        return rv.getLayoutManager().findViewByPosition(row).findViewById(id);
    }

    /** Confirms the picker the screen laid over its window. */
    public static void confirmPicker(Activity activity) {
        activity.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
    }

    /** Taps [id] of a hiring form, answers the SMS screen it opens and hands the checked phone back. */
    protected void bindPhoneBySms(Activity form, int id, String phone) {
        AppDroid.getInstance().initThirdPartySdks(); // what the boot screen does once the terms are accepted
        form.findViewById(id).performClick();
        // Consumes the intent the form started for a result. Passing the same intent back below
        // lets the form match the answer to its request.
        Intent sms = shadowOf(form).getNextStartedActivityForResult().intent;
        // The SMS screen is launched by hand from that intent.
        PhoneMessageActivity message = launch(PhoneMessageActivity.class, sms);
        ((TextView) message.findViewById(R.id.etPhone)).setText(phone);
        message.findViewById(R.id.tvSendCode).performClick();
        // Waits for the success toast and for the SMS sender to be idle, so that a code for this
        // phone has been issued.
        waitFor(() -> "验证码发送成功".equals(toastText()) && !com.umeng.sms.UMSMS.busy);
        ((TextView) message.findViewById(R.id.etCode)).setText(http.PostTask.sentCode(phone));
        message.findViewById(R.id.btnSave).performClick();
        waitFor(message::isFinishing);
        // Hands the SMS screen's result code and data back to the form.
        shadowOf(form).receiveResult(sms, shadowOf(message).getResultCode(), shadowOf(message).getResultIntent());
        waitFor(() -> "绑定成功".equals(toastText()));
    }

    /** Picks row [row], item [item] on the position screen [from] opened. */
    protected void choosePosition(Activity from, int left, int row, int item) {
        EmpChoosePositionActivity positions = next(from, EmpChoosePositionActivity.class);
        RecyclerView right = positions.findViewById(R.id.rvPositionRight);
        waitFor(() -> right.getAdapter().getItemCount() > 0);
        // Left 0 keeps the column the screen opens on. Any other column is tapped first so the
        // right list shows its rows.
        if (left > 0) {
            tapRow(positions, positions.findViewById(R.id.rvPositionLeft), left);
        }
        tapRow(positions, right, row);
        tapRow(positions, inner(right, row, R.id.rvRightInner), item);
    }
}
