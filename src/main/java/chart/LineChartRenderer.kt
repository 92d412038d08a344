/*
 * Turns a list of day values into one line data set and hands it to the chart, with the line width
 * scaled by screen density.
 */
package chart

import android.content.Context
import com.daltato.gongyou.vm.bean.LineChartKv
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

/**
 * Draws one month's day values on a line chart: one point per entry (x = index, y = VALUE, the
 * marker text kept on the point), the x axis labelled with each entry's NAME.
 */
class LineChartRenderer(private val colors: List<Int>, private val chart: LineChart) {

    fun render(context: Context, kvList: List<LineChartKv>?) {
        // A null list draws an empty data set instead of failing.
        val list = kvList ?: emptyList()
        val entries = list.mapIndexed { i, kv -> Entry(i.toFloat(), kv.VALUE, kv.MarkerText) }
        val dataSet = LineDataSet(entries, "")
        dataSet.setColors(colors)
        // 1.5 times density: at density 2.0 the width passed is 3.0.
        dataSet.setLineWidth(1.5f * context.resources.displayMetrics.density)
        // Labels come from the same list in the same order, so label i sits under point i; a null
        // NAME shows as blank.
        chart.xAxis.setValueFormatter(IndexAxisValueFormatter(list.map { it.NAME ?: "" }))
        chart.setData(LineData(dataSet))
    }
}
