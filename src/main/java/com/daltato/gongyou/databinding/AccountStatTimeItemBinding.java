/*
 * Binds a LinearLayout to four display views and a RecyclerView named timeList, all found by id in
 * bind. The lookups run in a fixed order and stop at the first id with no matching view, whose
 * resource name goes into a NullPointerException. When all five exist, the constructor stores them
 * in final fields and getRoot returns the root.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class AccountStatTimeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView yearHideText;

    @NonNull
    public final ImageView yearHideIcon;

    @NonNull
    public final TextView yearText;

    @NonNull
    public final TextView yearTotal;

    @NonNull
    public final RecyclerView timeList;

    /**
     * Stores the arguments without checks. The parameter order must match the order in which bind
     * passes the five views, because three of them are TextViews and a swap among them would still
     * compile.
     */
    public AccountStatTimeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView yearHideText,
                                       @NonNull ImageView yearHideIcon, @NonNull TextView yearText,
                                       @NonNull TextView yearTotal, @NonNull RecyclerView timeList) {
        this.rootView = rootView;
        this.yearHideText = yearHideText;
        this.yearHideIcon = yearHideIcon;
        this.yearText = yearText;
        this.yearTotal = yearTotal;
        this.timeList = timeList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountStatTimeItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The order is gongdiYearHide, gongdiYearHideImg, gongdiYearTv, gongdiYearZong,
        // rvTimeGong. For example, if only rvTimeGong is absent, four lookups succeed and the
        // exception names rvTimeGong.
        missingId: {
            id = R.id.gongdiYearHide;
            TextView yearHideText = ViewBindings.findChildViewById(rootView, id);
            if (yearHideText == null) {
                break missingId;
            }

            // This lookup is typed as ImageView. If the view with this id is of another type, the
            // generic result fails with a ClassCastException at this assignment, rather than with
            // a missing-view error.
            id = R.id.gongdiYearHideImg;
            ImageView yearHideIcon = ViewBindings.findChildViewById(rootView, id);
            if (yearHideIcon == null) {
                break missingId;
            }

            id = R.id.gongdiYearTv;
            TextView yearText = ViewBindings.findChildViewById(rootView, id);
            if (yearText == null) {
                break missingId;
            }

            id = R.id.gongdiYearZong;
            TextView yearTotal = ViewBindings.findChildViewById(rootView, id);
            if (yearTotal == null) {
                break missingId;
            }

            id = R.id.rvTimeGong;
            RecyclerView timeList = ViewBindings.findChildViewById(rootView, id);
            if (timeList == null) {
                break missingId;
            }

            return new AccountStatTimeItemBinding((LinearLayout) rootView, yearHideText, yearHideIcon,
                    yearText, yearTotal, timeList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
