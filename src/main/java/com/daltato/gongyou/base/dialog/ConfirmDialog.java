/*
 * Shows a confirmation dialog whose title, message, button texts, colors, bold flags and
 * visibility are set through public fields or chained setters before it is shown. showIn creates
 * the dialog and shows it in the activity's support fragment manager. When the framework calls
 * initView, the stored settings are copied onto the views of ConfirmDialogView, the delegate type
 * named by getDelegateClass, and each of the three buttons gets a click handler. A handler
 * forwards the click to the listener when one is set, and otherwise just dismisses the dialog.
 */
package com.daltato.gongyou.base.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.daltato.gongyou.base.framework.BaseDialog;

import res.ToastIds;

public class ConfirmDialog extends BaseDialog<ConfirmDialogView> {

    /**
     * Callback for the three buttons; each method receives the dialog so the handler decides
     * whether to dismiss it.
     */
    public interface ConfirmDialogListener {

        void onRightClick(DialogFragment confirmDialog);

        void onNeutralClick(DialogFragment confirmDialog);

        void onLeftClick(DialogFragment confirmDialog);
    }

    /**
     * Any exception thrown while showing is swallowed and yields null, so callers must null-check
     * the result before chaining setters.
     */
    public static ConfirmDialog showIn(FragmentActivity fragmentActivity) {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        try {
            confirmDialog.show(fragmentActivity.getSupportFragmentManager(), "ConfirmDialog");
            return confirmDialog;
        } catch (Exception e) {
        }
        return null;
    }

    public ConfirmDialogListener listener;

    public boolean bothButtonsGone;

    public boolean rightButtonGone;

    public boolean leftButtonGone;

    public String leftButtonText;

    public String rightButtonText;

    public String message;

    public boolean titleGone;

    public String title;

    /**
     * Setters return this for chaining and only store values; initView reads them once when the
     * view is built.
     */
    public ConfirmDialog setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
        return this;
    }

    public ConfirmDialog setLeftButtonText(String leftButtonText) {
        this.leftButtonText = leftButtonText;
        return this;
    }

    public ConfirmDialog hideRightButton() {
        rightButtonGone = true;
        return this;
    }

    /**
     * Hides the right and neutral buttons but not the left one, which only leftButtonGone hides.
     */
    public ConfirmDialog hideButtons() {
        bothButtonsGone = true;
        return this;
    }

    public ConfirmDialog setListener(ConfirmDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    @ColorInt
    public int rightButtonColor = Color.WHITE;
    @ColorInt
    public int leftButtonColor = Color.WHITE;

    public boolean persistent;

    public boolean boldLeftButton = true;
    public boolean boldRightButton = false;

    public boolean messageSelectable = false;

    @Override
    public Class<ConfirmDialogView> getDelegateClass() {
        return ConfirmDialogView.class;
    }

    @Override
    public void initView() {
        super.initView();
        // Width is 0.86 of the screen width measured by BaseDialog; a height ratio of 0 leaves the
        // height as wrap content.
        setLayout(0.86f, 0, Gravity.CENTER);
        // Null or empty texts keep whatever the layout already shows.
        if (!TextUtils.isEmpty(title)) {
            viewDelegate.titleView.setText(title);
        }
        if (!TextUtils.isEmpty(leftButtonText)) {
            viewDelegate.leftButton.setText(leftButtonText);
        }
        if (!TextUtils.isEmpty(rightButtonText)) {
            viewDelegate.rightButton.setText(rightButtonText);
        }
        // Color.WHITE (-1) marks a color that was not set
        int leftColor = leftButtonColor;
        if (leftColor != Color.WHITE) {
            viewDelegate.leftButton.setTextColor(leftColor);
        }
        int rightColor = rightButtonColor;
        if (rightColor != Color.WHITE) {
            viewDelegate.rightButton.setTextColor(rightColor);
        }
        viewDelegate.leftButton.getPaint().setFakeBoldText(boldLeftButton);
        viewDelegate.rightButton.getPaint().setFakeBoldText(boldRightButton);
        // Unlike the title and button texts, the message is set even when null or empty.
        viewDelegate.messageView.setText(message);
        viewDelegate.messageView.setTextIsSelectable(messageSelectable);
        if (titleGone) {
            viewDelegate.titleView.setVisibility(View.GONE);
        } else {
            viewDelegate.titleView.setVisibility(View.VISIBLE);
        }
        // Button flags only hide; no button is made visible here, so the layout's default applies
        // when no flag is set.
        if (rightButtonGone) {
            viewDelegate.rightButton.setVisibility(View.GONE);
        }
        if (bothButtonsGone) {
            viewDelegate.rightButton.setVisibility(View.GONE);
            viewDelegate.neutralButton.setVisibility(View.GONE);
        }
        if (leftButtonGone) {
            viewDelegate.leftButton.setVisibility(View.GONE);
        }
        // Applied only when persistent is false: the back press cancels, but touches outside the
        // dialog do not.
        if (!persistent) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(true);
        }

        viewDelegate.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftClick(ConfirmDialog.this);
                } else {
                    ConfirmDialog.this.dismiss();
                }
            }
        }, ToastIds.btn_left);

        viewDelegate.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightClick(ConfirmDialog.this);
                } else {
                    ConfirmDialog.this.dismiss();
                }
            }
        }, ToastIds.btn_right);

        viewDelegate.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNeutralClick(ConfirmDialog.this);
                } else {
                    ConfirmDialog.this.dismiss();
                }
            }
        }, ToastIds.btn_neutral);
    }
}
