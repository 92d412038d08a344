/*
 * Gives the progress dialog's layout to the base fragment and writes its message; setMessage looks
 * the text view up on every call, so the view must already be created.
 */
package basebinding;

import android.widget.TextView;

import app.base.BaseNoViewFragment;

import com.daltato.gongyou.R;

/** The view of ProgressDialog: a spinner and its message. */
public class ProgressDialogBinding extends BaseNoViewFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress;
    }

    public void setMessage(String message) {
        ((TextView) findView(R.id.tv_progress_message)).setText(message);
    }
}
