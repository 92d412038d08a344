/*
 * Every value first passes through decimal, which maps null and non-finite numbers to zero, and is
 * then rounded to two places, half up.
 */
package com.daltato.gongyou.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Turns money, work counts and hours into the text the screens show: at most two decimals,
 * rounded half up, no trailing zeros (12.50 -> "12.5", 300.0 -> "300"); null or not finite -> "0".
 */
object PriceFormatter {

    /**
     * 12.345 rounds to 12.35. toPlainString keeps whole numbers plain: 100 becomes 1E+2 after
     * stripTrailingZeros but prints as "100".
     */
    fun format(value: Number?): String =
        decimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    /** As [format], with thousands separators: 12345.6 -> "12,345.6". */
    fun formatThousands(value: Number?): String =
        DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US))
            .apply { roundingMode = RoundingMode.HALF_UP }
            .format(decimal(value))

    /** As [format], followed by the unit 元: 12.5 -> "12.5元". */
    fun toPriceYuan(value: Number?): String = format(value) + "元"

    /**
     * Other Number types go through toLong, so only their whole part is kept.
     */
    private fun decimal(value: Number?): BigDecimal = when (value) {
        null -> BigDecimal.ZERO
        is BigDecimal -> value
        // Through the decimal text, so a Float such as 0.1f stays 0.1.
        is Double, is Float -> if (value.toDouble().isFinite()) BigDecimal(value.toString()) else BigDecimal.ZERO
        else -> BigDecimal.valueOf(value.toLong())
    }
}
