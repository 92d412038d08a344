/*
 * Finds where a day falls in a Monday-first month grid, using the weekday of the 1st from
 * java.time.
 */
package com.daltato.gongyou.util

import java.time.LocalDate

/** Month calendars laid out in rows of seven, Monday first (blank cells before the 1st). */
object CalendarUtil {

    /** The 1-based row holding the given day: 12 September 2025 (the 1st a Monday) -> 2. */
    fun getCalendarMaxPosition(year: Int, month: Int, day: Int): Int {
        val firstDayWeek = LocalDate.of(year, month, 1).dayOfWeek.value
        // The 1st sits at 0-based cell firstDayWeek - 1 (Monday 1 to Sunday 7), so day d is cell d
        // + firstDayWeek - 2. With the 1st a Sunday, day 2 is cell 7, which is row 2.
        return (day + firstDayWeek - 2) / 7 + 1
    }
}
