/*
 * Groups a five-value position enum that, unlike the view's, includes CENTER.
 */
package com.daltato.gongyou.ui.camera

object WatermarkConstants {

    enum class WatermarkPosition {
        LEFT_TOP,
        RIGHT_TOP,
        LEFT_BOTTOM,
        RIGHT_BOTTOM,
        CENTER
    }
}
