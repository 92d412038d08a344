/*
 * Builds date texts with java.time from year, month and day numbers, and reads server dates
 * through one lenient parser. The number-based functions throw DateTimeException from LocalDate.of
 * for an impossible date such as 30 February. The text-based ones go through parse, which turns
 * anything unreadable into null, so callers fall back to the input text or to false. The
 * current-month functions and isFutureDate use the device's date.
 */
package com.daltato.gongyou.util

import java.time.LocalDate
import java.time.YearMonth

/**
 * Date texts for the record and accounting screens. Months are 1-12. Days go to the server as
 * "yyyy-MM-dd", day and month bounds as "yyyy-MM-dd HH:mm:ss".
 */
object DateKit {

    /**
     * Indexed by dayOfWeek.value - 1, so Monday (1) maps to the first entry.
     */
    private val WEEKDAYS = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    /** 2025, 9, 12 -> "2025-09-12". */
    fun formatDate(year: Int, month: Int, day: Int): String = LocalDate.of(year, month, day).toString()

    /** 2025, 9, 12 -> "9月12日". */
    fun formatMonthDay(year: Int, month: Int, day: Int): String =
        LocalDate.of(year, month, day).let { "${it.monthValue}月${it.dayOfMonth}日" }

    /** Whether a "yyyy-MM-dd…" date lies after today. */
    fun isFutureDate(date: String): Boolean = parse(date)?.isAfter(LocalDate.now()) ?: false

    /** 2025, 9, 12 -> "周五". */
    fun getWeekdayName(year: Int, month: Int, day: Int): String =
        WEEKDAYS[LocalDate.of(year, month, day).dayOfWeek.value - 1]

    /** "2025-09-12 00:00:00". */
    fun getDayStartTime(year: Int, month: Int, day: Int): String = formatDate(year, month, day) + " 00:00:00"

    /** "2025-09-12 23:59:59". */
    fun getDayEndTime(year: Int, month: Int, day: Int): String = formatDate(year, month, day) + " 23:59:59"

    /** First moment of the month: "2025-09-01 00:00:00". */
    fun getMonthStartTime(year: Int, month: Int): String = getDayStartTime(year, month, 1)

    /** Last moment of the month: "2025-09-30 23:59:59". */
    fun getMonthEndTime(year: Int, month: Int): String =
        getDayEndTime(year, month, YearMonth.of(year, month).lengthOfMonth())

    /** First day of this month: "2025-09-01". */
    fun getCurrentMonthStartDate(): String = LocalDate.now().withDayOfMonth(1).toString()

    /** Last day of this month: "2025-09-30". */
    fun getCurrentMonthEndDate(): String = LocalDate.now().let { it.withDayOfMonth(it.lengthOfMonth()) }.toString()

    /** "2025-09-12…" -> "2025年"; the text itself when it is no date. */
    fun getChineseYear(date: String?): String = parse(date)?.let { "${it.year}年" } ?: (date ?: "")

    /** "2025-09-12…" -> "09月12日"; the text itself when it is no date. */
    fun toMonthDayLabel(date: String?): String =
        parse(date)?.let { String.format("%02d月%02d日", it.monthValue, it.dayOfMonth) } ?: (date ?: "")

    /** The date part of "yyyy-MM-dd", "yyyy-MM-dd HH:mm[:ss]" or "yyyy/MM/dd"; null otherwise. */
    private fun parse(date: String?): LocalDate? = try {
        // Slashes become dashes, and only the part before a space or 'T' is kept: "2025/9/12
        // 08:00" gives "2025", "9", "12". Single-digit parts are accepted, and any parts after the
        // third are ignored.
        val p = date!!.trim().replace('/', '-').split(' ', 'T')[0].split('-')
        LocalDate.of(p[0].toInt(), p[1].toInt(), p[2].toInt())
    } catch (e: RuntimeException) {
        // A null input, too few parts, a non-number or an impossible date each throw a
        // RuntimeException above, and all of them give null.
        null
    }
}
