/*
 * Drives a statistics screen built on a RecyclerView: a header shows a worker's totals by
 * settlement type, and the rows are projects that expand to list years and, under a chosen year,
 * months. bindSummary fills the header, fills the list and asks the host StatAll2Fragment to load
 * the first project's first year. Clicking a year also asks the host to load. The host's reply
 * comes back through bindMonthList, which finds the target project and year from
 * requestedProjectId and requestedYear, stored before each request. initView must run before
 * bindSummary, because addStatHeader assigns the lateinit header views that bindSummary writes to.
 */
package com.daltato.gongyou.ui.main.stat

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.RecordStatAll2FragmentBinding
import com.daltato.gongyou.ui.main.stat.adapter.StatGongdiAdapter
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.StatAllGongdiMonth
import com.daltato.gongyou.vm.bean.StatMutiYearResp

/**
 * StatAll2Fragment 的 UI 委托类。
 *
 * 负责布局绑定、工地项与年份的点击处理，以及把统计数据绑定到 UI。
 * 加载某个工地某一年的数据交由 [StatAll2Fragment] 处理。
 */
class StatAll2FragmentDelegate : BaseNoViewFragment() {
    /**
     * These header views are assigned only in addStatHeader; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var statAllMoney: TextView
    private lateinit var anshiLayout: LinearLayout
    private lateinit var statisticsJian: TextView
    private lateinit var statisticsHourJia: TextView
    private lateinit var statisticsHour: TextView
    private lateinit var angongLayout: LinearLayout
    private lateinit var line0: View
    private lateinit var line1: View
    private lateinit var anjianLayout: LinearLayout
    private lateinit var line2: View
    private lateinit var statisticsGong: TextView
    private lateinit var statisticsGongJia: TextView
    val viewBinding by lazy {
        // Reuses cachedBinding when it is already set. Otherwise it calls the generated static
        // bind(View) by reflection on the first child of contentContainer and caches the result.
        // Because of lazy, this runs at most once per delegate instance.
        cachedBinding as RecordStatAll2FragmentBinding? ?: RecordStatAll2FragmentBinding::class.java.getMethod(
            "bind", View::class.java
        ).invoke(null, contentContainer.getChildAt(0)).run {
            this as RecordStatAll2FragmentBinding
        }.also {
            cachedBinding = it
        }
    }

    private lateinit var statisticsAddr: TextView
    private lateinit var statisticsPerson: TextView
    private lateinit var gongdiAdapter: StatGongdiAdapter
    /**
     * Holds the position of the expanded project row, or -1 when none is expanded. bindMonthList
     * ignores replies while this is out of the data range.
     */
    private var selectedGongdiPosition = 0
    private var selectedYearIndex = 0
    /**
     * Both stay null until a load is requested; while they are null, bindMonthList matches no
     * project or year.
     */
    private var requestedProjectId: Long? = null
    private var requestedYear: Int? = null

    override fun getLayoutId() = R.layout.record_stat_all2_fragment

    override fun initView() {
        super.initView()
        // Created before addStatHeader runs, because the header is added to this adapter.
        gongdiAdapter = StatGongdiAdapter(R.layout.stat_gongdi_item)
        viewBinding.rvStatAll.run {
            layoutManager = LinearLayoutManager(getActivity())
            adapter = gongdiAdapter
        }
        // The host fragment must be a StatAll2Fragment, or this cast throws ClassCastException.
        this.gongdiAdapter.workId = (getHostFragment() as StatAll2Fragment).workerId
        addStatHeader(viewBinding.rvStatAll)
        // Toggles expansion. For example, with row 2 expanded, clicking row 2 sets both positions
        // to -1; clicking row 3 instead expands row 3 and resets the year highlight to index 0.
        gongdiAdapter.setOnItemClickListener { adapter, view, position ->
            if (selectedGongdiPosition == position) {
                // 点击已展开的项：收起
                gongdiAdapter.expandedPosition = -1
                selectedGongdiPosition = -1
            } else {
                // 点击未展开的项：展开并默认选中第0年
                gongdiAdapter.expandedPosition = position
                gongdiAdapter.selectedPosition = 0
                selectedYearIndex = 0
                selectedGongdiPosition = position
            }
            // The whole list is refreshed because both the previously expanded row and the new one
            // change.
            gongdiAdapter.notifyDataSetChanged() // 刷新列表
        }
        gongdiAdapter.listener = object : StatGongdiAdapter.OnYearSelectListener {
            override fun onYearSelected(position: Int, projectId: Long, year: Int) {
                // The index (for the highlight), project and year are stored before loading starts
                // because bindMonthList reads them later; the project and year find which year
                // receives the returned months.
                setSelectedYearIndex( position)
                requestedProjectId = projectId
                requestedYear = year
                (getHostFragment() as StatAll2Fragment).loadProjectData( projectId, year)
            }
        }
    }

    /**
     * 绑定汇总统计数据到 UI，并刷新工地列表。
     * @param resp 统计响应对象，为 null 时不做处理
     */
    fun bindSummary(resp: StatMutiYearResp?) {
        // A null response leaves the header and the list unchanged.
        resp?.let {
            statisticsPerson.text = it.workerName
            statAllMoney.text = PriceFormatter.format(it.totalSalary)

            // Each entry reveals its own header section. Sections are only set to VISIBLE here and
            // never hidden again, so types missing from the response keep the GONE state set in
            // addStatHeader.
            it.workAccountTypeInfoVoList.forEach { workAccountTypeInfoVo ->
                with(workAccountTypeInfoVo) {
                    // 1 selects the by-day section and 2 the by-hour section; any other value
                    // falls to the by-piece section.
                    when (settleType) {
                        1 -> {
                            angongLayout.visibility = View.VISIBLE
                            line0.visibility = View.VISIBLE
                            // 按工数据
                            statisticsGong.text =
                                PriceFormatter.format(totalNormalNum) + "工"
                            // 生成加班汇总字符串：支持仅加时、仅加工、加时+加工、全部为0 四种场景
                            val overWorkStr = if (totalOverWork > 0f) {
                                PriceFormatter.format(totalOverWork) + "工"
                            } else {
                                ""
                            }
                            val overTimeStr = if (totalOverTime > 0f) {
                                PriceFormatter.format(totalOverTime) + "小时"
                            } else {
                                ""
                            }
                            // An amount counts only when it is above 0. If only totalOverWork is
                            // positive, just the 工 part shows. If both are positive, the two parts
                            // are joined with "+". If neither is, the text is "0".
                            val overStr = when {
                                overWorkStr.isNotEmpty() && overTimeStr.isNotEmpty() -> "$overWorkStr+$overTimeStr"
                                overWorkStr.isNotEmpty() -> overWorkStr
                                overTimeStr.isNotEmpty() -> overTimeStr
                                else -> "0"
                            }
                            statisticsGongJia.text = overStr
                        }

                        2 -> {
                            anshiLayout.visibility = View.VISIBLE
                            line1.visibility = View.VISIBLE
                            // 按时数据
                            statisticsHour.text =
                                PriceFormatter.format(totalNormalNum) + "小时"
                            // Unlike the by-day case, hourly overtime is shown even when it is 0.
                            statisticsHourJia.text =
                                PriceFormatter.format(totalOverTime) + "小时"
                        }

                        else -> {
                            line2.visibility = View.VISIBLE
                            anjianLayout.visibility = View.VISIBLE
                            statisticsJian.text =
                                PriceFormatter.format(totalNormalNum) + "件"
                        }
                    }
                }
            }

            // 默认加载第一个工地项目第一年的数据
            resp.workAccountMulityProjectInfoVoList?.takeIf { it.isNotEmpty() }
                ?.let { projectVo ->
                    val firstYear = projectVo[0].workAccountMulityYearInfoVoList?.takeIf { it.isNotEmpty() }?.getOrNull(0)
                    // A load is requested only when the first project has a non-empty year list.
                    // The project and year are stored first so that bindMonthList can place the
                    // reply.
                    if (firstYear != null) {
                        requestedProjectId = projectVo[0].projectId
                        requestedYear = firstYear.year
                        (getHostFragment() as StatAll2Fragment).loadProjectData(projectVo[0].projectId, firstYear.year)
                    }
                }

            // 刷新工地列表
            gongdiAdapter.setList(resp.workAccountMulityProjectInfoVoList)
        }
    }

    /**
     * 在 RecyclerView 中添加统计页面的头部视图，包含汇总、按工/按时/按件统计等信息。
     * @param view 目标 RecyclerView，头部将被添加到 adapter 中。
     */
    private fun addStatHeader(view: RecyclerView) {
        // The inflated view takes its layout params from the RecyclerView, but attachToRoot is
        // false because the adapter owns the header.
        val header =
            LayoutInflater.from(getActivity()).inflate(R.layout.record_stat_head, view, false)
        // 添加头部视图
        gongdiAdapter.addHeaderView(header)
        // The bottom part of the shared head layout and the address line are not used on this
        // screen.
        header.findViewById<LinearLayout>(R.id.stat_head_bottom_layout).visibility =
            View.GONE
        statisticsAddr = header.findViewById(R.id.statistics_addr)
        statisticsPerson = header.findViewById(R.id.statistics_person)
        statisticsAddr.visibility = View.GONE
        statAllMoney = header.findViewById(R.id.stat_all_money)
        angongLayout = header.findViewById(R.id.angongLayout)
        line0 = header.findViewById(R.id.angongLine)
        line1 = header.findViewById(R.id.anshiLine)
        anshiLayout = header.findViewById(R.id.anshiLayout)
        line2 = header.findViewById(R.id.anjianLine)
        anjianLayout = header.findViewById(R.id.anjianLayout)
        statisticsGong = header.findViewById(R.id.statistics_gong)
        statisticsGongJia = header.findViewById(R.id.statistics_gong_jia)
        statisticsHour = header.findViewById(R.id.statistics_hour)
        statisticsHourJia = header.findViewById(R.id.statistics_hour_jia)
        statisticsJian = header.findViewById(R.id.statistics_jian)
        // All three settlement sections start hidden; bindSummary reveals only the types present
        // in the response.
        line0.visibility = View.GONE
        line1.visibility = View.GONE
        line2.visibility = View.GONE
        angongLayout.visibility = View.GONE
        anshiLayout.visibility = View.GONE
        anjianLayout.visibility = View.GONE
    }

    /**
     * 绑定并显示给定的月统计数据列表到 UI。
     * @param dataList 要展示的每月统计数据
     */
    fun bindMonthList(dataList: List<StatAllGongdiMonth>?) {
        // 设置选中年份的高亮
        gongdiAdapter.selectedPosition = selectedYearIndex
        // A reply that arrives after the project was collapsed (-1) has no project to go to.
        if (selectedGongdiPosition !in gongdiAdapter.data.indices) return
        // 取出工地
        val gongdi = gongdiAdapter.data.firstOrNull { it.projectId == requestedProjectId } ?: return
        // 取出点击的年
        val clickedYear = gongdi.workAccountMulityYearInfoVoList?.firstOrNull { it.year == requestedYear }
        // Replaces that year's months with a mutable copy. A null dataList sets monthList to null.
        // If no year matches, nothing is stored, but the list is still refreshed so the highlight
        // change shows.
        clickedYear?.monthList = dataList?.toMutableList()
        // Refreshes the whole list, since the changed months sit inside a nested year item.
        gongdiAdapter.notifyDataSetChanged()
    }

    /**
     * Clears the months shown under the selected year before a new query, so a failed request
     * leaves no stale months; a non-null [dataList] is shown instead.
     */
    fun clearData(dataList: List<StatAllGongdiMonth>?) {
        // Forwards to bindMonthList, so the same project and year checks apply; passing null
        // clears that year's monthList.
        bindMonthList(dataList)
    }

    /**
     * 设置当前选中的年份索引
     * @param index 选中的年份索引
     */
    fun setSelectedYearIndex(index: Int) {
        // Only stores the index; the highlight reaches the adapter on the next bindMonthList call.
        selectedYearIndex = index
    }
}
