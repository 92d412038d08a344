/*
 * Holds direct references to the views of a detail row whose root is a LinearLayout, so callers
 * can read and set its texts without repeated lookups. The static bind method looks up eleven
 * children by resource ID, one after another, and passes them with the root to the constructor.
 * getRoot hands back the root it was given. Any missing child stops the lookups and raises an
 * exception naming that ID, so a binding object from bind exists only when every view was found.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class PersonDetailItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView beiText;

    /**
     * Same object as rootView: bind casts the root once and passes it in both places, so this
     * field needs no lookup of its own.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView gongText;

    @NonNull
    public final TextView jiaText;

    @NonNull
    public final TextView jiabanUnitText;

    @NonNull
    public final TextView jiabanYuanText;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeDeleteText;

    @NonNull
    public final TextView timeEditText;

    @NonNull
    public final LinearLayout jiabanLayout;

    public PersonDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView beiText,
            @NonNull LinearLayout rootLayout, @NonNull TextView dateText, @NonNull TextView gongText,
            @NonNull TextView jiaText, @NonNull TextView jiabanUnitText,
            @NonNull TextView jiabanYuanText, @NonNull TextView moneyText,
            @NonNull TextView nameText, @NonNull TextView timeDeleteText,
            @NonNull TextView timeEditText, @NonNull LinearLayout jiabanLayout) {
        this.rootView = rootView;
        this.beiText = beiText;
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.gongText = gongText;
        this.jiaText = jiaText;
        this.jiabanUnitText = jiabanUnitText;
        this.jiabanYuanText = jiabanYuanText;
        this.moneyText = moneyText;
        this.nameText = nameText;
        this.timeDeleteText = timeDeleteText;
        this.timeEditText = timeEditText;
        this.jiabanLayout = jiabanLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonDetailItemBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup in progress, so after a break it names the view that
        // was absent.
        int id;
        // A break from this labelled block skips the return and falls through to the throw below;
        // the block is left normally only through the return.
        missingId: {
            id = R.id.detailBei;
            // Yields null when no view with this ID is found; the result is cast to TextView on
            // assignment, so a view of another class under this ID raises ClassCastException
            // instead of the missing-ID error.
            TextView beiText = ViewBindings.findChildViewById(rootView, id);
            if (beiText == null) {
                break missingId;
            }

            // Cast only after the first lookup succeeded: if detailBei is missing, the missing-ID
            // error is thrown even when the root is not a LinearLayout; otherwise such a root
            // fails here with ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.detailDate;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.detailGong;
            TextView gongText = ViewBindings.findChildViewById(rootView, id);
            if (gongText == null) {
                break missingId;
            }

            id = R.id.detailJia;
            TextView jiaText = ViewBindings.findChildViewById(rootView, id);
            if (jiaText == null) {
                break missingId;
            }

            id = R.id.detailJiabanUnit;
            TextView jiabanUnitText = ViewBindings.findChildViewById(rootView, id);
            if (jiabanUnitText == null) {
                break missingId;
            }

            id = R.id.detailJiabanYuan;
            TextView jiabanYuanText = ViewBindings.findChildViewById(rootView, id);
            if (jiabanYuanText == null) {
                break missingId;
            }

            id = R.id.detailMoney;
            TextView moneyText = ViewBindings.findChildViewById(rootView, id);
            if (moneyText == null) {
                break missingId;
            }

            id = R.id.detailName;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.detailTimeDelete;
            TextView timeDeleteText = ViewBindings.findChildViewById(rootView, id);
            if (timeDeleteText == null) {
                break missingId;
            }

            id = R.id.detailTimeEdit;
            TextView timeEditText = ViewBindings.findChildViewById(rootView, id);
            if (timeEditText == null) {
                break missingId;
            }

            id = R.id.jiabanLayout;
            // The only child looked up as a LinearLayout; the ten before it are TextViews.
            LinearLayout jiabanLayout = ViewBindings.findChildViewById(rootView, id);
            if (jiabanLayout == null) {
                break missingId;
            }

            // The root is cast again for the rootView field; both casts give the same object
            // already held in rootLayout.
            return new PersonDetailItemBinding((LinearLayout) rootView, beiText, rootLayout,
                    dateText, gongText, jiaText, jiabanUnitText, jiabanYuanText, moneyText, nameText,
                    timeDeleteText, timeEditText, jiabanLayout);
        }
        // Example: if detailDate and detailMoney are both absent, id still holds R.id.detailDate
        // from the first failed step, so only that one is reported. getResourceName turns the int
        // into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown explicitly rather than from dereferencing null; the message carries the resource
        // name of the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
