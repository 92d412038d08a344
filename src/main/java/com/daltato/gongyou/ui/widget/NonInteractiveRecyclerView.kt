/*
 * RecyclerView that still shows its items but reports it cannot scroll in any direction and never
 * handles touches itself, so parents treat it as fixed.
 */
package com.daltato.gongyou.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NonInteractiveRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {


    override fun canScrollVertically(direction: Int): Boolean {
        return false
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return false
    }

    /**
     * Intercept is off, so child item views still get their touches; only the list's own dragging
     * is disabled.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }

}
