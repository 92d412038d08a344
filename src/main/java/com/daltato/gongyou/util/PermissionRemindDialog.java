/*
 * Shows a permission reminder dialog from the dialog_permission layout with the caller's message
 * in its title view. onCreateView finds the view, onViewCreated calls initView to copy the
 * message, and onStart copies the host activity's status bar colour and system UI flags onto the
 * dialog window. setMessage must therefore be called before the view is created to take effect.
 */
package com.daltato.gongyou.util;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.daltato.gongyou.R;

public class PermissionRemindDialog extends DialogFragment {

    public TextView titleView;

    public String message;

    public static PermissionRemindDialog newInstance() {
        return new PermissionRemindDialog();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Depends on onCreateView having set titleView. A null message shows as empty text.
     */
    public final void initView() {
        titleView.setText(message);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the Dialog is created, to apply to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_Nor3);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_permission, container, false);
        titleView = view.findViewById(R.id.title);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, and in that case the
        // window setup is skipped.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        Window activityWindow = requireActivity().getWindow();
        window.setStatusBarColor(activityWindow.getStatusBarColor());
        int systemVersion = Build.VERSION.SDK_INT;
        int systemUiFlags = activityWindow.getDecorView().getSystemUiVisibility();
        window.getDecorView().setSystemUiVisibility(systemUiFlags);
        // setDecorFitsSystemWindows exists only from API 30, so the version check prevents a
        // missing-method error on older devices.
        if (systemVersion >= 30) {
            window.setDecorFitsSystemWindows(true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

    }

}
