/*
 * Shows a progress dialog that does not dim the screen. show stores the message and cancelable
 * flag in the fragment arguments and adds the dialog. initView copies them into the public fields
 * once the view exists, and applyArguments pushes the fields onto the dialog. update changes the
 * fields later and applies them again.
 */
package com.daltato.gongyou.base.framework.load;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import basebinding.ProgressDialogBinding;

import com.daltato.gongyou.base.framework.BaseDialog;

public class ProgressDialog extends BaseDialog<ProgressDialogBinding> {
    public String message;
    public boolean cancelable;

    /**
     * The transaction commits with state loss allowed, so calling this after the activity saved
     * its state does not throw, but the dialog may not come back when the activity is recreated.
     * Later update calls go to the returned instance.
     */
    public static ProgressDialog show(FragmentActivity activity, String message, boolean cancelable) {
        ProgressDialog progressDialog = new ProgressDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putBoolean("cancelable", cancelable);
        progressDialog.setArguments(args);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(progressDialog, "ProgressDialog");
        ft.commitAllowingStateLoss();
        return progressDialog;
    }

    @Override
    public Class<ProgressDialogBinding> getDelegateClass() {
        return ProgressDialogBinding.class;
    }

    @Override
    public void initView() {
        super.initView();
        // Expects the Bundle built by show; a dialog created any other way has no arguments to
        // read here.
        Bundle args = getArguments();
        message = args.getString("message");
        cancelable = args.getBoolean("cancelable");
        setDimAmount(0.0F);
        applyArguments();
    }

    public void applyArguments() {
        // the result of this check is ignored
        TextUtils.isEmpty(message);
        setCancelable(cancelable);
        // While no Dialog exists yet, only setCancelable runs; the message and the outside-touch
        // rule wait for a later call.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            viewDelegate.setMessage(message);
        }
    }

    /**
     * Only the fields change, not the Bundle, so a recreated dialog shows the values first passed
     * to show.
     */
    public void update(String message, boolean cancelable) {
        this.message = message;
        this.cancelable = cancelable;
        applyArguments();
    }
}
