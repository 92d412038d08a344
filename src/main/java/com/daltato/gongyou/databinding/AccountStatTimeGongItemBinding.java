/*
 * Binds a LinearLayout to one TextView and one RecyclerView. bind looks up gongdiTv and then
 * rvTimeMonth beneath the root, and throws a NullPointerException naming the first id it cannot
 * find. Otherwise it wraps the root and both views. The monthList field gives callers this item's
 * inner RecyclerView without a second lookup.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountStatTimeGongItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView gongdiText;

    @NonNull
    public final RecyclerView monthList;

    public AccountStatTimeGongItemBinding(@NonNull LinearLayout rootView, @NonNull TextView gongdiText,
                                           @NonNull RecyclerView monthList) {
        this.rootView = rootView;
        this.gongdiText = gongdiText;
        this.monthList = monthList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountStatTimeGongItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.gongdiTv;
            TextView gongdiText = ViewBindings.findChildViewById(rootView, id);
            if (gongdiText == null) {
                break missingId;
            }

            // This lookup runs only when gongdiTv was found. id is reassigned before the search,
            // so a failure here reports rvTimeMonth.
            id = R.id.rvTimeMonth;
            RecyclerView monthList = ViewBindings.findChildViewById(rootView, id);
            if (monthList == null) {
                break missingId;
            }

            return new AccountStatTimeGongItemBinding((LinearLayout) rootView, gongdiText, monthList);
        }
        // getResourceName gives the readable name of whichever id was current at the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
