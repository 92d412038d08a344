/*
 * Supplies the confirmation dialog's layout and, in initView, looks up its title, message and
 * three buttons by id. It stores them in public fields that ConfirmDialog fills in. The fields
 * stay null until initView runs, and the casts expect a TextView or a Button under each of these
 * ids.
 */
package com.daltato.gongyou.base.dialog;

import app.base.BaseNoViewFragment;

import android.widget.Button;
import android.widget.TextView;

import res.ToastIds;
import res.ToastLayouts;

public class ConfirmDialogView extends BaseNoViewFragment {
    public TextView titleView;
    public TextView messageView;
    public Button leftButton;
    public Button rightButton;
    public Button neutralButton;

    @Override
    public void initView() {
        super.initView();
        titleView = (TextView) findView(ToastIds.tv_title);
        messageView = (TextView) findView(ToastIds.tv_message);
        leftButton = (Button) findView(ToastIds.btn_left);
        rightButton = (Button) findView(ToastIds.btn_right);
        neutralButton = (Button) findView(ToastIds.btn_neutral);
    }

    @Override
    public int getLayoutId() {
        return ToastLayouts.dialog_confirm;
    }
}
