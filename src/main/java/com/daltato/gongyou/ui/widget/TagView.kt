/*
 * Text view that styles itself as a grey rounded tag in code: light fill, 8dp corners, slate text
 * at 14sp and 12dp by 4dp padding.
 */
package com.daltato.gongyou.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun dpToPx(dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds to the nearest pixel: 8dp at density 2.75 gives 22 + 0.5 = 22.5, which truncates
        // to 22.
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * This block runs after the superclass constructor, so these values override any background,
     * color, text size or padding set in XML.
     */
    init {
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#F5F7FA"))
            cornerRadius = dpToPx(8).toFloat() // 强制转Float明确调用setCornerRadius(Float)
        }
        setTextColor(Color.parseColor("#64748B"))
        textSize = 14f // 强制转Float明确调用setTextSize(Float)
        setPadding(dpToPx(12), dpToPx(4), dpToPx(12), dpToPx(4))
    }
}
