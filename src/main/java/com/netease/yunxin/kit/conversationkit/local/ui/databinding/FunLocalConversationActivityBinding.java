/*
 * Binds the activity layout, which has a LinearLayout root and one required FrameLayout container.
 * The binding comes either from an existing view through bind or from inflating the layout first.
 * inflate always inflates without attaching and adds the root to the parent only when asked, so
 * bind gets the layout root on both paths. bind throws, naming the container's ID, when the
 * container is missing.
 */
package com.netease.yunxin.kit.conversationkit.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.conversationkit.local.ui.R;

public final class FunLocalConversationActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout conversationContainer;

    /**
     * Private, so instances come only from bind, which has already checked that the container
     * exists.
     */
    private FunLocalConversationActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout conversationContainer) {
        this.rootView = rootView;
        this.conversationContainer = conversationContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunLocalConversationActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.conversation_container;
            // findChildViewById searches below rootView and never matches rootView itself.
            FrameLayout conversationContainer = ViewBindings.findChildViewById(rootView, id);
            if (conversationContainer == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
            return new FunLocalConversationActivityBinding((LinearLayout) rootView,
                    conversationContainer);
        }
        // id still holds the last ID tried, so the message names the view that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FunLocalConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunLocalConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself, which bind
        // expects.
        View root = inflater.inflate(R.layout.fun_local_conversation_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
