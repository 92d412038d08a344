/*
 * Builds the cell list that the record calendars draw from, one cell for each blank or day of the
 * asked month.
 */
package com.daltato.gongyou.ui.main.record

import android.text.TextUtils
import com.daltato.gongyou.vm.bean.RecordDayListResp
import java.time.LocalDate

/**
 * The cells of a month grid for the record calendars: firstDayWeek - 1 blank cells, then the days,
 * each marked with its record of [records] if it has one; [day] is marked when it is [today].
 */
fun recordMonthCells(year: Int, month: Int, day: Int, today: LocalDate, records: List<RecordDayListResp>): List<RecordDayListResp> {
    // ISO day-of-week runs from Monday = 1 to Sunday = 7, so the grid starts on Monday.
    val firstDayWeek = LocalDate.of(year, month, 1).dayOfWeek.value
    val maxDay = LocalDate.of(year, month, 1).lengthOfMonth()
    val dayList = mutableListOf<RecordDayListResp>()
    // Makes maxDay + firstDayWeek - 1 cells. For example, a 30-day month starting on a Wednesday
    // (3) gives 2 blanks and 30 days.
    for (i in 1 until maxDay + firstDayWeek) {
        val cell = RecordDayListResp()
        if (i < firstDayWeek) {
            // hasData is -1 for a blank, 0 for a day without a record, and 1 for a day with one.
            cell.hasData = -1
        } else {
            cell.hasData = 0
            val d = i - firstDayWeek + 1
            // Only the selected day can be marked, and only when its full date equals today.
            if (d == day && LocalDate.of(year, month, d).isEqual(today)) {
                cell.isToday = true
            }
            cell.dayText = d.toString()
            // Only the day of the month is compared, so the records must belong to this month, and
            // the first match wins. The first ten characters of day must parse as yyyy-MM-dd, or
            // LocalDate.parse throws.
            val record = records.firstOrNull {
                !TextUtils.isEmpty(it.day) && LocalDate.parse(it.day.take(10)).dayOfMonth == d
            }
            if (record != null) {
                cell.hasData = 1
                cell.curPriceFlag = record.curPriceFlag
                cell.remarkFlag = record.remarkFlag
                cell.overFlag = record.overFlag
                cell.totalPrice = record.totalPrice
                cell.totalTime = record.totalTime
                cell.totalWork = record.totalWork
            }
        }
        dayList.add(cell)
    }
    return dayList
}
