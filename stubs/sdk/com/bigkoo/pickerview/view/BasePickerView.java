// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served by any registry.
// Shows the picker's layout over the decor view (the activity's content by default), at the bottom.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final FrameLayout rootView;
    protected final View contentView;
    protected View clickView;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        rootView = new FrameLayout(options.context);
        rootView.setBackgroundColor(Color.parseColor("#60000000"));
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
        contentView = LayoutInflater.from(options.context).inflate(options.layoutRes, rootView, false);
        contentView.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(contentView, params);
        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
    }

    /** The wheel with the given id name in the layout, or a detached one when the layout has none. */
    protected WheelView wheel(String idName) {
        int id = mPickerOptions.context.getResources()
                .getIdentifier(idName, "id", mPickerOptions.context.getPackageName());
        View view = id == 0 ? null : contentView.findViewById(id);
        WheelView wheel = view instanceof WheelView ? (WheelView) view : new WheelView(mPickerOptions.context);
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        return wheel;
    }

    private ViewGroup decorView() {
        if (mPickerOptions.decorView != null) {
            return mPickerOptions.decorView;
        }
        return ((Activity) mPickerOptions.context).getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public void show() {
        if (!isShowing()) {
            // The overlay appears at once, without the slide-in animation the library plays.
            decorView().addView(rootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * The overlay is removed at once, whereas the library first plays a slide-out animation.
     */
    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
