/*
 * Gives typed access to a LinearLayout-rooted layout holding two text views and a FlexboxLayout
 * from the flexbox library. bind looks up buyDetailDay, buyDetailGang and tagContainer in that
 * order and throws on the first one it cannot find. Otherwise it builds the binding around the
 * cast root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.daltato.gongyou.R;

public final class EmpVipDetailZdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView buyDetailDay;

    @NonNull
    public final TextView buyDetailGang;

    /**
     * Typed as FlexboxLayout, so the child with id tagContainer must be that class or a subclass;
     * any other layout there passes the null check but fails the assignment in bind with a
     * ClassCastException.
     */
    @NonNull
    public final FlexboxLayout tagContainer;

    public EmpVipDetailZdBinding(@NonNull LinearLayout rootView, @NonNull TextView buyDetailDay,
                                  @NonNull TextView buyDetailGang, @NonNull FlexboxLayout tagContainer) {
        this.rootView = rootView;
        this.buyDetailDay = buyDetailDay;
        this.buyDetailGang = buyDetailGang;
        this.tagContainer = tagContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Example: with buyDetailDay present and buyDetailGang missing, the second check breaks,
     * tagContainer is never searched, and the message names buyDetailGang.
     */
    @NonNull
    public static EmpVipDetailZdBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        missingId: {
            id = R.id.buyDetailDay;
            TextView buyDetailDay = ViewBindings.findChildViewById(rootView, id);
            if (buyDetailDay == null) {
                break missingId;
            }

            id = R.id.buyDetailGang;
            TextView buyDetailGang = ViewBindings.findChildViewById(rootView, id);
            if (buyDetailGang == null) {
                break missingId;
            }

            id = R.id.tagContainer;
            FlexboxLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagContainer == null) {
                break missingId;
            }

            return new EmpVipDetailZdBinding((LinearLayout) rootView, buyDetailDay, buyDetailGang,
                    tagContainer);
        }
        // Runs only after a break; id still holds the failed lookup's id, which getResourceName
        // turns into a full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
