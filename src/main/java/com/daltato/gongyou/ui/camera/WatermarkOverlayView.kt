/*
 * Draws a watermark by inflating a layout off screen, filling in its text and rendering it once
 * into a bitmap, then painting that bitmap at a corner on each onDraw. Changing the type or the
 * text re-renders the bitmap. Changing the position only repaints, since placement is computed at
 * draw time from the current view size. Until setWatermarkType or updateWatermarkText is first
 * called no bitmap exists and nothing is drawn.
 */
package com.daltato.gongyou.ui.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.daltato.gongyou.R

class WatermarkOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var type: WatermarkType = WatermarkType.TIME_LOCATION

    /**
     * Uses the nested four-corner enum declared at the end of this class.
     */
    private var position: WatermarkPosition = WatermarkPosition.LEFT_BOTTOM

    private var watermarkBitmap: Bitmap? = null

    /** The most recently rendered watermark bitmap, or null before the first render. */
    fun getCurrentWatermarkBitmap(): Bitmap? = watermarkBitmap

    fun setWatermarkType(type: WatermarkType) {
        this.type = type
        // Called without text, so the render uses the parameter defaults until updateWatermarkText
        // supplies real values.
        renderWatermark()
        invalidate()
    }

    fun setWatermarkPosition(pos: WatermarkPosition) {
        position = pos
        invalidate()
    }

    /**
     * Values give the top-left draw point. With density 2, margin is 32 px; a 200x100 bitmap at
     * LEFT_BOTTOM in a 1080x1920 view draws at (32, 1788). The top positions put y at the
     * margin.
     */
    fun computeWatermarkPosition(viewW: Int, viewH: Int, wmW: Int, wmH: Int, pos: WatermarkPosition): Pair<Float, Float> {
        val margin = dpToPx(16)
        return when (pos) {
            WatermarkPosition.LEFT_TOP -> Pair(margin.toFloat(), margin.toFloat())
            WatermarkPosition.RIGHT_TOP -> Pair((viewW - wmW - margin).toFloat(), margin.toFloat())
            WatermarkPosition.LEFT_BOTTOM -> Pair(margin.toFloat(), (viewH - wmH - margin).toFloat())
            WatermarkPosition.RIGHT_BOTTOM -> Pair((viewW - wmW - margin).toFloat(), (viewH - wmH - margin).toFloat())
        }
    }

    private fun dpToPx(dp: Int): Int {
        // Adding 0.5 before truncation rounds to the nearest pixel: 16 dp at density 2.1 gives
        // 33.6 + 0.5 = 34.1, so 34 rather than 33.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    fun updateWatermarkText(time: String, date: String, weekWeather: String, location: String) {
        when (type) {
            // Both types re-render with the given text, but the SCENE_PHOTO layout uses only time
            // and date.
            WatermarkType.TIME_LOCATION, WatermarkType.SCENE_PHOTO -> {
                renderWatermark(time, date, weekWeather, location)
                invalidate()
            }
        }
    }

    private fun renderWatermark(
        time: String = "11:47",
        date: String = "2026-02-27",
        weekWeather: String = "星期五 阴 11℃",
        location: String = "未授权位置"
    ) {
        val layoutId = when (type) {
            WatermarkType.TIME_LOCATION -> R.layout.watermark_time_location
            WatermarkType.SCENE_PHOTO -> R.layout.watermark_scene_photo
        }
        // Inflated with no parent, so the view stays detached and its root layout params are
        // ignored; it exists only to be drawn into the bitmap.
        val view = LayoutInflater.from(context).inflate(layoutId, null) as ViewGroup
        when (type) {
            WatermarkType.TIME_LOCATION -> {
                view.findViewById<TextView>(R.id.tv_time)?.text = time
                view.findViewById<TextView>(R.id.tv_date)?.text = date
                view.findViewById<TextView>(R.id.tv_week_weather)?.text = weekWeather
                view.findViewById<TextView>(R.id.tv_location)?.text = location
            }
            WatermarkType.SCENE_PHOTO -> {
                view.findViewById<TextView>(R.id.tv_title)?.text = "现场拍照"
                // Date and time are joined with a space into one label under a fixed title.
                val timeStr = "$date $time"
                view.findViewById<TextView>(R.id.tv_time)?.text = timeStr
            }
        }
        // UNSPECIFIED specs let the layout take its natural size, and layout must follow measure
        // before draw; a layout measuring zero in either dimension would make createBitmap throw.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        watermarkBitmap = bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        watermarkBitmap?.let { bmp ->
            val (x, y) = computeWatermarkPosition(width, height, bmp.width, bmp.height, position)
            canvas.drawBitmap(bmp, x, y, null)
        }
    }

    enum class WatermarkPosition {
        LEFT_TOP,
        RIGHT_TOP,
        LEFT_BOTTOM,
        RIGHT_BOTTOM
    }
}
