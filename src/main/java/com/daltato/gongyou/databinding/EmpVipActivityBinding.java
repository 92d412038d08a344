/*
 * Holds typed references to the views of one screen layout whose root is a RelativeLayout, so
 * callers can reach them without their own id lookups. The static bind method searches a fixed
 * list of child ids under a given root. It stops at the first id it cannot find and throws;
 * otherwise it passes every found view to the constructor in one call. One child is not kept as a
 * plain view but handed to EmpVipScrollBinding.bind, and the resulting nested binding is stored
 * instead. Once built, the object only exposes its final fields and getRoot and does no further
 * lookups.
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

/**
 * Every public field is final and set once by the constructor, so a binding stays tied to the view
 * tree it was made from; a different or re-inflated tree needs a new call to bind.
 */
public final class EmpVipActivityBinding implements ViewBinding {
    /**
     * The view passed to bind, after its cast to RelativeLayout; getRoot returns this same object.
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
    public final TextView guobuProvince;

    @NonNull
    public final TextView guobuSheng;

    @NonNull
    public final TextView guobuYuan;

    @NonNull
    public final TextView huiyuanXieyi;

    @NonNull
    public final LinearLayout payAliLayout;

    @NonNull
    public final LinearLayout payWxLayout;

    @NonNull
    public final TextView phoneNum2;

    @NonNull
    public final TextView phoneNumTv;

    /**
     * Not a view but a second binding, created in bind from the child found under the id
     * scorllLayout; its own fields give access to the views beneath that child.
     */
    @NonNull
    public final EmpVipScrollBinding scrollLayout;

    @NonNull
    public final LinearLayout vipTab1;

    @NonNull
    public final LinearLayout vipTab2;

    @NonNull
    public final TextView vipTopLeft1;

    @NonNull
    public final TextView vipTopLeft2;

    @NonNull
    public final TextView vipTopLeftMoney;

    @NonNull
    public final TextView vipTopLeftUnit;

    @NonNull
    public final TextView vipTopLeftYuan;

    @NonNull
    public final TextView vipTopRight1;

    @NonNull
    public final TextView vipTopRight2;

    @NonNull
    public final TextView vipTopRightMoney;

    @NonNull
    public final TextView vipTopRightUnit;

    @NonNull
    public final TextView vipTopRightYuan;

    @NonNull
    public final ImageView wxCheck;

    public EmpVipActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aliCheck,
                                  @NonNull TextView bottomBuyBtn, @NonNull LinearLayout bottomLayout,
                                  @NonNull TextView bottomMoney, @NonNull TextView bottomMoneyYouhui,
                                  @NonNull TextView bottomMoneyYuan, @NonNull TextView guobuProvince,
                                  @NonNull TextView guobuSheng, @NonNull TextView guobuYuan,
                                  @NonNull TextView huiyuanXieyi, @NonNull LinearLayout payAliLayout,
                                  @NonNull LinearLayout payWxLayout, @NonNull TextView phoneNum2,
                                  @NonNull TextView phoneNumTv, @NonNull EmpVipScrollBinding scrollLayout,
                                  @NonNull LinearLayout vipTab1, @NonNull LinearLayout vipTab2,
                                  @NonNull TextView vipTopLeft1, @NonNull TextView vipTopLeft2,
                                  @NonNull TextView vipTopLeftMoney, @NonNull TextView vipTopLeftUnit,
                                  @NonNull TextView vipTopLeftYuan, @NonNull TextView vipTopRight1,
                                  @NonNull TextView vipTopRight2, @NonNull TextView vipTopRightMoney,
                                  @NonNull TextView vipTopRightUnit, @NonNull TextView vipTopRightYuan,
                                  @NonNull ImageView wxCheck) {
        this.rootView = rootView;
        this.aliCheck = aliCheck;
        this.bottomBuyBtn = bottomBuyBtn;
        this.bottomLayout = bottomLayout;
        this.bottomMoney = bottomMoney;
        this.bottomMoneyYouhui = bottomMoneyYouhui;
        this.bottomMoneyYuan = bottomMoneyYuan;
        this.guobuProvince = guobuProvince;
        this.guobuSheng = guobuSheng;
        this.guobuYuan = guobuYuan;
        this.huiyuanXieyi = huiyuanXieyi;
        this.payAliLayout = payAliLayout;
        this.payWxLayout = payWxLayout;
        this.phoneNum2 = phoneNum2;
        this.phoneNumTv = phoneNumTv;
        this.scrollLayout = scrollLayout;
        this.vipTab1 = vipTab1;
        this.vipTab2 = vipTab2;
        this.vipTopLeft1 = vipTopLeft1;
        this.vipTopLeft2 = vipTopLeft2;
        this.vipTopLeftMoney = vipTopLeftMoney;
        this.vipTopLeftUnit = vipTopLeftUnit;
        this.vipTopLeftYuan = vipTopLeftYuan;
        this.vipTopRight1 = vipTopRight1;
        this.vipTopRight2 = vipTopRight2;
        this.vipTopRightMoney = vipTopRightMoney;
        this.vipTopRightUnit = vipTopRightUnit;
        this.vipTopRightYuan = vipTopRightYuan;
        this.wxCheck = wxCheck;
    }

    /**
     * Meets the ViewBinding contract by returning the stored root unchanged, typed as
     * RelativeLayout so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a binding from an already inflated tree. The lookups run in the fixed order below,
     * and id is updated before each one, so it holds the id being searched when a break happens.
     * Example: if the root has aliCheck and bottomBuyBtn but no bottomLayout, the third check
     * breaks with id equal to R.id.bottomLayout and the exception names that resource; later
     * missing views go unreported until that one exists.
     */
    @NonNull
    public static EmpVipActivityBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        missingId: {
            // findChildViewById searches below rootView, and its generic result takes the local
            // variable's type, so a child with this id but another class fails here with a
            // ClassCastException rather than with the NullPointerException below.
            id = R.id.aliCheck;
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

            // The resource id is spelled huiyuan_xieyi while the field is huiyuanXieyi; a failure
            // here is reported under the resource spelling.
            id = R.id.huiyuan_xieyi;
            TextView huiyuanXieyi = ViewBindings.findChildViewById(rootView, id);
            if (huiyuanXieyi == null) {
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

            id = R.id.phoneNum2;
            TextView phoneNum2 = ViewBindings.findChildViewById(rootView, id);
            if (phoneNum2 == null) {
                break missingId;
            }

            id = R.id.phoneNumTv;
            TextView phoneNumTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumTv == null) {
                break missingId;
            }

            // The id scorllLayout is fetched as a plain View because only the nested binding built
            // from it is kept, not the view itself.
            id = R.id.scorllLayout;
            View scrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }
            // Delegates to EmpVipScrollBinding.bind for the views under this child. Anything that
            // call throws leaves this method directly, bypassing the missing-id report below, and
            // none of the lookups after it run.
            EmpVipScrollBinding bindingScrollLayout = EmpVipScrollBinding.bind(scrollLayout);

            // Like huiyuan_xieyi, the ids vip_tab1 and vip_tab2 use underscores while their fields
            // are vipTab1 and vipTab2.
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

            id = R.id.vipTopLeftMoney;
            TextView vipTopLeftMoney = ViewBindings.findChildViewById(rootView, id);
            if (vipTopLeftMoney == null) {
                break missingId;
            }

            id = R.id.vipTopLeftUnit;
            TextView vipTopLeftUnit = ViewBindings.findChildViewById(rootView, id);
            if (vipTopLeftUnit == null) {
                break missingId;
            }

            id = R.id.vipTopLeftYuan;
            TextView vipTopLeftYuan = ViewBindings.findChildViewById(rootView, id);
            if (vipTopLeftYuan == null) {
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

            id = R.id.vipTopRightMoney;
            TextView vipTopRightMoney = ViewBindings.findChildViewById(rootView, id);
            if (vipTopRightMoney == null) {
                break missingId;
            }

            id = R.id.vipTopRightUnit;
            TextView vipTopRightUnit = ViewBindings.findChildViewById(rootView, id);
            if (vipTopRightUnit == null) {
                break missingId;
            }

            id = R.id.vipTopRightYuan;
            TextView vipTopRightYuan = ViewBindings.findChildViewById(rootView, id);
            if (vipTopRightYuan == null) {
                break missingId;
            }

            id = R.id.wxCheck;
            ImageView wxCheck = ViewBindings.findChildViewById(rootView, id);
            if (wxCheck == null) {
                break missingId;
            }

            // Reached only when no break fired, so every argument is non-null. The cast requires
            // the root to be a RelativeLayout; any other root type throws ClassCastException here
            // even when all children were found. Arguments must follow the constructor's parameter
            // order, because many share the type TextView and a swap would still compile.
            return new EmpVipActivityBinding((RelativeLayout) rootView, aliCheck, bottomBuyBtn,
                    bottomLayout, bottomMoney, bottomMoneyYouhui, bottomMoneyYuan, guobuProvince,
                    guobuSheng, guobuYuan, huiyuanXieyi, payAliLayout, payWxLayout, phoneNum2,
                    phoneNumTv, bindingScrollLayout, vipTab1, vipTab2, vipTopLeft1, vipTopLeft2,
                    vipTopLeftMoney, vipTopLeftUnit, vipTopLeftYuan, vipTopRight1, vipTopRight2,
                    vipTopRightMoney, vipTopRightUnit, vipTopRightYuan, wxCheck);
        }
        // Runs only after a break, when id holds the first missing view's id; getResourceName
        // expands it into the full package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying that name, so the failure
        // shows up at bind time instead of at the first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
