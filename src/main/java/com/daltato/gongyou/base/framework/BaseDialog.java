/*
 * Base dialog that sizes and places its window from ratios of the screen size. initView measures
 * the screen in pixels, and subclasses call setSize or setLayout before onStart. onStart turns the
 * ratios into a window width and height, then applies gravity, optional dimming and a transparent
 * background. In full-screen mode the ratios and dimming are skipped and the window spans the
 * width.
 */
package com.daltato.gongyou.base.framework;

import app.base.BaseListFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import ui.ViewDelegate;

import util.ActivityUtils;

import library.common.framework.ui.activity.presenter.DialogPresenter;

public abstract class BaseDialog<T extends ViewDelegate> extends DialogPresenter<T> {

    /**
     * A negative value leaves the window's default dim amount unchanged.
     */
    public float dimAmount = -1;

    public int screenWidth;

    public int screenHeight;

    public float widthRatio;

    public float heightRatio;

    public boolean fullScreen;

    public int gravity = Gravity.CENTER_VERTICAL;

    @Override
    public void initView() {
        super.initView();
        measureScreen();
    }

    public void measureScreen() {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public void setSize(float w, float h) {
        widthRatio = w;
        heightRatio = h;
    }

    public void setLayout(float w, float h, int gravity) {
        widthRatio = w;
        heightRatio = h;
        this.gravity = gravity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (fullScreen) {
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            if (dimAmount >= 0) {
                lp.dimAmount = dimAmount;
            }
            // A positive ratio scales the measured width: 0.86 on a 1080-pixel screen gives (int)
            // 928.8 = 928. A ratio of 0 or less means wrap content.
            lp.width = widthRatio > 0 ? (int) (screenWidth * widthRatio) : ViewGroup.LayoutParams.WRAP_CONTENT;
            // Ratios of 1 or more use match parent rather than a pixel height.
            if (heightRatio >= 1f) {
                // 占满高度时扣除状态栏高度
                screenHeight -= ActivityUtils.getStatusBarHeight(getActivity());
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                lp.height = heightRatio > 0 ? (int) (screenHeight * heightRatio) : ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }

        lp.gravity = gravity;
        // Color 0 is fully transparent, so only the layout's own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(lp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((BaseListFragment) viewDelegate).onResult(requestCode, resultCode, data);
    }
}
