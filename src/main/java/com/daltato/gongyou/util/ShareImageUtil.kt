/*
 * Paints a fixed 500 by 400 pixel white bitmap with three left-aligned lines at baselines 90, 190
 * and 290: the bold title, the pay range in the same style, then city and area in smaller plain
 * text. The title and place lines are cut to fit between the 32 pixel margins.
 */
package com.daltato.gongyou.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import com.daltato.gongyou.vm.bean.JobHomeItem

/** Draws the card shown on a shared job: title, pay and place. */
object ShareImageUtil {

    /** A 500 x 400 (WeChat's 5:4 mini-program cover) bitmap; the caller recycles it. */
    fun createJobShareBitmap(context: Context, item: JobHomeItem): Bitmap {
        // The density only scales text size and is clamped to 1 to 2. The title stays between 22
        // and 44 pixels and the place between 16 and 32, while the bitmap size never changes.
        val density = context.resources.displayMetrics.density.coerceAtLeast(1f)
        val width = 500
        val height = 400
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val left = 32f

        paint.color = Color.parseColor("#333333")
        paint.textSize = 22f * density.coerceAtMost(2f)
        paint.typeface = Typeface.DEFAULT_BOLD
        // Read as text, so a missing title from the server draws as empty, like "null" in it.
        val title = "${item.jobTitle}".replace("null", "")
        canvas.drawText(ellipsize(title, paint, width - 2 * left), left, 90f, paint)

        paint.color = Color.parseColor("#FF5A2C")
        // salaryType 2 shows a per-day unit; every other value shows the plain unit.
        val unit = if (item.salaryType == 2) "元/天" else "元"
        canvas.drawText(
            PriceFormatter.format(item.salaryStart) + "-" + PriceFormatter.format(item.salaryEnd) + unit,
            left, 190f, paint
        )

        paint.color = Color.parseColor("#666666")
        paint.typeface = Typeface.DEFAULT
        paint.textSize = 16f * density.coerceAtMost(2f)
        // Empty parts and the text "null" are dropped. A city with a null area gives the city
        // alone, and neither part gives an empty line.
        val place = listOf<String?>(item.city, item.area).filter { !it.isNullOrEmpty() && it != "null" }.joinToString("·")
        canvas.drawText(ellipsize(place, paint, width - 2 * left), left, 290f, paint)
        return bitmap
    }

    private fun ellipsize(text: String, paint: Paint, maxWidth: Float): String {
        if (paint.measureText(text) <= maxWidth) return text
        var end = text.length
        // Shortens the text one character at a time until the prefix plus the ellipsis fits. If
        // nothing fits, the result is the ellipsis alone.
        while (end > 0 && paint.measureText(text, 0, end) + paint.measureText("…") > maxWidth) end--
        return text.substring(0, end) + "…"
    }
}
