/*
 * Binds a LinearLayout item to two date TextViews, a nested RecyclerView and an expense TextView.
 * bind finds each one by id and throws a NullPointerException naming the first id that has no
 * view. Once bound, the fields and getRoot give direct access to these views without further
 * lookups.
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

public final class AccountStatRecordItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView firstDate;

    @NonNull
    public final TextView secondDate;

    @NonNull
    public final RecyclerView innerList;

    @NonNull
    public final TextView expenseText;

    public AccountStatRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView firstDate,
                                         @NonNull TextView secondDate, @NonNull RecyclerView innerList,
                                         @NonNull TextView expenseText) {
        this.rootView = rootView;
        this.firstDate = firstDate;
        this.secondDate = secondDate;
        this.innerList = innerList;
        this.expenseText = expenseText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountStatRecordItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in the order dateTv1, dateTv2, rvAccInner, zhichuTv. If dateTv2 is absent,
        // id stays at R.id.dateTv2 and the message names it, even if later ids are absent too.
        missingId: {
            id = R.id.dateTv1;
            TextView firstDate = ViewBindings.findChildViewById(rootView, id);
            if (firstDate == null) {
                break missingId;
            }

            id = R.id.dateTv2;
            TextView secondDate = ViewBindings.findChildViewById(rootView, id);
            if (secondDate == null) {
                break missingId;
            }

            id = R.id.rvAccInner;
            RecyclerView innerList = ViewBindings.findChildViewById(rootView, id);
            if (innerList == null) {
                break missingId;
            }

            id = R.id.zhichuTv;
            TextView expenseText = ViewBindings.findChildViewById(rootView, id);
            if (expenseText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind must receive the item's top-level view and
            // not one of its children.
            return new AccountStatRecordItemBinding((LinearLayout) rootView, firstDate, secondDate,
                    innerList, expenseText);
        }
        // Only the break path reaches here. The label and the local String share the name
        // missingId without conflict, because Java keeps labels and variables in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
