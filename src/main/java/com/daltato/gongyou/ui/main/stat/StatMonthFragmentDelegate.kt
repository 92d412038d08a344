/*
 * Builds and fills the monthly statistics screen for StatMonthFragment, which must be its host or
 * the casts throw. initView sets the date defaults from the host's arguments. It then creates the
 * horizontal month list, the year spinner, and the detail list whose header holds the summary
 * texts. Choosing a month or a year updates selectedMonth or selectedYear and calls the host's
 * requestMonthStat, which reads those fields back and later hands the result to showStatistics.
 * The header views are looked up in addHeader, so showStatistics relies on initView having run
 * first.
 */
package com.daltato.gongyou.ui.main.stat

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseNoViewFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaredrummler.materialspinner.MaterialSpinner
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.RecordStatMonthFragmentBinding
import com.daltato.gongyou.ui.main.stat.adapter.StatMonthAdapter
import com.daltato.gongyou.ui.main.stat.adapter.StatMonthDetailAdapter
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.RecordMonth
import com.daltato.gongyou.vm.bean.StatMonthResp
import host.DelegateHost
import java.time.LocalDate

class StatMonthFragmentDelegate : BaseNoViewFragment() {
    // 绑定视图，未缓存时通过反射调用 bind 并缓存
    val binding: RecordStatMonthFragmentBinding by lazy {
        // The binding is built over the first child of the host's content container and stored on
        // the host, so later reads reuse the same instance.
        val host: DelegateHost = this
        var viewBinding = host.getCachedBinding() as RecordStatMonthFragmentBinding?
        if (viewBinding == null) {
            viewBinding = RecordStatMonthFragmentBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, host.getContentContainer().getChildAt(0)) as RecordStatMonthFragmentBinding
            host.setCachedBinding(viewBinding)
        }
        viewBinding
    }

    /**
     * Zero-based month index, 0 to 11. It is shared with the month adapter's highlight and read by
     * the host when it builds requests.
     */
    var selectedMonth = 9
    var currentYear = 2025
    /**
     * Kept as text to match the spinner items; the host parses it when it sends a request.
     */
    var selectedYear: String = currentYear.toString()
    /**
     * Lowest year the spinner offers; each non-null result replaces it with the response's
     * earliest year.
     */
    var earliestYear = 2022

    private val yearOptions: MutableList<String> = ArrayList()

    // 记工页面月份列表 Adapter
    private lateinit var monthAdapter: StatMonthAdapter
    private lateinit var detailAdapter: StatMonthDetailAdapter

    lateinit var statisticsPerson: TextView
    private lateinit var statAllMoney: TextView
    private lateinit var statLeftMoney: TextView
    private lateinit var statPaidMoney: TextView
    private lateinit var angongLayout: LinearLayout
    private lateinit var anshiLayout: LinearLayout
    private lateinit var statisticsGong: TextView
    private lateinit var statisticsGongJia: TextView
    private lateinit var statisticsHour: TextView
    private lateinit var statisticsHourJia: TextView
    private lateinit var statisticsJian: TextView

    var workName: String = ""

    override fun getLayoutId(): Int {
        return R.layout.record_stat_month_fragment
    }

    override fun initView() {
        super.initView()

        // The defaults must be set before the month adapter reads selectedMonth and before the
        // spinner reads selectedYear.
        initDateDefaults()

        // 设置月份列表
        binding.rvMonth.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        monthAdapter = StatMonthAdapter(R.layout.stat_month_item)
        monthAdapter.selectedPosition = selectedMonth
        binding.rvMonth.adapter = monthAdapter
        monthAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val data = adapter.data[position] as RecordMonth
            // The clicked position is the zero-based month, because populateMonths adds the twelve
            // months in order. The full redraw moves the highlight before the host reloads.
            selectedMonth = position

            monthAdapter.selectedPosition = selectedMonth
            monthAdapter.notifyDataSetChanged()

            (getHostFragment()!! as StatMonthFragment).requestMonthStat()
        }
        (getHostFragment()!! as StatMonthFragment).populateMonths()

        initYearSpinner()

        // 详细数据
        detailAdapter = StatMonthDetailAdapter(R.layout.stat_month_detail_item)
        binding.rvStatMonthGong.layoutManager = LinearLayoutManager(activity)
        binding.rvStatMonthGong.adapter = detailAdapter
        // The header is added here because it looks up the summary views that showStatistics
        // writes to.
        addHeader(binding.rvStatMonthGong)
    }

    private fun initDateDefaults() {
        // LocalDate gives months 1 to 12, so one is subtracted; for example, month 3 becomes index
        // 2. Nonzero month or year arguments from the host then override these defaults.
        val now = LocalDate.now()
        currentYear = now.year
        selectedMonth = now.monthValue - 1
        selectedYear = currentYear.toString()

        if ((getHostFragment()!! as StatMonthFragment).month != 0) {
            selectedMonth = (getHostFragment()!! as StatMonthFragment).month - 1
        }
        if ((getHostFragment()!! as StatMonthFragment).year != 0) {
            selectedYear = (getHostFragment()!! as StatMonthFragment).year.toString()
        }
    }

    fun showStatistics(resp: StatMonthResp?) {
        if (resp != null) {
            binding.emptyLayout.contentLayout.visibility = View.GONE
            binding.rvStatMonthGong.visibility = View.VISIBLE
            // The spinner is rebuilt because the range of years depends on the earliest year in
            // this result.
            earliestYear = resp.earlistYear
            initYearSpinner()

            // The person text set here is what the host later puts into the share path as
            // workerName.
            statisticsPerson.text = resp.workName
            workName = resp.workName
            statAllMoney.text = PriceFormatter.format(resp.totalSalary) + "元"
            statLeftMoney.text = PriceFormatter.format(resp.remainSalary) + "元"
            statPaidMoney.text = PriceFormatter.format(resp.totalSettlePrice) + "元"

            // The texts of the previous month are reset first, so a type missing from this
            // month's result shows zero instead of stale numbers.
            statisticsGong.text = "0工"
            statisticsGongJia.text = ""
            statisticsHour.text = "0小时"
            statisticsHourJia.text = ""
            // settleType 1 fills the day-based line and settleType 2 fills the hour-based line;
            // any other type leaves the reset values.
            for (item in resp.workAccountTypeInfoVoList) {
                val settleType = item.settleType
                if (settleType == 1) {
                    statisticsGong.text = PriceFormatter.format(item.totalNormalNum) + "工"

                    // Only positive extras are shown. When both are present they are joined with a
                    // plus, and when neither is present the extra line stays empty.
                    val overWorkText =
                        if (item.totalOverWork > 0) PriceFormatter.format(item.totalOverWork) + "工" else ""
                    val overTimeText =
                        if (item.totalOverTime > 0) PriceFormatter.format(item.totalOverTime) + "小时" else ""

                    val finalJia: String
                    if (overWorkText.isNotEmpty() && overTimeText.isNotEmpty()) {
                        finalJia = overWorkText.plus("+").plus(overTimeText)
                    } else if (overWorkText.isNotEmpty()) {
                        finalJia = "+".plus(overWorkText)
                    } else if (overTimeText.isNotEmpty()) {
                        finalJia = "+".plus(overTimeText)
                    } else {
                        finalJia = ""
                    }

                    statisticsGongJia.text = finalJia
                } else if (item.settleType == 2) {
                    statisticsHour.text = PriceFormatter.format(item.totalNormalNum) + "小时"
                    // A zero overtime leaves the empty text that was set before the loop.
                    if (item.totalOverTime > 0) {
                        statisticsHourJia.text = "+".plus(PriceFormatter.format(item.totalOverTime)) + "小时"
                    }
                }
            }
            detailAdapter.selectedPosition = resp.workAccountDayInfoVoList.size
            detailAdapter.setList(resp.workAccountDayInfoVoList)
        } else {
            // A null response, from either a failed load or the clearing done before each request,
            // shows the empty layout instead of the list.
            binding.emptyLayout.contentLayout.visibility = View.VISIBLE
            binding.rvStatMonthGong.visibility = View.GONE
        }
    }

    private fun addHeader(recyclerView: RecyclerView) {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.record_stat_month_head, recyclerView, false)
        detailAdapter.addHeaderView(view)

        statisticsPerson = view.findViewById(R.id.statistics_person)
        statAllMoney = view.findViewById(R.id.stat_all_money)
        statLeftMoney = view.findViewById(R.id.statistics_left)
        statPaidMoney = view.findViewById(R.id.statistics_paid)
        angongLayout = view.findViewById(R.id.angongLayout)
        anshiLayout = view.findViewById(R.id.anshiLayout)
        statisticsGong = view.findViewById(R.id.statistics_gong)
        statisticsGongJia = view.findViewById(R.id.statistics_gong_jia)
        statisticsHour = view.findViewById(R.id.statistics_hour)
        statisticsHourJia = view.findViewById(R.id.statistics_hour_jia)
        statisticsJian = view.findViewById(R.id.statistics_jian)
    }

    fun showMonths(months: List<RecordMonth>) {
        monthAdapter.setList(months)
        // Scrolls so the selected month is visible even when it lies past the first items on
        // screen.
        binding.rvMonth.scrollToPosition(selectedMonth)
    }

    /**
     * Lists years from currentYear down to earliestYear inclusive. For example, an earliest year
     * three years back gives four items, with the current year at index 0. If earliestYear is
     * later than currentYear, the list stays empty.
     */
    private fun initYearSpinner() {
        yearOptions.clear()
        var year = currentYear
        if (earliestYear <= year) {
            while (true) {
                yearOptions.add(year.toString())
                if (year == earliestYear) break
                year--
            }
        }
        binding.yearSpinner.setItems(yearOptions)
        // Items descend by one per year, so the index is the gap from the current year; a year two
        // back selects index 2. The current year keeps the spinner's default selection.
        if (selectedYear != currentYear.toString()) {
            val index = currentYear - selectedYear.toInt()
            binding.yearSpinner.selectedIndex = index
        }
        // The listener is set again on each rebuild. Picking a year stores the item text and
        // reloads through the host.
        binding.yearSpinner.setOnItemSelectedListener(object : MaterialSpinner.OnItemSelectedListener<String> {
            override fun onItemSelected(view: MaterialSpinner?, position: Int, id: Long, item: String) {
                selectedYear = item

                (getHostFragment()!! as StatMonthFragment).requestMonthStat()
            }
        })
    }
}
