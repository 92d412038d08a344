/*
 * Runs the time-recording screen inside RecordWorkingTimeActivity as one grid RecyclerView of
 * people. The grid's header holds a month strip, a day calendar with a month/week toggle and a
 * select-all control, and its footer holds the list of record details. Month and day taps write
 * currentMonth or currentDay into the host activity and ask it to request fresh data. Results come
 * back through setMonthData, setDayData, setPersonData and setDetailData. initView must run first,
 * because those setters and the click handlers use the lateinit adapters and views it creates.
 */
package com.daltato.gongyou.ui.main.record

import android.view.LayoutInflater
import viewbinding.viewBinding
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
import com.daltato.gongyou.ui.main.adapter.DayTimeAdapter
import com.daltato.gongyou.ui.main.adapter.MonthAdapter
import com.daltato.gongyou.ui.main.record.adapter.PersonAdapter
import com.daltato.gongyou.ui.main.record.adapter.RecordTimeDetailAdapter
import com.daltato.gongyou.ui.main.worker.WorkerManageNewActivity
import com.daltato.gongyou.util.DateKit
import com.daltato.gongyou.vm.bean.RecordDayListResp
import com.daltato.gongyou.vm.bean.RecordMonth
import com.daltato.gongyou.vm.bean.RecordPersonDtlListResp
import com.daltato.gongyou.vm.bean.WorkerOut

class RecordWorkingTimeDelegate : BaseTitleFragment() {
    lateinit var personAdapter: PersonAdapter
    lateinit var monthAdapter: MonthAdapter
    private lateinit var dayAdapter: DayTimeAdapter
    private lateinit var detailAdapter: RecordTimeDetailAdapter
    /**
     * Rows of 7 cut from dayList and set only in setDayData, so tapping the week toggle before the
     * first setDayData call throws on this lateinit field.
     */
    private lateinit var splitList: List<List<RecordDayListResp>>
    private lateinit var rvMonth: RecyclerView
    private lateinit var rvDay: RecyclerView
    private lateinit var rvDetail: RecyclerView
    private lateinit var dayHideText: TextView
    private lateinit var dayHideImg: ImageView
    private lateinit var dayHide: RelativeLayout
    /**
     * True while the calendar shows a single week row, false while it shows the whole dayList.
     */
    private var isDayExpanded = false
    private lateinit var headChooseAll: TextView
    private var isAllChosen = false
    var monthPosition = 8
    /**
     * The whole month of day cells, copied in by setDayData and restored whenever the calendar
     * leaves the week view.
     */
    private val dayList = mutableListOf<RecordDayListResp>()
    lateinit var chooseWorkerLayout: LinearLayout
    lateinit var chooseWorkerLine: View
    /**
     * Row of splitList shown in week view; a tapped position p in that row maps to whole-list
     * index p + weekIndex * 7.
     */
    private var weekIndex = 0
    /**
     * Index of the selected cell in the whole dayList, not in the visible week row.
     */
    private var selectedDayIndex = 0
    /**
     * Taken from setDayData and used only to turn selectedDayIndex into currentDay.
     */
    private var firstDayOffset = 0
    private var isFirstLoad = true

    val binding by viewBinding<RecordWorkingActivityBinding>()

    override fun getLayoutId(): Int {
        return R.layout.record_working_activity
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.transparent))
        setupActivity(getActivity())
        getRootView().setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("记时")
        setLeftIcon(R.drawable.back_icon)
        initPlaceholder()

        personAdapter = PersonAdapter(R.layout.person_item)
        binding.btnRecord.text = "记时"
        binding.rvPerson.layoutManager = GridLayoutManager(getActivity(), 6)
        binding.rvPerson.adapter = personAdapter
        // Type 0 entries flip choose between 0 and 1, types 1 and 2 open the worker screen with an
        // empty argument, and any other type does nothing.
        personAdapter.setOnItemClickListener { _, _, position ->
            val item = personAdapter.getItem(position)
            when (item.personType) {
                0 -> {
                    if (item.choose == 0) {
                        item.choose = 1
                    } else {
                        item.choose = 0
                    }
                    personAdapter.notifyDataSetChanged()
                }
                1 -> {
                    WorkerManageNewActivity.start(getActivity(), "")
                }
                2 -> {
                    WorkerManageNewActivity.start(getActivity(), "")
                }
            }
        }
        // Header and footer both hang off personAdapter, so the month strip, the calendar and the
        // detail list scroll with the people grid as one list.
        initHeader(binding.rvPerson)

        initDetailList(binding.rvPerson)
    }

    fun initDetailList(view: RecyclerView) {
        // Inflated against the grid for its layout params but not attached, because addFooterView
        // does the attaching.
        val footerView = LayoutInflater.from(getActivity())
            .inflate(R.layout.record_time_footer, view, false)
        personAdapter.addFooterView(footerView)
        rvDetail = footerView.findViewById(R.id.rvDetail)
        rvDetail.layoutManager = LinearLayoutManager(getActivity())
        detailAdapter = RecordTimeDetailAdapter(R.layout.record_time_detail_item)
        val emptyView = LayoutInflater.from(getActivity())
            .inflate(R.layout.empty_view, null, false)
        detailAdapter.setEmptyView(emptyView!!)
        rvDetail.adapter = detailAdapter
        // Opens the edit screen for the tapped record, dated with the year, month and day the host
        // currently holds. The casts require the host to be RecordWorkingTimeActivity.
        detailAdapter.setOnItemClickListener { _, _, position ->
            val item = detailAdapter.getItem(position)
            val curDate = DateKit.formatDate(
                (getActivity() as RecordWorkingTimeActivity).currentYear,
                (getActivity() as RecordWorkingTimeActivity).currentMonth,
                (getActivity() as RecordWorkingTimeActivity).currentDay
            )
            RecordWorkingTimeEditActivity.start(
                getActivity(),
                item.workRecordId,
                item.workerId,
                curDate
            )
        }
    }

    fun initHeader(view: RecyclerView) {
        val headerView = LayoutInflater.from(getActivity())
            .inflate(R.layout.record_working_header, view, false)
        personAdapter.addHeaderView(headerView)

        rvMonth = headerView.findViewById(R.id.rvMonth)
        rvDay = headerView.findViewById(R.id.rvDay)

        val linearLayoutManager = LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL,false)
        rvMonth.layoutManager = linearLayoutManager
        monthAdapter = MonthAdapter(R.layout.month_item)
        rvMonth.adapter = monthAdapter
        // Adds 1 to the position to get the month number, so position 4 sets currentMonth 5. After
        // the request, the calendar flag and label return to the whole-month state, as setDayData
        // also does.
        monthAdapter.setOnItemClickListener { adapter, _, position ->
            val month = adapter.data[position] as RecordMonth
            monthPosition = position
            monthAdapter.setSelectedPosition(monthPosition)
            (getActivity() as RecordWorkingTimeActivity).currentMonth = monthPosition + 1

            (getActivity() as RecordWorkingTimeActivity).requestMonthData()
            monthAdapter.notifyDataSetChanged()

            isDayExpanded = false
            dayHideText.text = "收起日历"
            dayHideImg.setImageResource(R.drawable.arrow_up)

        }

        dayAdapter = DayTimeAdapter(R.layout.day_item)
        rvDay.layoutManager = GridLayoutManager(getActivity(), 7)
        rvDay.adapter = dayAdapter
        // Cells whose hasData is -1 ignore taps. currentDay is selectedDayIndex - firstDayOffset +
        // 2: with firstDayOffset 3, tapping position 2 in week row 1 gives index 9 and day 8. Both
        // the people and the records are then requested for that day.
        dayAdapter.setOnItemClickListener { adapter, _, position ->
            val day = adapter.data[position] as RecordDayListResp
            if (day.hasData == -1) {
                return@setOnItemClickListener
            }
            dayAdapter.setSelectedPosition(position)
            if (isDayExpanded) {
                selectedDayIndex = position + weekIndex * 7
            } else {
                selectedDayIndex = position
            }
            dayAdapter.notifyDataSetChanged()
            (getActivity() as RecordWorkingTimeActivity).currentDay = selectedDayIndex + 1 - firstDayOffset + 1
            (getActivity() as RecordWorkingTimeActivity).requestUserList()
            (getActivity() as RecordWorkingTimeActivity).requestRecordList()

        }

        dayHide = headerView.findViewById(R.id.day_hide)
        dayHideText = headerView.findViewById(R.id.day_hide_text)
        dayHideImg = headerView.findViewById(R.id.day_hide_img)
        // Switches between the whole month and the week row that holds the selected day,
        // converting the highlight between whole-list and in-row positions in each direction.
        dayHide.setOnClickListener {
            if (isDayExpanded) {
                // selectedDayIndex is already a whole-list index, so it is used unchanged for the
                // full list.
                dayAdapter.setSelectedPosition(selectedDayIndex)
                dayAdapter.setList(dayList)
                dayHideText.text = "收起日历"
                dayHideImg.setImageResource(R.drawable.arrow_up)
                isDayExpanded = false
            } else {
                // Picks the week chunk holding selectedDayIndex. The grid starts with its blank
                // cells, so each row of 7 cells is one week: index 10 is in row 1.
                weekIndex = selectedDayIndex / 7
                dayAdapter.setSelectedPosition(selectedDayIndex - weekIndex * 7)
                dayAdapter.setList(splitList[weekIndex])
                dayHideText.text = "展开日历"
                dayHideImg.setImageResource(R.drawable.arrow_down)
                isDayExpanded = true
            }
        }

        chooseWorkerLayout = headerView.findViewById(R.id.chooseWorkerLayout)
        chooseWorkerLine = headerView.findViewById(R.id.chooseWorkerLine)

        headChooseAll = headerView.findViewById(R.id.headChooseAll)
        // Sets choose to 0 or 1 on every type 0 entry at once. isAllChosen changes only here, and
        // the label names what the next tap will do.
        headChooseAll.setOnClickListener {
            if (isAllChosen) {
                isAllChosen = false
                headChooseAll.text = "全选"
                personAdapter.data.forEach {
                    if (it.personType == 0) {
                        it.choose = 0
                    }
                }
                personAdapter.notifyDataSetChanged()
            } else {
                isAllChosen = true
                headChooseAll.text = "取消全选"
                personAdapter.data.forEach {
                    if (it.personType == 0) {
                        it.choose = 1
                    }
                }
                personAdapter.notifyDataSetChanged()
            }
        }
    }

    fun initPlaceholder() {

    }

    /**
     * Start indices run 0, 7, 14 and on, so 31 items give chunks of 7, 7, 7, 7 and 3. An empty
     * list gives no chunks, and a chunkSize of 0 or less throws. Each chunk is a subList view of
     * the source, not a copy.
     */
    fun <T> splitIntoChunks(list: List<T>, chunkSize: Int): List<List<T>> {
        return (list.indices step chunkSize).map { startIndex ->
            list.subList(startIndex, minOf(startIndex + chunkSize, list.size))
        }
    }

    /**
     * Copies the new days into dayList before chunking, so the splitList views are rebuilt over
     * the new contents. The calendar then returns to the whole-month view with selectedDayIndex
     * highlighted.
     */
    fun setDayData(dataList: List<RecordDayListResp>, selectedDayIndex: Int, weekIndex: Int, firstDayOffset: Int) {
        dayList.clear()
        dayList.addAll(dataList)
        this.weekIndex = weekIndex
        this.firstDayOffset = firstDayOffset
        this.selectedDayIndex = selectedDayIndex
        splitList = splitIntoChunks(dayList, 7)
        dayAdapter.setSelectedPosition(this.selectedDayIndex)
        dayAdapter.setList(dayList)

        isDayExpanded = false
        dayHideText.text = "收起日历"
        dayHideImg.setImageResource(R.drawable.arrow_up)
    }

    fun setDetailData(list: List<RecordPersonDtlListResp>) {
        detailAdapter.setList(list)
    }

    /**
     * Scrolls after the new list is set so the month at monthPosition is on screen.
     */
    fun setMonthData(list: List<RecordMonth>) {
        monthAdapter.setList(list)
        rvMonth.scrollToPosition(monthPosition)
    }

    fun setPersonData(list: List<WorkerOut>) {
        personAdapter.setList(list)
    }

}
