/*
 * Builds a two-button confirmation dialog on top of BaseDialog with ConfirmDialogBinding as its
 * view holder. A caller gets an instance from show(), fills the public fields or the chained
 * setters, and initView copies those values onto the bound views. Each button tap goes to
 * ButtonListener, or dismisses the dialog when no listener is set. As its last step, initView
 * calls setupAgreementLinks, which replaces the message with an agreement sentence whose two
 * agreement names are tappable links to web pages.
 */
package com.daltato.gongyou.ui.user.dialog;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.daltato.gongyou.R;
import com.daltato.gongyou.base.framework.BaseDialog;
import com.daltato.gongyou.ui.web.WebViewActivity;
import com.daltato.gongyou.util.AppConfig;

/**
 * Fields are read once in initView, so set them before the dialog's views are created.
 */
public class ConfirmDialog2 extends BaseDialog<ConfirmDialogBinding> {

    /**
     * When this is null, the confirm, cancel and close buttons all just dismiss the dialog.
     */
    public ButtonListener listener;
    public String title;
    public String message;
    public String confirmText;
    public String cancelText;

    public boolean hideTitle;

    public boolean hideCancel;

    public boolean hideConfirm;
    /**
     * The sentinel -1 means keep the layout's colour. Because -1 is also opaque white
     * (0xFFFFFFFF), white cannot be applied through this field.
     */
    @ColorInt
    public int cancelTextColor = -1;

    @ColorInt
    public int confirmTextColor = -1;

    /**
     * Applied through the button paint's fake-bold flag, so the confirm button is bold by default
     * and the cancel button is not.
     */
    public boolean confirmBold = true;
    public boolean cancelBold = false;

    public boolean disableOutsideCancel;

    public boolean messageSelectable = false;

    public ConfirmDialog2() {

    }

    /**
     * Shows a fresh dialog under the tag "ConfirmDialog" and returns it so the setters can be
     * chained on the result.
     */
    public static ConfirmDialog2 show(FragmentActivity activity) {
        ConfirmDialog2 delegate = new ConfirmDialog2();
        delegate.show(activity.getSupportFragmentManager(), "ConfirmDialog");
        return delegate;
    }

    public ConfirmDialog2 setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmDialog2 setListener(ButtonListener listener) {
        this.listener = listener;
        return this;
    }

    public ConfirmDialog2 setMessage(String message) {
        this.message = message;
        return this;
    }

    public ConfirmDialog2 setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public Class<ConfirmDialogBinding> getDelegateClass() {
        return ConfirmDialogBinding.class;
    }

    @Override
    public void initView() {
        super.initView();
        setLayout(0.86F, 0F, Gravity.CENTER);
        // A null or empty title, confirm text or cancel text leaves the text from the layout in
        // place.
        if (!TextUtils.isEmpty(title)) {
            viewDelegate.titleView.setText(title);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            viewDelegate.confirmButton.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            viewDelegate.cancelButton.setText(cancelText);
        }
        if (confirmTextColor != -1) {
            viewDelegate.confirmButton.setTextColor(confirmTextColor);
        }
        if (cancelTextColor != -1) {
            viewDelegate.cancelButton.setTextColor(cancelTextColor);
        }
        viewDelegate.confirmButton.getPaint().setFakeBoldText(confirmBold);
        viewDelegate.cancelButton.getPaint().setFakeBoldText(cancelBold);
        // This text does not last: setupAgreementLinks runs at the end of this method and
        // overwrites messageView.
        viewDelegate.messageView.setText(message);
        viewDelegate.messageView.setTextIsSelectable(messageSelectable);
        // The title's visibility is set in both branches. The hide flags below only hide a button
        // and never make one visible again.
        if (hideTitle) {
            viewDelegate.titleView.setVisibility(View.GONE);
        } else {
            viewDelegate.titleView.setVisibility(View.VISIBLE);
        }

        if (hideCancel) {
            viewDelegate.cancelButton.setVisibility(View.GONE);
        }

        if (hideConfirm) {
            viewDelegate.confirmButton.setVisibility(View.GONE);
        }

        // When disableOutsideCancel is false, taps outside no longer close the dialog but Back
        // still cancels it. When it is true, these calls are skipped and the dialog keeps its
        // existing cancel settings.
        if (!disableOutsideCancel) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(true);
        }

        // Each handler passes the dialog to the listener, which must dismiss it itself. Only the
        // no-listener path dismisses automatically.
        viewDelegate.setClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(ConfirmDialog2.this);
            } else {
                dismiss();
            }
        }, R.id.btnConfirm);
        viewDelegate.setClickListener(v -> {
            if (listener != null) {
                listener.onCancel(ConfirmDialog2.this);
            } else {
                dismiss();
            }
        }, R.id.btnCancel);
        // btnClose is wired the same way and reports through onClose, so a listener can tell it
        // apart from cancel.
        viewDelegate.setClickListener(v -> {
            if (listener != null) {
                listener.onClose(ConfirmDialog2.this);
            } else {
                dismiss();
            }
        }, R.id.btnClose);

        setupAgreementLinks();
    }

    /**
     * Builds the message from the combined agreement string and places one ClickableSpan over each
     * agreement name found inside it. Both names must occur in that string.
     */
    public final void setupAgreementLinks() {
        String signUpAgreement = getString(R.string.user_sign_up_agreement);
        String privacyAgreement = getString(R.string.user_privacy_agreement);
        String sign_gouxuan_xieyi = getString(R.string.sign_gouxuan_xieyi);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sign_gouxuan_xieyi);
        ClickableSpan signUpSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the web page titled with the agreement name at the URL held in AppConfig.
                WebViewActivity.Companion.start(requireActivity(), signUpAgreement, AppConfig.userAgreementUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Colours the link and removes the default underline. Calling super first keeps
                // the other default link styling.
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.c_3f7ffc));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.Companion.start(requireActivity(), privacyAgreement, AppConfig.privacyPolicyUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.c_3f7ffc));
                ds.setUnderlineText(false);
            }
        };
        // If either name is missing from the combined string, indexOf returns -1 and setSpan
        // throws.
        int signUpIndex = sign_gouxuan_xieyi.indexOf(signUpAgreement);
        int privacyIndex = sign_gouxuan_xieyi.indexOf(privacyAgreement);
        spannableStringBuilder.setSpan(signUpSpan, signUpIndex, signUpIndex + signUpAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacySpan, privacyIndex, privacyIndex + privacyAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the spans would not get taps. The transparent highlight stops
        // a coloured block from flashing over a tapped link.
        viewDelegate.messageView.setMovementMethod(LinkMovementMethod.getInstance());
        viewDelegate.messageView.setHighlightColor(ContextCompat.getColor(requireContext(), android.R.color.transparent));
        viewDelegate.messageView.setText(spannableStringBuilder);
    }

    /**
     * Has one callback per button, each given the dialog so the handler can dismiss it or read its
     * state.
     */
    public interface ButtonListener {

        void onCancel(DialogFragment dialog);

        void onClose(DialogFragment dialog);

        void onConfirm(DialogFragment dialog);
    }

}
