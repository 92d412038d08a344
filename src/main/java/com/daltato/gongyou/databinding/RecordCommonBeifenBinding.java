/*
 * Binds a LinearLayout-rooted section holding a title TextView, a RecyclerView for photos and five
 * LinearLayouts, one under the takePhoto ID and four under weather1 to weather4. bind looks them
 * up in that order and returns a binding only if all seven exist; a missing one ends the lookups
 * and raises an exception naming its ID. R.id.rvPhoto and R.id.takePhoto are also looked up in
 * RecordCommonViewBinding, where takePhoto is read as an ImageView, so each binding has to be
 * given the view tree whose types match its own fields.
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

public final class RecordCommonBeifenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Only referenced here; no adapter or layout manager is set by this binding.
     */
    @NonNull
    public final RecyclerView photoList;

    @NonNull
    public final LinearLayout takePhotoLayout;

    /**
     * weather1Layout to weather4Layout are looked up in numeric order, so with weather2 and
     * weather4 both absent the error names weather2.
     */
    @NonNull
    public final LinearLayout weather1Layout;

    @NonNull
    public final LinearLayout weather2Layout;

    @NonNull
    public final LinearLayout weather3Layout;

    @NonNull
    public final LinearLayout weather4Layout;

    public RecordCommonBeifenBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull RecyclerView photoList, @NonNull LinearLayout takePhotoLayout,
            @NonNull LinearLayout weather1Layout, @NonNull LinearLayout weather2Layout,
            @NonNull LinearLayout weather3Layout, @NonNull LinearLayout weather4Layout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.photoList = photoList;
        this.takePhotoLayout = takePhotoLayout;
        this.weather1Layout = weather1Layout;
        this.weather2Layout = weather2Layout;
        this.weather3Layout = weather3Layout;
        this.weather4Layout = weather4Layout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordCommonBeifenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rizhiTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.rvPhoto;
            RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
            if (photoList == null) {
                break missingId;
            }

            id = R.id.takePhoto;
            // Cast to LinearLayout on assignment; a view of another class under takePhoto, such as
            // the ImageView RecordCommonViewBinding expects, raises ClassCastException here rather
            // than the missing-ID error.
            LinearLayout takePhotoLayout = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoLayout == null) {
                break missingId;
            }

            id = R.id.weather1;
            LinearLayout weather1Layout = ViewBindings.findChildViewById(rootView, id);
            if (weather1Layout == null) {
                break missingId;
            }

            id = R.id.weather2;
            LinearLayout weather2Layout = ViewBindings.findChildViewById(rootView, id);
            if (weather2Layout == null) {
                break missingId;
            }

            id = R.id.weather3;
            LinearLayout weather3Layout = ViewBindings.findChildViewById(rootView, id);
            if (weather3Layout == null) {
                break missingId;
            }

            id = R.id.weather4;
            LinearLayout weather4Layout = ViewBindings.findChildViewById(rootView, id);
            if (weather4Layout == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups; a root that is not a LinearLayout
            // fails here with ClassCastException.
            return new RecordCommonBeifenBinding((LinearLayout) rootView, titleText, photoList,
                    takePhotoLayout, weather1Layout, weather2Layout, weather3Layout, weather4Layout);
        }
        // Example: with rvPhoto absent, id holds R.id.rvPhoto, the takePhoto and weather lookups
        // never run, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
