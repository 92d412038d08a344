/*
 * Shows a work-record screen as one scrolling list: a header with a month strip, a 7-column day
 * grid and select-all controls, then a 6-column grid of workers, then a footer with the day's
 * record details. It loads no data itself. The hosting RecordWorkingActivity pushes data in
 * through setMonthList, setDayData, setPersonList and setDetailList, and month and day taps call
 * that activity to set the current month or day and reload. The day grid switches between the
 * whole month in dayList and a single 7-cell week from splitList, and dayIndex, weekIndex and
 * firstDayOffset keep the selection in step across that switch.
 */
package com.daltato.gongyou.ui.main.record

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.RecordWorkingActivityBinding
import com.daltato.gongyou.ui.main.adapter.DayAdapter
import com.daltato.gongyou.ui.main.adapter.MonthAdapter
import com.daltato.gongyou.ui.main.record.adapter.PersonAdapter
import com.daltato.gongyou.ui.main.record.adapter.RecordDetailAdapter
import com.daltato.gongyou.ui.main.worker.WorkerManageNewActivity
import com.daltato.gongyou.vm.bean.RecordDayListResp
import com.daltato.gongyou.vm.bean.RecordMonth
import com.daltato.gongyou.vm.bean.RecordPersonDtlListResp
import com.daltato.gongyou.vm.bean.WorkerOut

class RecordWorkingDelegate : BaseTitleFragment() {

    override fun getLayoutId(): Int {
        return R.layout.record_working_activity
    }

    // 优先取已缓存的 binding，没有则反射调用 bind 绑定根布局的第一个子 View 并缓存
    private val viewBinding: RecordWorkingActivityBinding by lazy {
        var binding = getCachedBinding() as RecordWorkingActivityBinding?
        if (binding == null) {
            binding = RecordWorkingActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as RecordWorkingActivityBinding
            setCachedBinding(binding)
        }
        binding
    }
    val binding: RecordWorkingActivityBinding
        get() = viewBinding

    lateinit var personAdapter: PersonAdapter

    lateinit var monthAdapter: MonthAdapter

    private lateinit var dayAdapter: DayAdapter

    private lateinit var detailAdapter: RecordDetailAdapter

    /**
     * Zero-based position in the month strip. Month taps set it, setMonthList scrolls to it, and
     * the activity receives it plus one.
     */
    var selectedMonth = 8

    private lateinit var rvMonth: RecyclerView

    private lateinit var rvDay: RecyclerView

    private lateinit var rvDetail: RecyclerView

    private var dayList = mutableListOf<RecordDayListResp>()

    private lateinit var dayHideText: TextView

    private lateinit var dayHideImg: ImageView

    private lateinit var dayHide: RelativeLayout

    private lateinit var headChooseAll: TextView

    /**
     * True while the day grid shows only one week, the splitList row at weekIndex, instead of the
     * whole dayList.
     */
    private var dayExpanded = false

    lateinit var chooseWorkerLayout: LinearLayout

    lateinit var chooseWorkerLine: View

    private var allChosen = false

    /**
     * Rows of 7 cells cut from dayList by split. Only setDayData builds it, so setDayData must run
     * before the collapse toggle reads it.
     */
    private lateinit var splitList: List<List<RecordDayListResp>>

    private var weekIndex = 0

    /**
     * Selected cell as an index into the full dayList, even while only one week is shown.
     */
    private var dayIndex = 0

    /**
     * Set in setDayData and subtracted when dayIndex is turned into the day number sent to the
     * activity.
     */
    private var firstDayOffset = 0

    private var firstLoad = true

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.transparent))
        setupActivity(getActivity())
        titleBar.setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("记工")
        setLeftIcon(R.drawable.back_icon)
        initExtra()
        // personAdapter is created before initHeader and initFooter because both attach their
        // views to it.
        personAdapter = PersonAdapter(R.layout.person_item)
        binding.rvPerson.layoutManager = GridLayoutManager(getActivity(), 6)
        binding.rvPerson.adapter = personAdapter
        // Only personType 0 entries toggle their choose flag between 0 and 1. Types 1 and 2 open
        // WorkerManageNewActivity with an empty argument and leave the list unchanged.
        personAdapter.setOnItemClickListener { _, _, position ->
            val item = personAdapter.getItem(position)
            if (item.personType == 0)
                if (item.choose == 0) {
                    item.choose = 1
                    personAdapter.notifyDataSetChanged()
                } else {
                    item.choose = 0
                    personAdapter.notifyDataSetChanged()
                }
            else if (item.personType == 1) {
                WorkerManageNewActivity.start(getActivity(), "")
            } else if (item.personType == 2) {
                WorkerManageNewActivity.start(getActivity(), "")
            }
        }
        initHeader(binding.rvPerson)
        initFooter(binding.rvPerson)
    }

    private fun initFooter(view: RecyclerView) {
        val footer = LayoutInflater.from(getActivity())
            .inflate(R.layout.record_working_footer, view, false)
        personAdapter.setFooterView(footer)
        // The detail list sits inside the worker list's footer, so it scrolls with the rest of the
        // page. Tapping a record opens RecordWorkingEditActivity with its record id, worker id and
        // record type.
        rvDetail = footer.findViewById(R.id.rvDetail)
        rvDetail.layoutManager = LinearLayoutManager(getActivity())
        detailAdapter = RecordDetailAdapter(R.layout.person_detail_item)
        val recordDetailEmpty =
            LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null, false)
        detailAdapter.setEmptyView(recordDetailEmpty!!)
        rvDetail.adapter = detailAdapter
        detailAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as RecordPersonDtlListResp
            RecordWorkingEditActivity.LAUNCHER.start(
                getActivity(),
                item.workRecordId,
                item.workerId,
                item.recordType
            )
        }
    }

    private fun initHeader(view: RecyclerView) {
        val header = LayoutInflater.from(getActivity())
            .inflate(R.layout.record_working_header, view, false)
        personAdapter.setHeaderView(header)
        rvMonth = header.findViewById(R.id.rvMonth)
        rvDay = header.findViewById(R.id.rvDay)
        val layoutManager = LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false)
        rvMonth.layoutManager = layoutManager
        monthAdapter = MonthAdapter(R.layout.month_item)
        rvMonth.adapter = monthAdapter
        monthAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as RecordMonth
            // The tapped position becomes selectedMonth, and the activity gets position plus one,
            // so position 0 becomes month 1, before it reloads that month. The day grid is then
            // marked as showing the full month again.
            selectedMonth = position
            monthAdapter.setSelectedPosition(selectedMonth)
            (getActivity() as RecordWorkingActivity).setCurrentMonth(selectedMonth + 1)
            (getActivity() as RecordWorkingActivity).loadMonthRecords()
            monthAdapter.notifyDataSetChanged()
            dayExpanded = false
            dayHideText.text = "收起日历"
            dayHideImg.setImageResource(R.drawable.arrow_up)
        }
        dayAdapter = DayAdapter(R.layout.day_item)
        rvDay.layoutManager = GridLayoutManager(getActivity(), 7)
        rvDay.adapter = dayAdapter
        dayAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as RecordDayListResp
            // Cells whose hasData is -1 ignore taps.
            if (item.hasData != -1) {
                dayAdapter.setSelectedPosition(position)
                // 折叠的时候获取的是折叠列表的
                dayIndex = if (dayExpanded)
                    // In the one-week view the adapter holds only 7 cells, so the position is
                    // mapped back to the full list: position 3 with weekIndex 2 gives dayIndex 17.
                    position + weekIndex * 7
                else
                    position
                dayAdapter.notifyDataSetChanged()
                // 记录当前选中的号数，交给activity请求工人考勤和全部考勤
                (getActivity() as RecordWorkingActivity).setCurrentDay(dayIndex + 1 - firstDayOffset + 1)
                (getActivity() as RecordWorkingActivity).loadUserRecords()
                (getActivity() as RecordWorkingActivity).loadDayRecords()
            }
        }
        dayHide = header.findViewById(R.id.day_hide)
        dayHideText = header.findViewById(R.id.day_hide_text)
        dayHideImg = header.findViewById(R.id.day_hide_img)
        dayHide.setOnClickListener {
            // Going back to the full month re-selects dayIndex directly, since it already indexes
            // dayList.
            if (dayExpanded) {
                dayAdapter.setSelectedPosition(dayIndex)
                dayAdapter.setList(dayList)
                dayHideText.text = "收起日历"
                dayHideImg.setImageResource(R.drawable.arrow_up)
                dayExpanded = false
            } else {
                // The grid starts with its blank cells, so each row of 7 cells is one week:
                // dayIndex 10 is in row 1.
                weekIndex = dayIndex / 7
                // In the week view the selection is the column inside that row: dayIndex 10
                // becomes position 3 of splitList[1].
                dayAdapter.setSelectedPosition(dayIndex - weekIndex * 7)
                dayAdapter.setList(splitList[weekIndex])
                dayHideText.text = "展开日历"
                dayHideImg.setImageResource(R.drawable.arrow_down)
                dayExpanded = true
            }
        }
        chooseWorkerLayout = header.findViewById(R.id.chooseWorkerLayout)
        chooseWorkerLine = header.findViewById(R.id.chooseWorkerLine)
        headChooseAll = header.findViewById(R.id.headChooseAll)
        // Select-all flips allChosen and sets choose to 1 or 0 on every personType 0 entry,
        // leaving other entries untouched. allChosen changes only here, not on single taps.
        headChooseAll.setOnClickListener {
            if (allChosen) {
                allChosen = false
                headChooseAll.text = "全选"
                personAdapter.data.forEach {
                    if (it.personType == 0)
                        it.choose = 0
                }
                personAdapter.notifyDataSetChanged()
            } else {
                allChosen = true
                headChooseAll.text = "取消全选"
                personAdapter.data.forEach {
                    if (it.personType == 0)
                        it.choose = 1
                }
                personAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Cuts list into consecutive chunks of step items, with the last chunk shorter if needed. For
     * example, 31 items with step 7 give four chunks of 7 and one of 3, and an empty list gives
     * none. The chunks are subList views of list, not copies, so structural changes to list
     * invalidate them; setDayData rebuilds splitList right after refilling dayList. A step of zero
     * or less makes the range throw.
     */
    fun <T> split(list: List<T>, step: Int): List<List<T>> {
        val result = mutableListOf<List<T>>()
        for (item in 0..list.size - 1 step step) {
            val end = (item + step).coerceAtMost(list.size)
            // 每一段集合把它放在大集合里
            result.add(list.subList(item, end))
        }
        return result
    }

    private fun initExtra() {
    }

    /**
     * Replaces the month's cells and resets the grid to the full-month view with cell i selected.
     * week is stored as weekIndex and first as firstDayOffset, and splitList is rebuilt from the
     * new cells.
     */
    fun setDayData(dataList: List<RecordDayListResp>, i: Int, week: Int, first: Int) {
        dayList.clear()
        dayList.addAll(dataList)
        weekIndex = week
        firstDayOffset = first
        dayIndex = i
        splitList = split(dayList, 7)
        dayAdapter.setSelectedPosition(dayIndex)
        dayAdapter.setList(dayList)
        dayExpanded = false
        dayHideText.text = "收起日历"
        dayHideImg.setImageResource(R.drawable.arrow_up)
    }

    fun setDetailList(list: List<RecordPersonDtlListResp>?) {
        detailAdapter.setList(list)
    }

    fun setMonthList(list: List<RecordMonth>?) {
        monthAdapter.setList(list)
        // Scrolls so the selected month is on screen after the strip is refilled.
        rvMonth.scrollToPosition(selectedMonth)
    }

    fun setPersonList(list: List<WorkerOut>?) {
        // Replacing the workers does not reset allChosen or the select-all label.
        personAdapter.setList(list)
    }
}
