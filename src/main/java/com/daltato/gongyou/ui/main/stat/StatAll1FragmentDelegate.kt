/*
 * Fills a yearly statistics screen for one worker on one project: a header with the worker, the
 * project and the totals, above a four-column grid of twelve month calendars. initView must run
 * before fillData, because it creates monthAdapter and the header views that fillData writes into.
 * fillData stores the project id, shows the header block that matches the settle type and rebuilds
 * the whole month list each time. Tapping a month that has data opens RecordStatActivity for that
 * month, using the host fragment's workerId and the activity's gongOrTimeType.
 */
package com.daltato.gongyou.ui.main.stat

import java.time.LocalDate
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseNoViewFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.RecordStatAll1FragmentBinding
import com.daltato.gongyou.ui.main.stat.adapter.StatYearOneAdapter
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.StatOneYearDay
import com.daltato.gongyou.vm.bean.StatOneYearMonth
import com.daltato.gongyou.vm.bean.StatOneYearResp

class StatAll1FragmentDelegate : BaseNoViewFragment() {
    /**
     * Stays -1 until fillData stores the response's project id; openMonthRecord passes it on as
     * is.
     */
    private var projectId = -1L
    /**
     * The layout's binding class is reached by reflection through its static bind(View). The first
     * access needs contentContainer to already hold the inflated layout as its first child.
     */
    val viewBinding: RecordStatAll1FragmentBinding by lazy {
        // reuse the binding kept by the base delegate, otherwise bind the root's first child
        cachedBinding as RecordStatAll1FragmentBinding?
            ?: (RecordStatAll1FragmentBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as RecordStatAll1FragmentBinding)
                .also { cachedBinding = it }
    }
    /**
     * Created in initView before addHeader, which attaches the header to it.
     */
    lateinit var monthAdapter: StatYearOneAdapter
    private lateinit var statisticsPerson: TextView
    private lateinit var statisticsAddr: TextView
    private lateinit var angongLayout: LinearLayout
    private lateinit var line1: View
    private lateinit var anshiLayout: LinearLayout
    private lateinit var line2: View
    private lateinit var anjianLayout: LinearLayout
    private lateinit var statisticsGong: TextView
    private lateinit var statisticsGongJia: TextView
    private lateinit var statisticsHour: TextView
    private lateinit var statisticsHourJia: TextView
    private lateinit var statisticsJian: TextView
    private lateinit var statHeadYear: TextView
    private lateinit var statAllMoney: TextView

    override fun getLayoutId(): Int {
        return R.layout.record_stat_all1_fragment
    }

    override fun initView() {
        super.initView()
        monthAdapter = StatYearOneAdapter(R.layout.stat_year_month_item)
        // With four columns, the twelve month items fill three rows of four below the header.
        viewBinding.rvStatYear.layoutManager = GridLayoutManager(getActivity(), 4)
        viewBinding.rvStatYear.adapter = monthAdapter
        // Must follow the adapter assignment above, since addHeader calls
        // monthAdapter.addHeaderView and reads its views from the inflated header.
        addHeader(viewBinding.rvStatYear)
        bindFooter(viewBinding.rvStatYear)
    }

    protected fun bindFooter(statYearRecycler: RecyclerView) {

    }

    protected fun addHeader(statYearRecycler: RecyclerView) {
        // The header is inflated against the RecyclerView without attaching it, so the adapter can
        // take it as a header view.
        val header = LayoutInflater.from(getActivity()).inflate(R.layout.record_stat_head, statYearRecycler, false)
        monthAdapter.addHeaderView(header)
        statHeadYear = header.findViewById(R.id.stat_head_year)
        statisticsPerson = header.findViewById(R.id.statistics_person)
        statisticsAddr = header.findViewById(R.id.statistics_addr)
        statAllMoney = header.findViewById(R.id.stat_all_money)
        angongLayout = header.findViewById(R.id.angongLayout)
        line1 = header.findViewById(R.id.anshiLine)
        anshiLayout = header.findViewById(R.id.anshiLayout)
        line2 = header.findViewById(R.id.anjianLine)
        anjianLayout = header.findViewById(R.id.anjianLayout)
        statisticsGong = header.findViewById(R.id.statistics_gong)
        statisticsGongJia = header.findViewById(R.id.statistics_gong_jia)
        statisticsHour = header.findViewById(R.id.statistics_hour)
        statisticsHourJia = header.findViewById(R.id.statistics_hour_jia)
        statisticsJian = header.findViewById(R.id.statistics_jian)
        // Both separators stay hidden, because fillData shows only one of the three total layouts
        // at a time.
        line1.visibility = View.GONE
        line2.visibility = View.GONE
        monthAdapter.setOnItemClickListener { adapter, view, position ->
            openMonthRecord(adapter, view, position)
        }
    }

    private fun openMonthRecord(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, i: Int) {
        val monthBean = monthAdapter.getItem(i)
        // Months the response did not list keep hasData false, so taps on them do nothing.
        if (monthBean.hasData) {
            // The casts require this delegate to be hosted by StatAll1Fragment inside
            // RecordStatActivity; any other host throws ClassCastException.
            RecordStatActivity.start(
                getActivity(),
                (getHostFragment() as StatAll1Fragment).workerId,
                (getActivity() as RecordStatActivity).gongOrTimeType,
                projectId,
                monthBean.month,
                monthBean.year,
                3
            )
        }
    }

    /**
     * A null response leaves the screen as it was, including projectId.
     */
    fun fillData(data: StatOneYearResp?) {
        data?.let {
            projectId = it.projectId
            statHeadYear.text = it.year.toString() + "年统计"
            statisticsPerson.text = it.workerName + " |"
            statisticsAddr.text = it.projectName
            statAllMoney.text = PriceFormatter.format(it.totalSalary)
            // settleType picks the visible totals block: 1 shows the day-work block, 2 the hourly
            // block, and any other value the piece-work block.
            if (it.settleType == 1) {
                angongLayout.visibility = View.VISIBLE
                anshiLayout.visibility = View.GONE
                anjianLayout.visibility = View.GONE
                statisticsGong.text = PriceFormatter.format(it.totalNormalNum) + "工"
                var big = ""
                var small = ""
                // big and small are each filled only when their total is positive. With both
                // filled, the text is "big+small"; with only small, the text is small; with
                // neither, it is "0"; with only big, big is kept as it is.
                if (it.totalOverWork > 0) {
                    big = PriceFormatter.format(it.totalOverWork) + "工"
                }
                if (it.totalOverTime > 0) {
                    small = PriceFormatter.format(it.totalOverTime) + "小时"
                }
                if (big.isNotEmpty() && small.isNotEmpty()) {
                    big = "$big+$small"
                } else if (big.isEmpty()) {
                    big = if (small.isEmpty()) "0" else small
                }
                statisticsGongJia.text = big
            } else if (it.settleType == 2) {
                angongLayout.visibility = View.GONE
                anshiLayout.visibility = View.VISIBLE
                anjianLayout.visibility = View.GONE
                statisticsHour.text = PriceFormatter.format(it.totalNormalNum) + "小时"
                // In hourly mode the overtime line is always written, even when it is zero.
                statisticsHourJia.text = PriceFormatter.format(it.totalOverTime) + "小时"
            } else {
                angongLayout.visibility = View.GONE
                anshiLayout.visibility = View.GONE
                anjianLayout.visibility = View.VISIBLE
                statisticsJian.text = PriceFormatter.format(it.totalNormalNum) + "件"
            }

            //处理按月展示数据
            val monthList = ArrayList<StatOneYearMonth>()
            // All twelve months are built up front, so the grid shows a full year even if the
            // response lists only some months. Months the response doesn't list keep hasData
            // false. Each month starts with its blank cells (type -1) up to its first weekday,
            // Monday first, then one type-0 cell per real day.
            for (i in 1..12) {
                val m = StatOneYearMonth(i, it.year, false, null)
                val first = LocalDate.of(it.year, i, 1)
                val days: MutableList<StatOneYearDay> = ArrayList()
                // dayOfWeek runs from Monday=1 to Sunday=7. A month starting on Wednesday gets 2
                // blank cells and one starting on Sunday gets 6.
                repeat(first.dayOfWeek.value - 1) { days.add(StatOneYearDay(-1)) }
                // lengthOfMonth follows leap years, so February gets 29 day cells in a leap year
                // and 28 otherwise.
                repeat(first.lengthOfMonth()) { days.add(StatOneYearDay(0)) }
                m.dayList = days
                monthList.add(m)
            }
            // A null month list leaves every month with plain days and no data.
            it.daltatoWorkAccountSummaryByMonthList?.let { list ->
                list.forEach { s ->
                    // A month outside 1 to 12 from the server is skipped.
                    val m = monthList.getOrNull(s.month - 1) ?: return@forEach
                    // blanks shifts the server's zero-based day index onto the grid. With 2
                    // blanks, day index 0 (the 1st) lands in cell 2.
                    val blanks = LocalDate.of(it.year, s.month, 1).dayOfWeek.value - 1
                    // The server's dayList has one entry per day of the month; a day with records
                    // (type 1) marks its cell.
                    s.dayList?.forEachIndexed { d, day ->
                        if (day.type == 1) {
                            // getOrNull drops server days past the month's cell count. Only type 1
                            // is copied, so other types leave the cell as a plain day.
                            m.dayList?.getOrNull(blanks + d)?.type = 1
                        }
                    }
                    // Only months that appeared in the response become clickable.
                    // openMonthRecord ignores taps on the rest.
                    m.hasData = true
                }
            }
            // The header added in addHeader stays in place; only the month items are replaced.
            submitMonths(monthList)
        }
    }

    fun submitMonths(data: List<StatOneYearMonth>?) {
        // The adapter's whole month list is replaced by data in one call.
        monthAdapter.setList(data)
    }
}
