/*
 * Binds the top-item layout, a ConstraintLayout root holding a ContactAvatarView and a name
 * TextView, either from an existing view or by inflating the layout. bind finds both children
 * under the root in order and throws, naming the first missing ID, when either is absent. inflate
 * passes the inflated root to bind and adds it to the parent only on request.
 */
package com.netease.yunxin.kit.conversationkit.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.local.ui.R;

public final class FunLocalConversationTopItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ContactAvatarView avatarView;

    @NonNull
    public final TextView nameView;

    /**
     * Private, so instances come only from bind, with both children already checked.
     */
    private FunLocalConversationTopItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ContactAvatarView avatarView, @NonNull TextView nameView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunLocalConversationTopItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // If avatarView is missing, nameView is never looked up and the message names
            // avatarView.
            id = R.id.avatarView;
            ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, since the unchecked cast throws
            // ClassCastException otherwise.
            return new FunLocalConversationTopItemBinding((ConstraintLayout) rootView, avatarView,
                    nameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FunLocalConversationTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunLocalConversationTopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item root rather than the parent, so bind
        // gets the right view.
        View root = inflater.inflate(R.layout.fun_local_conversation_top_item, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
