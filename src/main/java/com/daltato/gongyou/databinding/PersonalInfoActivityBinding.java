/*
 * Keeps references to the views of a personal-info screen rooted in a LinearLayout: seven content
 * views (six TextViews and one ImageView) and five LinearLayout rows. bind finds all twelve
 * children by resource ID, each checked for null before the next, and returns a binding only when
 * none is missing; the first gap ends the search and throws an exception that names the absent ID.
 * The fields are final, so a binding keeps pointing at the same views for its whole life, and
 * getRoot returns the root that was bound.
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

public final class PersonalInfoActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed TextView, so the view under btnZhuxiao may be a TextView or any subclass of it, a
     * Button included.
     */
    @NonNull
    public final TextView cancelAccountButton;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView genderText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView realNameText;

    @NonNull
    public final TextView weixinText;

    @NonNull
    public final LinearLayout avatarLayout;

    @NonNull
    public final LinearLayout genderLayout;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final LinearLayout weixinLayout;

    /**
     * Public, so a binding can also be built from views obtained elsewhere; it assigns each
     * reference without checking it, and nothing here verifies that the children sit under
     * rootView.
     */
    public PersonalInfoActivityBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelAccountButton, @NonNull ImageView avatarImage,
            @NonNull TextView genderText, @NonNull TextView nameText, @NonNull TextView phoneText,
            @NonNull TextView realNameText, @NonNull TextView weixinText,
            @NonNull LinearLayout avatarLayout, @NonNull LinearLayout genderLayout,
            @NonNull LinearLayout nameLayout, @NonNull LinearLayout phoneLayout,
            @NonNull LinearLayout weixinLayout) {
        this.rootView = rootView;
        this.cancelAccountButton = cancelAccountButton;
        this.avatarImage = avatarImage;
        this.genderText = genderText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.realNameText = realNameText;
        this.weixinText = weixinText;
        this.avatarLayout = avatarLayout;
        this.genderLayout = genderLayout;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.weixinLayout = weixinLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalInfoActivityBinding bind(@NonNull View rootView) {
        // Assigned before any break can happen, which the throw below relies on to name the failed
        // lookup.
        int id;
        missingId: {
            id = R.id.btnZhuxiao;
            // Null when no view with this ID is found; the view is cast to TextView on assignment,
            // so another class there raises ClassCastException.
            TextView cancelAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelAccountButton == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.tvGender;
            TextView genderText = ViewBindings.findChildViewById(rootView, id);
            if (genderText == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.tvShiming;
            TextView realNameText = ViewBindings.findChildViewById(rootView, id);
            if (realNameText == null) {
                break missingId;
            }

            id = R.id.tvWeixin;
            TextView weixinText = ViewBindings.findChildViewById(rootView, id);
            if (weixinText == null) {
                break missingId;
            }

            // The five row layouts are looked up only after all seven content views were found, so
            // a missing row is reported only when no content view is missing.
            id = R.id.vAvatar;
            LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }

            id = R.id.vGender;
            LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
            if (genderLayout == null) {
                break missingId;
            }

            id = R.id.vName;
            LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.vPhone;
            LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.vWeixin;
            LinearLayout weixinLayout = ViewBindings.findChildViewById(rootView, id);
            if (weixinLayout == null) {
                break missingId;
            }

            // Root cast happens last: a root that is not a LinearLayout raises ClassCastException
            // only after all twelve lookups succeed.
            return new PersonalInfoActivityBinding((LinearLayout) rootView, cancelAccountButton,
                    avatarImage, genderText, nameText, phoneText, realNameText, weixinText,
                    avatarLayout, genderLayout, nameLayout, phoneLayout, weixinLayout);
        }
        // Example: if only vPhone is absent, the eleven earlier lookups succeed, id holds
        // R.id.vPhone, the vWeixin lookup is skipped, and the message ends with that resource's
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown explicitly, not from a null dereference; callers see the resource name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
