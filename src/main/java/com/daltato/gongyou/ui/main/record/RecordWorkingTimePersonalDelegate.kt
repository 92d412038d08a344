/*
 * Drives a personal time-record screen hosted by RecordWorkingTimePersonalActivity: a horizontal
 * month strip, a seven-column day grid, and a footer under the grid that shows the chosen day's
 * record or an add button. The host pushes data in through setMonths, setDayData and
 * bindRecordDetail. Taps here call back into the host (setCurrentMonth, buildCalendar,
 * setCurrentDay, requestDayRecords, switchWorker) so it can reload. The grid switches between the
 * full month in dayList and one week row from splitList, and currentSelectedDayNum is kept as an
 * index into the full month so both views point at the same day. initView must run before any data
 * call, because it creates the adapters and the footer views those calls write to.
 */
package com.daltato.gongyou.ui.main.record

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseTitleFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.databinding.RecordWorkingPersonalActivityBinding
import com.daltato.gongyou.ui.main.adapter.DayTimePersonAdapter
import com.daltato.gongyou.ui.main.adapter.MonthAdapter
import com.daltato.gongyou.util.DateKit
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.RecordDayListResp
import com.daltato.gongyou.vm.bean.RecordMonth
import com.daltato.gongyou.vm.bean.RecordPersonDtlListResp

class RecordWorkingTimePersonalDelegate : BaseTitleFragment() {

    lateinit var monthAdapter: MonthAdapter // 月份适配器
    private lateinit var dayAdapter: DayTimePersonAdapter // 日历适配器
    /**
     * When true, the adapter holds only splitList[currentWeekNum], so adapter positions run 0 to 6
     * within that week instead of across the month.
     */
    private var isDayExpand = false // 日历是否已收起为单周显示
    private var hasRecordJi = false // 是否有记时
    private lateinit var dayHideText: TextView // 展开收起文本
    private lateinit var dayHideImg: ImageView // 展开收起箭头
    private lateinit var dayHide: RelativeLayout // 展开收起容器
    private lateinit var btnRecord: TextView // 新增记时
    private lateinit var btnEdit: TextView // 编辑记时
    private lateinit var jishiOutLayout: LinearLayout // 记时容器
    private lateinit var btnDelete: TextView // 删除记时
    private lateinit var noJiLayout: ConstraintLayout // 记时状态1 无记时
    private lateinit var hasJiLayout: LinearLayout // 记时状态2 有记时
    private lateinit var tvDate1: TextView // 记时状态1 日期
    private lateinit var tvWeek1: TextView // 记时状态1 星期
    private lateinit var tvDate2: TextView // 记时状态2 日期
    private lateinit var tvWeek2: TextView // 记时状态2 星期
    private lateinit var tvMoney2: TextView // 记时状态2 金额
    private lateinit var detailZzwbImg: ImageView // 中晚白班 图片
    private lateinit var detailZzwbTv: TextView // 中晚白班 文字
    private lateinit var detailGongTime: TextView // 工时
    private lateinit var detailJia: TextView // 加工时
    private lateinit var detailZhengban: TextView // 正班
    private lateinit var detailJiabanBei: TextView // 加班倍数
    private lateinit var detailJiabanBei1: TextView
    private lateinit var detailJiabanBei2: TextView
    private lateinit var personalBeizhu: TextView // 备注
    /**
     * The full month grid as last given to setDayData, including cells whose hasData is -1, which
     * onDayClick ignores; splitList is cut from it.
     */
    private var dayList: MutableList<RecordDayListResp> = mutableListOf()
    /**
     * Zero-based position in the month strip; onMonthClick sends position + 1 to the host as the
     * month number, so position 0 becomes month 1.
     */
    private var selectedMonth = 8 // 选中的月份位置
    /**
     * Holds the first entry from the last non-empty bindRecordDetail call; the edit, container and
     * delete handlers do nothing while it is null.
     */
    var recordPersonDtl: RecordPersonDtlListResp? = null // 单人单天记时详情
    /**
     * 按周分割的日期列表
     */
    private lateinit var splitList: List<List<RecordDayListResp>>
    /**
     * 当前日历展示的是第几周
     */
    private var currentWeekNum: Int = 0
    /**
     * 选中的日期是第几个
     */
    private var currentSelectedDayNum: Int = 0
    /**
     * 第一周的偏移量
     */
    private var firstWeekOffset: Int = 0
    /**
     * Built on first access: an existing cachedBinding is reused, otherwise the static bind(View)
     * method is called by reflection on the first child of contentContainer and the result is
     * cached. The layout must already be inflated into contentContainer, which is why it is first
     * touched in initView.
     */
    private val _viewBinding by lazy {
        cachedBinding as RecordWorkingPersonalActivityBinding? ?: run {
            val bindMethod = RecordWorkingPersonalActivityBinding::class.java.getMethod(
                "bind",
                View::class.java
            )
            val binding = bindMethod.invoke(null, contentContainer.getChildAt(0))
                    as RecordWorkingPersonalActivityBinding
            cachedBinding = binding
            binding
        }
    }
    override fun getLayoutId(): Int = R.layout.record_working_personal_activity

    /**
     * 初始化视图
     */
    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.transparent))

        setupActivity(getActivity())
        getTitleBar().setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("记时")
        setLeftIcon(R.drawable.back_icon)
        bindSignInListener()
        //初始化月份适配器
        val layoutManager1 = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        // The month strip scrolls sideways, one item per month.
        _viewBinding.rvMonth.layoutManager = layoutManager1
        monthAdapter =
            MonthAdapter(R.layout.month_item)
        // The highlight is applied before data arrives, so the item at selectedMonth shows as
        // chosen once setMonths fills the list.
        monthAdapter.setSelectedPosition(selectedMonth)
        _viewBinding.rvMonth.adapter = monthAdapter
        monthAdapter.setOnItemClickListener { adapter, view, position ->
            onMonthClick(adapter, view, position)
        }
        //初始化日历适配器
        dayAdapter =
            DayTimePersonAdapter(R.layout.day_person_item)
        // Seven columns make each grid row one week, which is what lets chunkList(dayList, 7)
        // match the rows on screen.
        val layoutManager2 = GridLayoutManager(getActivity(), 7)
        _viewBinding.rvDay.layoutManager = layoutManager2
        _viewBinding.rvDay.adapter = dayAdapter
        dayAdapter.setOnItemClickListener { adapter, view, position ->
            onDayClick(adapter, view, position)
        }
        // Runs last so dayAdapter already exists; every footer view is a lateinit field set here,
        // so setDayData, bindRecordDetail and updateDateHeader fail if called before initView.
        addFooter(_viewBinding.rvDay)
    }

    /**
     * @description 添加页脚
     */
    private fun addFooter(view: RecyclerView) {
        // The record panel and the collapse toggle live in the grid's footer, so they sit directly
        // under the last row and move with the grid when it shrinks to one week.
        val footer = LayoutInflater.from(getActivity())
            .inflate(R.layout.record_working_time_personal_footer, view, false)
        dayAdapter.addFooterView(footer)
        dayHide = footer.findViewById(R.id.day_hide)
        dayHideText = footer.findViewById(R.id.day_hide_text)
        dayHideImg = footer.findViewById(R.id.day_hide_img)
        dayHide.setOnClickListener { view2 ->
            onDayToggleClick(view2)
        }
        noJiLayout = footer.findViewById(R.id.personal_no_ji_layout)
        hasJiLayout = footer.findViewById(R.id.personal_ji_layout)
        btnRecord = footer.findViewById(R.id.btnRecord)
        btnDelete = footer.findViewById(R.id.detailTimeDelete)
        btnEdit = footer.findViewById(R.id.detailTimeEdit)
        jishiOutLayout = footer.findViewById(R.id.jishiOutLayout)
        tvDate1 = footer.findViewById(R.id.tvDate1)
        tvWeek1 = footer.findViewById(R.id.tvWeek1)
        tvDate2 = footer.findViewById(R.id.tvDate2)
        tvWeek2 = footer.findViewById(R.id.tvWeek2)
        tvMoney2 = footer.findViewById(R.id.tvMoney2)
        detailZzwbImg = footer.findViewById(R.id.detailZzwbImg)
        detailZzwbTv = footer.findViewById(R.id.detailZzwbTv)
        detailGongTime = footer.findViewById(R.id.detailGongTime)
        detailJia = footer.findViewById(R.id.detailJia)
        detailZhengban = footer.findViewById(R.id.detailZhengban)
        detailJiabanBei = footer.findViewById(R.id.detailJiabanBei)
        detailJiabanBei1 = footer.findViewById(R.id.detailJiabanBei1)
        detailJiabanBei2 = footer.findViewById(R.id.detailJiabanBei2)
        personalBeizhu = footer.findViewById(R.id.personalBeizhu)
        btnRecord.setOnClickListener { view2 ->
            onAddWorkRecordBtnClick(view2)
        }
        btnEdit.setOnClickListener { view2 ->
            onEditBtnClick(view2)
        }
        jishiOutLayout.setOnClickListener { view2 ->
            onRecordContainer2Click(view2)
        }
        btnDelete.setOnClickListener { view2 ->
            onDeleteBtnClick(view2)
        }
    }

    /**
     * 月份点击的回调
     */
    private fun onMonthClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Only the position is used to pick the month; the host rebuilds the calendar and is
        // expected to call setDayData again with the new month.
        val recordMonth = adapter.data[position] as RecordMonth
        selectedMonth = position
        monthAdapter.setSelectedPosition(selectedMonth)
        (getActivity() as RecordWorkingTimePersonalActivity).setCurrentMonth(selectedMonth + 1)
        (getActivity() as RecordWorkingTimePersonalActivity).buildCalendar()
        // A full refresh clears the highlight on the previously chosen month as well as drawing
        // the new one.
        monthAdapter.notifyDataSetChanged()
        // The toggle returns to the full-month state to match the new grid the host builds.
        isDayExpand = false
        dayHideText.text = "收起日历"
        dayHideImg.setImageResource(R.drawable.arrow_up)
    }

    /**
     * 日期点击的回调
     */
    private fun onDayClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val recordDayListResp = adapter.data[position] as RecordDayListResp
        // Cells with hasData of -1 cannot be selected, so taps on them change nothing and trigger
        // no request.
        if (recordDayListResp.hasData != -1) {
            dayAdapter.setSelectedPosition(position)
            // In the one-week view the tap position is relative to that row, so the row offset is
            // added: week 2, position 3 gives index 3 + 2 * 7 = 17.
            if (isDayExpand) {
                currentSelectedDayNum = position + currentWeekNum * 7
            } else {
                currentSelectedDayNum = position
            }
            dayAdapter.notifyDataSetChanged()
            (getActivity() as RecordWorkingTimePersonalActivity).setCurrentDay(
                currentSelectedDayNum + 1 - firstWeekOffset + 1
            )
            // Needs the host's day to be set first, since the header reads currentMonth and
            // currentDay back from the host.
            updateDateHeader()
            (getActivity() as RecordWorkingTimePersonalActivity).requestDayRecords()
        }
    }

    /**
     * @description 展开收起日历点击事件
     */
    private fun onDayToggleClick(view: View?) {
        if (isDayExpand) {
            // Going back to the full month, the stored index is already absolute and is used as
            // the adapter position unchanged.
            dayAdapter.setSelectedPosition(currentSelectedDayNum)
            dayAdapter.setList(dayList)
            dayHideText.text = "收起日历"
            dayHideImg.setImageResource(R.drawable.arrow_up)
            isDayExpand = false
        } else {
            // Converts the absolute selected index into the index of its week row; the grid
            // starts with its blank cells, so index 10 is in row 1, the second row.
            currentWeekNum = currentSelectedDayNum / 7
            // Converts the absolute index to a position inside the week row, e.g. index 17 in week
            // 2 becomes 17 - 14 = 3.
            dayAdapter.setSelectedPosition(currentSelectedDayNum - currentWeekNum * 7)
            dayAdapter.setList(splitList[currentWeekNum])
            dayHideText.text = "展开日历"
            dayHideImg.setImageResource(R.drawable.arrow_down)
            isDayExpand = true
        }
    }

    /**
     * @description 新增记时按钮点击事件
     */
    private fun onAddWorkRecordBtnClick(view: View?) {
        val curDate = DateKit.formatDate(
            (getActivity() as RecordWorkingTimePersonalActivity).currentYear,
            (getActivity() as RecordWorkingTimePersonalActivity).currentMonth,
            (getActivity() as RecordWorkingTimePersonalActivity).currentDay
        )
        val workerIds = listOf(AppDroid.getInstance().getMyWorkerId())
        val mmDd = DateKit.formatMonthDay(
            (getActivity() as RecordWorkingTimePersonalActivity).currentYear,
            (getActivity() as RecordWorkingTimePersonalActivity).currentMonth,
            (getActivity() as RecordWorkingTimePersonalActivity).currentDay
        )

        // Only today or earlier can be recorded; a future date only shows a toast naming the month
        // and day.
        val isFuture = DateKit.isFutureDate(curDate)

        if (isFuture) {
            showToast("未到${mmDd}，不可记时")
        } else {
            // Opens the write screen for this user alone, passing a one-item list holding their
            // own worker id.
            RecordWorkingTimeWriteActivity.start(getActivity(), curDate, workerIds)
            getActivity().overridePendingTransition(R.anim.activity_slide_in, 0)
        }
    }

    /**
     * @description 编辑按钮点击事件
     */
    private fun onEditBtnClick(view: View?) {
        if (recordPersonDtl != null) {
            var dayTime = recordPersonDtl!!.recordTime
            // Only the first ten characters of recordTime are passed on; a shorter value goes
            // through whole.
            if (dayTime.length > 10) {
                dayTime = dayTime.substring(0, 10)
            }
            RecordWorkingTimeEditActivity.start(
                getActivity(),
                recordPersonDtl!!.workRecordId,
                recordPersonDtl!!.workerId,
                dayTime
            )
        }
    }

    /**
     * @description 记时容器点击事件
     */
    private fun onRecordContainer2Click(view: View?) {
        // Same action as the edit button: tapping anywhere on the record panel opens the edit
        // screen for this record.
        if (recordPersonDtl != null) {
            var dayTime = recordPersonDtl!!.recordTime
            if (dayTime.length > 10) {
                dayTime = dayTime.substring(0, 10)
            }
            RecordWorkingTimeEditActivity.start(
                getActivity(),
                recordPersonDtl!!.workRecordId,
                recordPersonDtl!!.workerId,
                dayTime
            )
        }
    }

    /**
     * 删除确认弹窗的回调
     */
    class DeleteWindowListener(private val delegate: RecordWorkingTimePersonalDelegate) :
        ConfirmDialog.ConfirmDialogListener {
        override fun onRightClick(fragment: DialogFragment?) {
            fragment?.dismissAllowingStateLoss()
        }

        override fun onNeutralClick(fragment: DialogFragment?) {
            fragment?.dismissAllowingStateLoss()
        }

        override fun onLeftClick(fragment: DialogFragment?) {
            val host = delegate.getActivity() as RecordWorkingTimePersonalActivity
            // Reads recordPersonDtl again when confirmed, so the id sent is whatever record is
            // bound at that moment; the !! throws if it has been cleared.
            host.switchWorker(delegate.recordPersonDtl!!.workRecordId)
            fragment?.dismissAllowingStateLoss()
        }
    }
    /**
     * @description 删除按钮点击事件
     */
    private fun onDeleteBtnClick(view: View?) {
        // With no record bound the dialog is not shown at all.
        if (recordPersonDtl != null) {
            ConfirmDialog.showIn(getActivity())
                .setTitle(getString(R.string.dialog_delete_tip))
                .setMessage(getString(R.string.dialog_delete_text))
                .hideRightButton()
                .setLeftButtonText(getString(R.string.dialog_delete_confirm))
                .setListener(DeleteWindowListener(this))
        }
    }

    /**
     * Stores the position only; the adapter highlight is not changed here, and setMonths scrolls
     * to this position, so it should be called before setMonths.
     */
    fun setSelectedMonth(position: Int) {
        selectedMonth = position
    }

    /**
     * @description 按步长分割列表
     */
    fun <T> chunkList(list: List<T>, i: Int): List<List<T>> {
        val mutableList: MutableList<List<T>> = ArrayList()
        val lastIndex = list.size - 1
        for (next in 0..lastIndex step i) {
            val end1 = next + i
            mutableList.add(list.subList(next, end1.coerceAtMost(list.size)))
        }
        return mutableList
    }

    /**
     * 更新日期头部
     */
    private fun updateDateHeader() {
        // Produces text such as "9—8" for month 9, day 8, from the host's current date.
        val dateText = (getActivity() as RecordWorkingTimePersonalActivity).currentMonth.toString() + "—" + (getActivity() as RecordWorkingTimePersonalActivity).currentDay.toString()
        val weekText = DateKit.getWeekdayName(
            (getActivity() as RecordWorkingTimePersonalActivity).currentYear,
            (getActivity() as RecordWorkingTimePersonalActivity).currentMonth,
            (getActivity() as RecordWorkingTimePersonalActivity).currentDay
        )
        // Both the no-record and has-record layouts get the same date, so whichever one is visible
        // is correct.
        tvDate1.text = dateText
        tvDate2.text = dateText

        tvWeek1.text = weekText
        tvWeek2.text = weekText
    }

    fun setDayData(
        dataList: List<RecordDayListResp>,
        selectedDay: Int,
        currentWeek: Int,
        firstWeekOffset: Int
    ) {
        // selectedDay is an index into this full list, not a day of the month; currentWeek is the
        // row used if the grid is later collapsed.
        dayList.clear()
        dayList.addAll(dataList)
        currentWeekNum = currentWeek
        this.firstWeekOffset = firstWeekOffset
        currentSelectedDayNum = selectedDay
        splitList = chunkList(dayList, 7)
        dayAdapter.setSelectedPosition(currentSelectedDayNum)
        dayAdapter.setList(dayList)
        // New data always opens the full month, whatever the toggle showed before.
        isDayExpand = false
        dayHideText.text = "收起日历"
        dayHideImg.setImageResource(R.drawable.arrow_up)
        // The footer shows the chosen day from the first load on, not only after a day is tapped.
        updateDateHeader()
    }

    /**
     * @description 单人单天记时详情
     */
    fun bindRecordDetail(data: List<RecordPersonDtlListResp>?) {
        if (data != null && data.isNotEmpty()) {
            // Only the first detail is shown and kept, even if the list holds several.
            recordPersonDtl = data[0]
            tvMoney2!!.text = "¥" + PriceFormatter.format(recordPersonDtl!!.totalDaySalary)
            // dateType 1, 2 and 3 pick their own icon, label and colour; any other value,
            // including 0, falls through to the last style.
            if (recordPersonDtl!!.dateType == 1) {
                detailZzwbImg!!.setImageResource(R.drawable.time_ic_zao1)
                detailZzwbTv!!.text = "早班"
                detailZzwbTv!!.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_55DCEB))
            } else if (recordPersonDtl!!.dateType == 2) {
                detailZzwbImg!!.setImageResource(R.drawable.time_ic_zhong1)
                detailZzwbTv!!.text = "中班"
                detailZzwbTv!!.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_FFD768))
            } else if (recordPersonDtl!!.dateType == 3) {
                detailZzwbImg!!.setImageResource(R.drawable.time_ic_wan1)
                detailZzwbTv!!.text = "晚班"
                detailZzwbTv!!.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_4C9AFF))
            } else {
                detailZzwbImg!!.setImageResource(R.drawable.time_ic_bai1)
                detailZzwbTv!!.text = "白班"
                detailZzwbTv!!.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_F98B60))
            }
            detailGongTime.text = "正班" + PriceFormatter.format(recordPersonDtl!!.curTime) + "小时"
            // With no overtime the overtime text stays INVISIBLE so its space is kept, while the
            // multiplier views are GONE and take no space.
            if (recordPersonDtl!!.curOverTime > 0) {
                detailJia.text = "加班" + PriceFormatter.format(recordPersonDtl!!.curOverTime) + "小时"
                detailJia.visibility = View.VISIBLE
                detailJiabanBei.visibility = View.VISIBLE
                detailJiabanBei1.visibility = View.VISIBLE
                detailJiabanBei2.visibility = View.VISIBLE
            } else {
                detailJia.visibility = View.INVISIBLE
                detailJiabanBei.visibility = View.GONE
                detailJiabanBei1.visibility = View.GONE
                detailJiabanBei2.visibility = View.GONE
            }
            detailZhengban.text = PriceFormatter.format(recordPersonDtl!!.workPrice)
            detailJiabanBei.text = PriceFormatter.format(recordPersonDtl!!.curOverTimeMultiple)
            personalBeizhu.text = recordPersonDtl!!.curRemark
            hasRecordJi = true
            noJiLayout!!.visibility = View.GONE
            hasJiLayout!!.visibility = View.VISIBLE
        } else {
            hasRecordJi = false
            noJiLayout!!.visibility = View.VISIBLE
            hasJiLayout!!.visibility = View.GONE
        }
    }

    fun setMonths(data: List<RecordMonth>?) {
        monthAdapter.setList(data)
        // Scrolls so the month at selectedMonth is in view once the list is filled.
        _viewBinding.rvMonth.scrollToPosition(selectedMonth)
    }

    private fun bindSignInListener() {
        // Wires the view with id personalSignIn to onSignInClick.
        setClickListener(
            { view -> onSignInClick(view) }, R.id.personalSignIn
        )
    }

    private fun onSignInClick(v: View?) {
    }
}
