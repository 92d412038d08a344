/*
 * Binds a list item whose root is a LinearLayout holding a RelativeLayout background, an ImageView
 * and two TextViews. bind finds the four children by resource ID in a fixed order and builds the
 * binding only if all are present; otherwise it throws with the name of the first ID not found.
 * getRoot returns the view passed to bind.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class PersonItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bgLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView fullTitleText;

    public PersonItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgLayout,
            @NonNull ImageView imageView, @NonNull TextView titleText,
            @NonNull TextView fullTitleText) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.fullTitleText = fullTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw below reports the step that failed.
        int id;
        missingId: {
            id = R.id.personBg;
            // Null means the ID was not found under rootView; the result is cast to RelativeLayout
            // on assignment.
            RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.personImg;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.personTv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.personTvFull;
            TextView fullTitleText = ViewBindings.findChildViewById(rootView, id);
            if (fullTitleText == null) {
                break missingId;
            }

            // The root is cast only here, after all four lookups, so a root of another class fails
            // with ClassCastException only when every child exists.
            return new PersonItemBinding((LinearLayout) rootView, bgLayout, imageView, titleText,
                    fullTitleText);
        }
        // Example: with personImg absent, id equals R.id.personImg and the later personTv and
        // personTvFull lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
