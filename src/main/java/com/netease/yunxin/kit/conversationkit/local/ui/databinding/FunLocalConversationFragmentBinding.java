/*
 * Binds the conversation fragment layout: a LinearLayout root and ten required child views. Among
 * them are the title bar, the search box, the ConversationView, the empty and error texts, and the
 * top, body and bottom containers. bind looks up each child in a fixed order and either returns a
 * binding holding all of them or throws, naming the first one not found. Both inflate overloads
 * inflate the layout and pass its root to bind. Callers reach the children through the public
 * final fields and the root through getRoot.
 */
package com.netease.yunxin.kit.conversationkit.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;
import com.netease.yunxin.kit.common.ui.widgets.TitleBarView;
import com.netease.yunxin.kit.conversationkit.local.ui.R;
import com.netease.yunxin.kit.conversationkit.local.ui.view.ConversationView;

public final class FunLocalConversationFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final FrameLayout bodyTopLayout;

    @NonNull
    public final FrameLayout bottomLayout;

    @NonNull
    public final ConversationView conversationView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView emptyTv;

    @NonNull
    public final TextView errorTv;

    @NonNull
    public final RoundFrameLayout searchLayout;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Only bind calls this, after every child has been found non-null, so all fields stay set for
     * the binding's life.
     */
    private FunLocalConversationFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bodyLayout, @NonNull FrameLayout bodyTopLayout,
            @NonNull FrameLayout bottomLayout, @NonNull ConversationView conversationView,
            @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTv,
            @NonNull TextView errorTv, @NonNull RoundFrameLayout searchLayout,
            @NonNull TitleBarView titleBar, @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.bodyTopLayout = bodyTopLayout;
        this.bottomLayout = bottomLayout;
        this.conversationView = conversationView;
        this.emptyLayout = emptyLayout;
        this.emptyTv = emptyTv;
        this.errorTv = errorTv;
        this.searchLayout = searchLayout;
        this.titleBar = titleBar;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunLocalConversationFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // id is set before each lookup. For example, if bodyLayout and bodyTopLayout are found
            // but bottomLayout is not, id holds R.id.bottomLayout and the exception reports its
            // name. The later views are then never searched.
            id = R.id.bodyLayout;
            // findChildViewById looks only below rootView, not at rootView itself, and returns
            // null when nothing matches.
            LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.bodyTopLayout;
            FrameLayout bodyTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyTopLayout == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.conversationView;
            ConversationView conversationView = ViewBindings.findChildViewById(rootView, id);
            if (conversationView == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            // This ID is written empty_tv, unlike the other IDs here, while the field is named
            // emptyTv.
            id = R.id.empty_tv;
            TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyTv == null) {
                break missingId;
            }

            id = R.id.errorTv;
            TextView errorTv = ViewBindings.findChildViewById(rootView, id);
            if (errorTv == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            RoundFrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // The root is cast without a check. A layout whose root is not a LinearLayout fails
            // here with ClassCastException rather than with the missing-view message.
            return new FunLocalConversationFragmentBinding((LinearLayout) rootView, bodyLayout,
                    bodyTopLayout, bottomLayout, conversationView, emptyLayout, emptyTv, errorTv,
                    searchLayout, titleBar, topLayout);
        }
        // getResourceName turns the numeric ID of the failed lookup into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FunLocalConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunLocalConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root itself, which bind
        // needs. Attaching is done separately below.
        View root = inflater.inflate(R.layout.fun_local_conversation_fragment, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
