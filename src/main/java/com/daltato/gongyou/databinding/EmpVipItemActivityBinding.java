/*
 * Holds typed references for a RelativeLayout-rooted layout that shares many child ids with
 * EmpVipActivityBinding. It adds buyDesc, a MarqueeTextView and a third top-left and top-right
 * text view, and holds two nested bindings instead of one. bind searches each child id in a fixed
 * order, exits at the first one it cannot find and throws with that id's resource name, and
 * otherwise passes everything to the constructor. The children under includedLeft and
 * includedRight are each handed to EmpVipItemLeftBinding and EmpVipItemRightBinding, and only
 * those bindings are stored.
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
import com.daltato.gongyou.ui.widget.MarqueeTextView;

public final class EmpVipItemActivityBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout; getRoot returns this same object.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView aliCheck;

    @NonNull
    public final TextView bottomBuyBtn;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView bottomMoney;

    @NonNull
    public final TextView bottomMoneyYouhui;

    @NonNull
    public final TextView bottomMoneyYuan;

    @NonNull
    public final TextView buyDesc;

    @NonNull
    public final TextView guobuProvince;

    @NonNull
    public final TextView guobuSheng;

    @NonNull
    public final TextView guobuYuan;

    @NonNull
    public final TextView huiyuanXieyi;

    /**
     * A nested binding rather than a view, built in bind from the child with id includedLeft; the
     * views under that child are reached through its fields.
     */
    @NonNull
    public final EmpVipItemLeftBinding includedLeft;

    /**
     * Built the same way as includedLeft, from the child with id includedRight, by
     * EmpVipItemRightBinding.bind.
     */
    @NonNull
    public final EmpVipItemRightBinding includedRight;

    /**
     * Declared with the app's MarqueeTextView type, so the child with id marqueeTv must be that
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MarqueeTextView marqueeTv;

    @NonNull
    public final LinearLayout payAliLayout;

    @NonNull
    public final LinearLayout payWxLayout;

    @NonNull
    public final LinearLayout vipTab1;

    @NonNull
    public final LinearLayout vipTab2;

    @NonNull
    public final TextView vipTopLeft1;

    @NonNull
    public final TextView vipTopLeft2;

    @NonNull
    public final TextView vipTopLeft3;

    @NonNull
    public final TextView vipTopRight1;

    @NonNull
    public final TextView vipTopRight2;

    @NonNull
    public final TextView vipTopRight3;

    @NonNull
    public final ImageView wxCheck;

    /**
     * Stores every argument as given without lookups or null checks; only bind checks that each
     * view exists, so direct callers must supply all of them.
     */
    public EmpVipItemActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aliCheck,
                                      @NonNull TextView bottomBuyBtn, @NonNull LinearLayout bottomLayout,
                                      @NonNull TextView bottomMoney, @NonNull TextView bottomMoneyYouhui,
                                      @NonNull TextView bottomMoneyYuan, @NonNull TextView buyDesc,
                                      @NonNull TextView guobuProvince, @NonNull TextView guobuSheng,
                                      @NonNull TextView guobuYuan, @NonNull TextView huiyuanXieyi,
                                      @NonNull EmpVipItemLeftBinding includedLeft,
                                      @NonNull EmpVipItemRightBinding includedRight,
                                      @NonNull MarqueeTextView marqueeTv, @NonNull LinearLayout payAliLayout,
                                      @NonNull LinearLayout payWxLayout, @NonNull LinearLayout vipTab1,
                                      @NonNull LinearLayout vipTab2, @NonNull TextView vipTopLeft1,
                                      @NonNull TextView vipTopLeft2, @NonNull TextView vipTopLeft3,
                                      @NonNull TextView vipTopRight1, @NonNull TextView vipTopRight2,
                                      @NonNull TextView vipTopRight3, @NonNull ImageView wxCheck) {
        this.rootView = rootView;
        this.aliCheck = aliCheck;
        this.bottomBuyBtn = bottomBuyBtn;
        this.bottomLayout = bottomLayout;
        this.bottomMoney = bottomMoney;
        this.bottomMoneyYouhui = bottomMoneyYouhui;
        this.bottomMoneyYuan = bottomMoneyYuan;
        this.buyDesc = buyDesc;
        this.guobuProvince = guobuProvince;
        this.guobuSheng = guobuSheng;
        this.guobuYuan = guobuYuan;
        this.huiyuanXieyi = huiyuanXieyi;
        this.includedLeft = includedLeft;
        this.includedRight = includedRight;
        this.marqueeTv = marqueeTv;
        this.payAliLayout = payAliLayout;
        this.payWxLayout = payWxLayout;
        this.vipTab1 = vipTab1;
        this.vipTab2 = vipTab2;
        this.vipTopLeft1 = vipTopLeft1;
        this.vipTopLeft2 = vipTopLeft2;
        this.vipTopLeft3 = vipTopLeft3;
        this.vipTopRight1 = vipTopRight1;
        this.vipTopRight2 = vipTopRight2;
        this.vipTopRight3 = vipTopRight3;
        this.wxCheck = wxCheck;
    }

    /**
     * Meets the ViewBinding contract by returning the stored root, typed as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a binding from an already inflated tree, searching ids in the order below. Example:
     * if includedRight is missing, includedLeft has already been found and bound by
     * EmpVipItemLeftBinding. The break then leaves id at R.id.includedRight, the left binding is
     * discarded, and the exception names includedRight; marqueeTv and everything after it are
     * never searched.
     */
    @NonNull
    public static EmpVipItemActivityBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        missingId: {
            id = R.id.aliCheck;
            // findChildViewById searches below rootView and its generic result takes the local
            // variable's type, so a child with this id but a different class fails here with
            // ClassCastException instead of the missing-view exception.
            ImageView aliCheck = ViewBindings.findChildViewById(rootView, id);
            if (aliCheck == null) {
                break missingId;
            }

            id = R.id.bottomBuyBtn;
            TextView bottomBuyBtn = ViewBindings.findChildViewById(rootView, id);
            if (bottomBuyBtn == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.bottomMoney;
            TextView bottomMoney = ViewBindings.findChildViewById(rootView, id);
            if (bottomMoney == null) {
                break missingId;
            }

            id = R.id.bottomMoneyYouhui;
            TextView bottomMoneyYouhui = ViewBindings.findChildViewById(rootView, id);
            if (bottomMoneyYouhui == null) {
                break missingId;
            }

            id = R.id.bottomMoneyYuan;
            TextView bottomMoneyYuan = ViewBindings.findChildViewById(rootView, id);
            if (bottomMoneyYuan == null) {
                break missingId;
            }

            id = R.id.buyDesc;
            TextView buyDesc = ViewBindings.findChildViewById(rootView, id);
            if (buyDesc == null) {
                break missingId;
            }

            id = R.id.guobuProvince;
            TextView guobuProvince = ViewBindings.findChildViewById(rootView, id);
            if (guobuProvince == null) {
                break missingId;
            }

            id = R.id.guobuSheng;
            TextView guobuSheng = ViewBindings.findChildViewById(rootView, id);
            if (guobuSheng == null) {
                break missingId;
            }

            id = R.id.guobuYuan;
            TextView guobuYuan = ViewBindings.findChildViewById(rootView, id);
            if (guobuYuan == null) {
                break missingId;
            }

            // The resource id is spelled huiyuan_xieyi while the field is huiyuanXieyi; failures
            // are reported under the resource spelling.
            id = R.id.huiyuan_xieyi;
            TextView huiyuanXieyi = ViewBindings.findChildViewById(rootView, id);
            if (huiyuanXieyi == null) {
                break missingId;
            }

            id = R.id.includedLeft;
            // Fetched as a plain View, since only the binding made from it is kept.
            View includedLeft = ViewBindings.findChildViewById(rootView, id);
            if (includedLeft == null) {
                break missingId;
            }
            // Binds the left child's own views straight after it is found. Because this runs
            // before includedRight is searched, an exception from EmpVipItemLeftBinding.bind
            // escapes directly and hides any later missing id in this layout.
            EmpVipItemLeftBinding bindingIncludedLeft = EmpVipItemLeftBinding.bind(includedLeft);

            id = R.id.includedRight;
            View includedRight = ViewBindings.findChildViewById(rootView, id);
            if (includedRight == null) {
                break missingId;
            }
            // Same pattern as the left side; any exception from EmpVipItemRightBinding.bind leaves
            // this method directly, bypassing the missing-id report below.
            EmpVipItemRightBinding bindingIncludedRight = EmpVipItemRightBinding.bind(includedRight);

            id = R.id.marqueeTv;
            MarqueeTextView marqueeTv = ViewBindings.findChildViewById(rootView, id);
            if (marqueeTv == null) {
                break missingId;
            }

            id = R.id.payAliLayout;
            LinearLayout payAliLayout = ViewBindings.findChildViewById(rootView, id);
            if (payAliLayout == null) {
                break missingId;
            }

            id = R.id.payWxLayout;
            LinearLayout payWxLayout = ViewBindings.findChildViewById(rootView, id);
            if (payWxLayout == null) {
                break missingId;
            }

            // The ids vip_tab1 and vip_tab2 use underscores while their fields are vipTab1 and
            // vipTab2.
            id = R.id.vip_tab1;
            LinearLayout vipTab1 = ViewBindings.findChildViewById(rootView, id);
            if (vipTab1 == null) {
                break missingId;
            }

            id = R.id.vip_tab2;
            LinearLayout vipTab2 = ViewBindings.findChildViewById(rootView, id);
            if (vipTab2 == null) {
                break missingId;
            }

            id = R.id.vipTopLeft1;
            TextView vipTopLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (vipTopLeft1 == null) {
                break missingId;
            }

            id = R.id.vipTopLeft2;
            TextView vipTopLeft2 = ViewBindings.findChildViewById(rootView, id);
            if (vipTopLeft2 == null) {
                break missingId;
            }

            id = R.id.vipTopLeft3;
            TextView vipTopLeft3 = ViewBindings.findChildViewById(rootView, id);
            if (vipTopLeft3 == null) {
                break missingId;
            }

            id = R.id.vipTopRight1;
            TextView vipTopRight1 = ViewBindings.findChildViewById(rootView, id);
            if (vipTopRight1 == null) {
                break missingId;
            }

            id = R.id.vipTopRight2;
            TextView vipTopRight2 = ViewBindings.findChildViewById(rootView, id);
            if (vipTopRight2 == null) {
                break missingId;
            }

            id = R.id.vipTopRight3;
            TextView vipTopRight3 = ViewBindings.findChildViewById(rootView, id);
            if (vipTopRight3 == null) {
                break missingId;
            }

            id = R.id.wxCheck;
            ImageView wxCheck = ViewBindings.findChildViewById(rootView, id);
            if (wxCheck == null) {
                break missingId;
            }

            // Reached only when no break fired, so every argument is non-null. The cast requires a
            // RelativeLayout root, or ClassCastException is thrown after all lookups succeeded.
            // Arguments must follow the constructor's parameter order; many are TextView, so a
            // swap would still compile.
            return new EmpVipItemActivityBinding((RelativeLayout) rootView, aliCheck, bottomBuyBtn,
                    bottomLayout, bottomMoney, bottomMoneyYouhui, bottomMoneyYuan, buyDesc,
                    guobuProvince, guobuSheng, guobuYuan, huiyuanXieyi, bindingIncludedLeft,
                    bindingIncludedRight, marqueeTv, payAliLayout, payWxLayout, vipTab1, vipTab2,
                    vipTopLeft1, vipTopLeft2, vipTopLeft3, vipTopRight1, vipTopRight2, vipTopRight3,
                    wxCheck);
        }
        // Runs only after a break, with id holding the first missing view's id; getResourceName
        // expands it to the full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Reporting a missing view as a NullPointerException at bind time means no field of a
        // returned binding is ever left null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
