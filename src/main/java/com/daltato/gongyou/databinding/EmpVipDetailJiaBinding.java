/*
 * Gives typed access to a LinearLayout-rooted layout with two text views, buyDetailGang and
 * buyDetailJia, which bind looks up in that order under the root before wrapping them with it.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class EmpVipDetailJiaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView buyDetailGang;

    @NonNull
    public final TextView buyDetailJia;

    public EmpVipDetailJiaBinding(@NonNull LinearLayout rootView, @NonNull TextView buyDetailGang,
                                   @NonNull TextView buyDetailJia) {
        this.rootView = rootView;
        this.buyDetailGang = buyDetailGang;
        this.buyDetailJia = buyDetailJia;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * If both children are missing, only buyDetailGang is reported, because the search stops at
     * the first failed lookup and id still holds that id.
     */
    @NonNull
    public static EmpVipDetailJiaBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        missingId: {
            id = R.id.buyDetailGang;
            TextView buyDetailGang = ViewBindings.findChildViewById(rootView, id);
            if (buyDetailGang == null) {
                break missingId;
            }

            id = R.id.buyDetailJia;
            TextView buyDetailJia = ViewBindings.findChildViewById(rootView, id);
            if (buyDetailJia == null) {
                break missingId;
            }

            // The cast is the only check on the root itself; the constructor stores whatever it
            // receives.
            return new EmpVipDetailJiaBinding((LinearLayout) rootView, buyDetailGang, buyDetailJia);
        }
        // getResourceName expands the id kept from the failed lookup into its full resource name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
