/*
 * Binds a conversation row layout: a FrameLayout root holding avatar, name, message, time, unread,
 * ait and mute views, onlineView, an avatar container and a content container. bind finds these
 * ten children below the root in a fixed order. It also exposes the root a second time as
 * rootLayout, and throws naming the first child not found. inflate inflates the row without
 * attaching it, optionally adds it to the parent, and passes its root to bind.
 */
package com.netease.yunxin.kit.conversationkit.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.local.ui.R;

public final class FunLocalConversationViewHolderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView aitTv;

    @NonNull
    public final FrameLayout avatarLayout;

    @NonNull
    public final ContactAvatarView avatarView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final ImageView muteIv;

    @NonNull
    public final TextView nameTv;

    /**
     * onlineView is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View onlineView;

    /**
     * The same object as rootView and getRoot(), not a separate child.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView unreadTv;

    /**
     * Private, so only bind creates instances, after all ten lookups succeed.
     */
    private FunLocalConversationViewHolderBinding(@NonNull FrameLayout rootView,
            @NonNull TextView aitTv, @NonNull FrameLayout avatarLayout,
            @NonNull ContactAvatarView avatarView, @NonNull FrameLayout contentLayout,
            @NonNull TextView messageTv, @NonNull ImageView muteIv, @NonNull TextView nameTv,
            @NonNull View onlineView, @NonNull FrameLayout rootLayout, @NonNull TextView timeTv,
            @NonNull TextView unreadTv) {
        this.rootView = rootView;
        this.aitTv = aitTv;
        this.avatarLayout = avatarLayout;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.messageTv = messageTv;
        this.muteIv = muteIv;
        this.nameTv = nameTv;
        this.onlineView = onlineView;
        this.rootLayout = rootLayout;
        this.timeTv = timeTv;
        this.unreadTv = unreadTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunLocalConversationViewHolderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // id is set before every lookup so that a failure leaves the failed ID in it. For
            // example, if aitTv through muteIv are found but nameTv is not, the exception names
            // R.id.nameTv and onlineView onward are skipped.
            id = R.id.aitTv;
            // findChildViewById searches below rootView and never matches rootView itself.
            TextView aitTv = ViewBindings.findChildViewById(rootView, id);
            if (aitTv == null) {
                break missingId;
            }

            id = R.id.avatarLayout;
            FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }

            id = R.id.avatarView;
            ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.messageTv;
            TextView messageTv = ViewBindings.findChildViewById(rootView, id);
            if (messageTv == null) {
                break missingId;
            }

            id = R.id.muteIv;
            ImageView muteIv = ViewBindings.findChildViewById(rootView, id);
            if (muteIv == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.onlineView;
            View onlineView = ViewBindings.findChildViewById(rootView, id);
            if (onlineView == null) {
                break missingId;
            }

            // findChildViewById never returns the root, so rootLayout is taken by casting the root
            // directly. id is left unchanged because this step cannot fail as a missing view.
            FrameLayout rootLayout = (FrameLayout) rootView;

            id = R.id.timeTv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.unreadTv;
            TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
            if (unreadTv == null) {
                break missingId;
            }

            // This cast repeats the rootLayout cast, so a root that is not a FrameLayout would
            // already have thrown ClassCastException at that earlier step.
            return new FunLocalConversationViewHolderBinding((FrameLayout) rootView, aitTv,
                    avatarLayout, avatarView, contentLayout, messageTv, muteIv, nameTv, onlineView,
                    rootLayout, timeTv, unreadTv);
        }
        // Every successful path returns before this point, so id here is the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FunLocalConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunLocalConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the row root itself, which bind expects.
        View root = inflater.inflate(R.layout.fun_local_conversation_view_holder, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
