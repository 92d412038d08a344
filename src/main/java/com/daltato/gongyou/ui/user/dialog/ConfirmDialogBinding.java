/*
 * Holds the views of dialog_confirm2 for ConfirmDialog2: initView looks up the title, message and
 * three buttons by id. ConfirmDialog2 then sets text, colour, visibility and clicks on them, so
 * its own initView depends on these fields already being filled.
 */
package com.daltato.gongyou.ui.user.dialog;

import android.widget.Button;
import android.widget.TextView;

import app.base.BaseNoViewFragment;

import com.daltato.gongyou.R;

/**
 * View holder for dialog_confirm2; fields stay null until initView runs.
 */
public class ConfirmDialogBinding extends BaseNoViewFragment {
    public TextView titleView;
    public TextView messageView;
    public Button confirmButton;
    public Button cancelButton;
    public Button closeButton;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm2;
    }

    @Override
    public void initView() {
        super.initView();
        // The casts require the layout's views under these ids to be a TextView or a Button, or a
        // ClassCastException follows.
        titleView = (TextView) findView(R.id.tvTitle);
        messageView = (TextView) findView(R.id.tvMessage);
        confirmButton = (Button) findView(R.id.btnConfirm);
        cancelButton = (Button) findView(R.id.btnCancel);
        closeButton = (Button) findView(R.id.btnClose);
    }
}
