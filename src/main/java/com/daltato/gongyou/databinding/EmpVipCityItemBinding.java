/*
 * Gives typed access to a two-view layout rooted in a LinearLayout: bind finds cityDelete and then
 * cityTv under the root, throws naming the first one missing, and otherwise wraps both together
 * with the root.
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

public final class EmpVipCityItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView cityDelete;

    @NonNull
    public final TextView cityTv;

    public EmpVipCityItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cityDelete,
                                  @NonNull TextView cityTv) {
        this.rootView = rootView;
        this.cityDelete = cityDelete;
        this.cityTv = cityTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Example: a root that holds cityTv but no cityDelete fails at the first check, so the message
     * names cityDelete and cityTv is never searched.
     */
    @NonNull
    public static EmpVipCityItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        missingId: {
            id = R.id.cityDelete;
            ImageView cityDelete = ViewBindings.findChildViewById(rootView, id);
            if (cityDelete == null) {
                break missingId;
            }

            id = R.id.cityTv;
            TextView cityTv = ViewBindings.findChildViewById(rootView, id);
            if (cityTv == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException even when both children are present.
            return new EmpVipCityItemBinding((LinearLayout) rootView, cityDelete, cityTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
