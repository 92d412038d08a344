/*
 * Binds an already inflated LinearLayout row to its nine child views. bind looks up each child by
 * id in a fixed order and stops at the first id it cannot find, reporting that id in a
 * NullPointerException. When all nine are found, it passes them with the cast root to the
 * constructor, which stores them in public final fields. getRoot then returns the same
 * LinearLayout that bind received. The lookups search the existing view tree, so bind must run
 * after inflation.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountStatRecordInnerItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View innerLine;

    @NonNull
    public final ImageView innerArrow;

    @NonNull
    public final ImageView innerIcon;

    @NonNull
    public final ImageView innerImage;

    @NonNull
    public final TextView innerLineText;

    @NonNull
    public final TextView innerMoney;

    @NonNull
    public final TextView innerRemark;

    @NonNull
    public final TextView innerText;

    @NonNull
    public final TextView innerText2;

    public AccountStatRecordInnerItemBinding(@NonNull LinearLayout rootView, @NonNull View innerLine,
                                              @NonNull ImageView innerArrow, @NonNull ImageView innerIcon, @NonNull ImageView innerImage,
                                              @NonNull TextView innerLineText, @NonNull TextView innerMoney, @NonNull TextView innerRemark,
                                              @NonNull TextView innerText, @NonNull TextView innerText2) {
        this.rootView = rootView;
        this.innerLine = innerLine;
        this.innerArrow = innerArrow;
        this.innerIcon = innerIcon;
        this.innerImage = innerImage;
        this.innerLineText = innerLineText;
        this.innerMoney = innerMoney;
        this.innerRemark = innerRemark;
        this.innerText = innerText;
        this.innerText2 = innerText2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountStatRecordInnerItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each lookup sets id before it searches, so a break leaves id naming the view that was
        // not found. For example, if jzInnerIcon is absent, the first two lookups succeed, the
        // exception names jzInnerIcon, and the six later ids are never searched.
        missingId: {
            id = R.id.innerLine;
            // The field innerLine is filled from R.id.innerLine, while innerLineText comes from
            // R.id.jzInnerLine. The two ids are distinct, and innerLine is only typed as View.
            View innerLine = ViewBindings.findChildViewById(rootView, id);
            if (innerLine == null) {
                break missingId;
            }

            id = R.id.jzInnerArrow;
            ImageView innerArrow = ViewBindings.findChildViewById(rootView, id);
            if (innerArrow == null) {
                break missingId;
            }

            id = R.id.jzInnerIcon;
            ImageView innerIcon = ViewBindings.findChildViewById(rootView, id);
            if (innerIcon == null) {
                break missingId;
            }

            id = R.id.jzInnerImgIc;
            ImageView innerImage = ViewBindings.findChildViewById(rootView, id);
            if (innerImage == null) {
                break missingId;
            }

            id = R.id.jzInnerLine;
            TextView innerLineText = ViewBindings.findChildViewById(rootView, id);
            if (innerLineText == null) {
                break missingId;
            }

            id = R.id.jzInnerMoney;
            TextView innerMoney = ViewBindings.findChildViewById(rootView, id);
            if (innerMoney == null) {
                break missingId;
            }

            id = R.id.jzInnerRemark;
            TextView innerRemark = ViewBindings.findChildViewById(rootView, id);
            if (innerRemark == null) {
                break missingId;
            }

            id = R.id.jzInnerText;
            TextView innerText = ViewBindings.findChildViewById(rootView, id);
            if (innerText == null) {
                break missingId;
            }

            id = R.id.jzInnerText2;
            TextView innerText2 = ViewBindings.findChildViewById(rootView, id);
            if (innerText2 == null) {
                break missingId;
            }

            // The cast needs rootView to be a LinearLayout. Any other root type fails here with a
            // ClassCastException, after all nine lookups have succeeded.
            return new AccountStatRecordInnerItemBinding((LinearLayout) rootView, innerLine, innerArrow,
                    innerIcon, innerImage, innerLineText, innerMoney, innerRemark, innerText, innerText2);
        }
        // This code is reached only through a break. getResourceName turns the int id into its
        // readable resource name for the message, and the exception propagates to the caller of
        // bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
