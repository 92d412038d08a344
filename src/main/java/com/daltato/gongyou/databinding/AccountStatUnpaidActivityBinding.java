/*
 * Binds a screen whose root is a LinearLayout. Its children are a head section bound through
 * AccountingHeadBinding, a RecyclerView, a tab container, two tab TextViews each paired with a
 * line View, and two more TextViews. bind walks the ids in a fixed order and hands the head view
 * to AccountingHeadBinding.bind as soon as it is found. It stops at the first missing id with a
 * NullPointerException naming that id. The finished binding exposes the nested binding in headView
 * rather than the raw head view.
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

public final class AccountStatUnpaidActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the binding built from the view found under acctHeadView, not that view itself.
     */
    @NonNull
    public final AccountingHeadBinding headView;

    @NonNull
    public final RecyclerView unpaidList;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final TextView unpaidTab;

    @NonNull
    public final View unpaidTabLine;

    @NonNull
    public final TextView paidTab;

    @NonNull
    public final View paidTabLine;

    @NonNull
    public final TextView unpaidGongText;

    @NonNull
    public final TextView unpaidJieText;

    public AccountStatUnpaidActivityBinding(@NonNull LinearLayout rootView,
                                             @NonNull AccountingHeadBinding headView, @NonNull RecyclerView unpaidList,
                                             @NonNull LinearLayout tabLayout, @NonNull TextView unpaidTab,
                                             @NonNull View unpaidTabLine, @NonNull TextView paidTab,
                                             @NonNull View paidTabLine, @NonNull TextView unpaidGongText,
                                             @NonNull TextView unpaidJieText) {
        this.rootView = rootView;
        this.headView = headView;
        this.unpaidList = unpaidList;
        this.tabLayout = tabLayout;
        this.unpaidTab = unpaidTab;
        this.unpaidTabLine = unpaidTabLine;
        this.paidTab = paidTab;
        this.paidTabLine = paidTabLine;
        this.unpaidGongText = unpaidGongText;
        this.unpaidJieText = unpaidJieText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountStatUnpaidActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The order is acctHeadView, rvStatUnpaid, tabBgLayout, tabWeijie, tabWeijieHeng,
        // tabYijie, tabYijieHeng, unPaidGongTv, unPaidJieTv. For example, if tabYijie is absent,
        // the first five lookups succeed, the head has already been bound, and the message names
        // tabYijie.
        missingId: {
            id = R.id.acctHeadView;
            View headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }
            // The nested bind runs before the later ids are checked. Any exception it throws
            // reaches the caller first, and its result is discarded if a later lookup breaks out.
            AccountingHeadBinding binding_headView = AccountingHeadBinding.bind(headView);

            id = R.id.rvStatUnpaid;
            RecyclerView unpaidList = ViewBindings.findChildViewById(rootView, id);
            if (unpaidList == null) {
                break missingId;
            }

            id = R.id.tabBgLayout;
            LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tabWeijie;
            TextView unpaidTab = ViewBindings.findChildViewById(rootView, id);
            if (unpaidTab == null) {
                break missingId;
            }

            id = R.id.tabWeijieHeng;
            // This view is kept as a plain View, so any view type with this id is accepted; the
            // same holds for tabYijieHeng.
            View unpaidTabLine = ViewBindings.findChildViewById(rootView, id);
            if (unpaidTabLine == null) {
                break missingId;
            }

            id = R.id.tabYijie;
            TextView paidTab = ViewBindings.findChildViewById(rootView, id);
            if (paidTab == null) {
                break missingId;
            }

            id = R.id.tabYijieHeng;
            View paidTabLine = ViewBindings.findChildViewById(rootView, id);
            if (paidTabLine == null) {
                break missingId;
            }

            id = R.id.unPaidGongTv;
            TextView unpaidGongText = ViewBindings.findChildViewById(rootView, id);
            if (unpaidGongText == null) {
                break missingId;
            }

            id = R.id.unPaidJieTv;
            TextView unpaidJieText = ViewBindings.findChildViewById(rootView, id);
            if (unpaidJieText == null) {
                break missingId;
            }

            // Casting the root to LinearLayout requires bind to receive the screen's top-level
            // view.
            return new AccountStatUnpaidActivityBinding((LinearLayout) rootView, binding_headView,
                    unpaidList, tabLayout, unpaidTab, unpaidTabLine, paidTab, paidTabLine, unpaidGongText,
                    unpaidJieText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
