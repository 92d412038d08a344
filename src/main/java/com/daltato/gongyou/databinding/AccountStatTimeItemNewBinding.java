/*
 * Binds a LinearLayout to two TextViews, dateText and expenseText, looked up by the ids
 * stat_time_date and stat_time_zhichu in that order. bind throws a NullPointerException naming the
 * first id with no view. Otherwise it returns a binding holding the cast root and both TextViews.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountStatTimeItemNewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView expenseText;

    public AccountStatTimeItemNewBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
                                          @NonNull TextView expenseText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.expenseText = expenseText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountStatTimeItemNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // If stat_time_date is absent, stat_time_zhichu is never searched, so the message names
        // only the first id.
        missingId: {
            id = R.id.stat_time_date;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.stat_time_zhichu;
            TextView expenseText = ViewBindings.findChildViewById(rootView, id);
            if (expenseText == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast to succeed.
            return new AccountStatTimeItemNewBinding((LinearLayout) rootView, dateText, expenseText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
