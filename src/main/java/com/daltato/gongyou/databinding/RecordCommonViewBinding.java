/*
 * Holds the three children of a LinearLayout-rooted block: an EditText under remarkEt, a
 * RecyclerView under rvPhoto and an ImageView under takePhoto. bind finds them in that order and
 * builds the binding only if all three are present, otherwise it throws naming the first absent
 * ID.
 */
package com.daltato.gongyou.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

public final class RecordCommonViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText remarkEdit;

    @NonNull
    public final RecyclerView photoList;

    @NonNull
    public final ImageView takePhotoImage;

    public RecordCommonViewBinding(@NonNull LinearLayout rootView, @NonNull EditText remarkEdit,
            @NonNull RecyclerView photoList, @NonNull ImageView takePhotoImage) {
        this.rootView = rootView;
        this.remarkEdit = remarkEdit;
        this.photoList = photoList;
        this.takePhotoImage = takePhotoImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordCommonViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.remarkEt;
            EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
            if (remarkEdit == null) {
                break missingId;
            }

            id = R.id.rvPhoto;
            RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
            if (photoList == null) {
                break missingId;
            }

            id = R.id.takePhoto;
            // Cast to ImageView on assignment; a LinearLayout under this ID, as
            // RecordCommonBeifenBinding expects, would raise ClassCastException here.
            ImageView takePhotoImage = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoImage == null) {
                break missingId;
            }

            // Root cast last; ClassCastException if the root is not a LinearLayout, even though
            // all children were found.
            return new RecordCommonViewBinding((LinearLayout) rootView, remarkEdit, photoList,
                    takePhotoImage);
        }
        // Example: with rvPhoto absent, id stays R.id.rvPhoto and the takePhoto lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
