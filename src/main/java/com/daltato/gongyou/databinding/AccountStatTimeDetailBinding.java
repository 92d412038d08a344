/*
 * Binds a LinearLayout to two TextViews, monthText and monthAccount, found by id beneath the root.
 * bind checks gongdiMonthTv first and gongdiMonthZhang second, and throws on the first one it
 * cannot find. Otherwise it returns a binding whose getRoot is the cast root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountStatTimeDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final TextView monthAccount;

    public AccountStatTimeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView monthText,
                                         @NonNull TextView monthAccount) {
        this.rootView = rootView;
        this.monthText = monthText;
        this.monthAccount = monthAccount;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountStatTimeDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // If both ids are absent, only gongdiMonthTv is reported, because the break happens before
        // the second lookup.
        missingId: {
            id = R.id.gongdiMonthTv;
            TextView monthText = ViewBindings.findChildViewById(rootView, id);
            if (monthText == null) {
                break missingId;
            }

            id = R.id.gongdiMonthZhang;
            TextView monthAccount = ViewBindings.findChildViewById(rootView, id);
            if (monthAccount == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws a ClassCastException here instead of the
            // missing-view exception.
            return new AccountStatTimeDetailBinding((LinearLayout) rootView, monthText, monthAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
