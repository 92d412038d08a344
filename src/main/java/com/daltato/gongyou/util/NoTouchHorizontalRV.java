/*
 * Turns off a RecyclerView's own touch handling while keeping its layout, so it shows its items
 * but never scrolls by finger.
 */
package com.daltato.gongyou.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of tags inside a list item that takes no touches: taps and swipes go to the item under
 * it, so the whole item stays one click target.
 */
public class NoTouchHorizontalRV extends RecyclerView {

    public NoTouchHorizontalRV(Context context) {
        super(context);
    }

    public NoTouchHorizontalRV(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchHorizontalRV(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returning false means events are never taken away from the item views inside.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    /**
     * Not consuming the down event means no further events of that gesture arrive here; they go to
     * the parent instead.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
