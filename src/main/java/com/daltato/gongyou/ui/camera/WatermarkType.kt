package com.daltato.gongyou.ui.camera

/**
 * Picks which watermark layout the overlay renders.
 */
enum class WatermarkType {
    /** 时间地点式 — time/location overlay. */
    TIME_LOCATION,

    /** 现场拍照式 — scene photo overlay. */
    SCENE_PHOTO
}
