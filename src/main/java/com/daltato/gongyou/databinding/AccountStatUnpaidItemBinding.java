/*
 * Binds a LinearLayout item to three TextViews, money, person and settledText, found by the ids
 * accStatMoney, accStatPerson and accStatYiJie. bind checks them in that order and throws a
 * NullPointerException naming the first absent one. Otherwise it returns a binding whose fields
 * hold the three views and whose getRoot returns the cast root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountStatUnpaidItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView person;

    @NonNull
    public final TextView settledText;

    public AccountStatUnpaidItemBinding(@NonNull LinearLayout rootView, @NonNull TextView money,
                                         @NonNull TextView person, @NonNull TextView settledText) {
        this.rootView = rootView;
        this.money = money;
        this.person = person;
        this.settledText = settledText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountStatUnpaidItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is overwritten before each search, so when a check fails it still holds the id just
        // searched. If accStatPerson is absent, the message names accStatPerson and accStatYiJie
        // is not searched.
        missingId: {
            id = R.id.accStatMoney;
            TextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            id = R.id.accStatPerson;
            TextView person = ViewBindings.findChildViewById(rootView, id);
            if (person == null) {
                break missingId;
            }

            id = R.id.accStatYiJie;
            TextView settledText = ViewBindings.findChildViewById(rootView, id);
            if (settledText == null) {
                break missingId;
            }

            // A root other than a LinearLayout fails this cast.
            return new AccountStatUnpaidItemBinding((LinearLayout) rootView, money, person, settledText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
