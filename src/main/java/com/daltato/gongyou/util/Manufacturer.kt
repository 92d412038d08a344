package com.daltato.gongyou.util

/**
 * Listed device brands, with OTHER covering everything else.
 */
enum class Manufacturer {
    HUAWEI,   // 华为
    XIAOMI,   // 小米
    OPPO,     // OPPO
    VIVO,     // VIVO
    MEIZU,    // 魅族
    SAMSUNG,  // 三星
    HONOR,    // 荣耀
    LENOVO,   // 联想
    ZTE,      // 中兴
    OTHER     // 其他品牌
}
