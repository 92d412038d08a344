/*
 * Same tag styling as TagView, but with a pale blue fill, 5dp corners and black text. Every value
 * is set in init and overrides XML attributes.
 */
package com.daltato.gongyou.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TagViewCity @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun dpToPx(dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        // For example, 5dp at density 3 gives 15 + 0.5 = 15.5, which truncates to 15 px.
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * init -------> 蓝色
     */
    init {
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#EDF7FF"))
            cornerRadius = dpToPx(5).toFloat()
        }
        setTextColor(Color.parseColor("#000000"))
        textSize = 14f
        // Padding and text size match TagView; only the colors and corner radius differ.
        setPadding(dpToPx(12), dpToPx(4), dpToPx(12), dpToPx(4))
    }
}
