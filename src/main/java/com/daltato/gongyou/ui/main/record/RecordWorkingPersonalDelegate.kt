/*
 * Drives a personal work-record screen: a horizontal month strip, a seven-column day grid, and a
 * footer under the grid that switches between the whole month and one week and shows the selected
 * day's record or a record button. The host RecordWorkingPersonalActivity holds currentYear,
 * currentMonth and currentDay; month and day clicks write those fields and then ask the activity
 * to load data. Loaded data comes back in through setMonthData, setDayData and bindPersonDetail.
 * initView must run before any of these, because the adapters and every footer view are lateinit
 * fields assigned there.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseTitleFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.RecordWorkingPersonalActivityBinding
import com.daltato.gongyou.ui.main.adapter.DayPersonAdapter
import com.daltato.gongyou.ui.main.adapter.MonthAdapter
import com.daltato.gongyou.util.DateKit
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.RecordDayListResp
import com.daltato.gongyou.vm.bean.RecordMonth
import com.daltato.gongyou.vm.bean.RecordPersonDtlListResp

/**
 * Each cast of activity to RecordWorkingPersonalActivity throws if the fragment is hosted by any
 * other activity.
 */
class RecordWorkingPersonalDelegate : BaseTitleFragment() {
    lateinit var monthAdapter: MonthAdapter
    private lateinit var dayAdapter: DayPersonAdapter

    // 优先使用已缓存的 binding，没有时再绑定容器的第一个子 View 并缓存
    private val bindingLazy by lazy {
        cachedBinding as RecordWorkingPersonalActivityBinding?
            ?: RecordWorkingPersonalActivityBinding.bind(contentContainer.getChildAt(0)).also { cachedBinding = it }
    }
    val binding get() = bindingLazy

    private lateinit var dayHideLayout: RelativeLayout
    private lateinit var dayHideText: TextView
    private lateinit var dayHideImg: ImageView
    private lateinit var btnRecord: TextView
    private lateinit var btnEdit: TextView
    private lateinit var noJiLayout: ConstraintLayout
    private lateinit var hasJiLayout: LinearLayout
    private lateinit var tvDate1: TextView
    private lateinit var tvWeek1: TextView
    private lateinit var tvDate2: TextView
    private lateinit var tvWeek2: TextView
    private lateinit var tvMoney2: TextView
    private lateinit var tvDianValue: TextView
    private lateinit var tvJiabanTime: TextView
    private lateinit var personalBeizhu: TextView

    /**
     * True means the grid currently shows a single week, and false means it shows the full month,
     * despite the name.
     */
    private var dayExpanded: Boolean = false
    private var  hasRecord: Boolean = false
    private var personDetail: RecordPersonDtlListResp? = null

    private var dayList: MutableList<RecordDayListResp> = mutableListOf()
    private lateinit var weekSplitList: List<List<RecordDayListResp>>
    private var weekIndex = 0
    private var selectedDayPosition = 0           // 选中日期在 dayList 中的位置
    private var firstDayOffset = 0          // 第一天在 dayList 中的偏移
    /**
     * onMonthClick turns this index into a month number as index + 1, so the default 8 corresponds
     * to month 9.
     */
    private var selectedMonthIndex = 8 // 当前选中的月份索引

    override fun getLayoutId() = R.layout.record_working_personal_activity

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent))
        setupActivity(activity)
        rootView.setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("记工")
        setLeftIcon(R.drawable.back_icon)

        bindSignInClick()

        // 月历 RecyclerView 初始化
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvMonth.layoutManager = linearLayoutManager
        monthAdapter = MonthAdapter(R.layout.month_item).apply {
            setSelectedPosition(selectedMonthIndex) // 默认选中当前月
        }
        binding.rvMonth.adapter = monthAdapter
        monthAdapter.setOnItemClickListener ( ::onMonthClick )

        // 日历 RecyclerView 初始化
        dayAdapter = DayPersonAdapter(R.layout.day_person_item)
        // Seven columns make each grid row one week, which matches the chunks of seven built by
        // splitList for the collapsed view.
        binding.rvDay.layoutManager = GridLayoutManager(activity, 7)
        binding.rvDay.adapter = dayAdapter
        dayAdapter.setOnItemClickListener (::onDayClick)

        // rv_day 添加尾部 item
        addFooter(binding.rvDay)
    }

    /** 点击月份 */
    private fun onMonthClick(adapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        (adapter.data[pos] as RecordMonth).run {
            // The month number given to the activity is pos + 1, so tapping the first entry (pos
            // 0) selects month 1.
            selectedMonthIndex = pos
            monthAdapter.setSelectedPosition(selectedMonthIndex)
            (activity as RecordWorkingPersonalActivity).currentMonth = selectedMonthIndex + 1

            (activity as RecordWorkingPersonalActivity).loadMonthRecords() // 加载选择月份的日历和记录

            monthAdapter.notifyDataSetChanged()
            // The month load repopulates the days, so the footer toggle is reset to the full-month
            // state.
            dayExpanded = false
            // Resetting here keeps the label and arrow consistent with dayExpanded, since the
            // reloaded month is shown in full.
            dayHideText.text = "收起日历"
            dayHideImg.setImageResource(R.drawable.arrow_up)
        }
    }

    /** day_person_item 点击事件 */
    private fun onDayClick(adapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        (adapter.data[pos] as RecordDayListResp).run {
            // Cells with hasData equal to -1 cannot be selected, so clicking one changes nothing
            // and loads nothing.
            if (this.hasData != -1)  {
                dayAdapter.setSelectedPosition(pos)

                if (dayExpanded) {
                    // 只显示一周时，位置需加上该周的偏移
                    selectedDayPosition = pos + weekIndex * 7
                } else {
                    // 显示整月时，位置即为 dayList 中的位置
                    selectedDayPosition = pos
                }

                dayAdapter.notifyDataSetChanged()
                val dayValue = selectedDayPosition + 1 - firstDayOffset
                (activity as RecordWorkingPersonalActivity).currentDay = dayValue + 1
                // This runs after currentDay is written above, because updateDateViews reads the
                // date from the activity.
                updateDateViews()

                (activity as RecordWorkingPersonalActivity).loadDayRecords()
            }
        }
    }

    /** 点击展开收起日历 */
    private fun onDayHideClick(v: View) {
        if (dayExpanded) {
            // 当前只显示一周，恢复显示整月
            dayAdapter.setSelectedPosition(selectedDayPosition)
            // selectedDayPosition is always kept as a full-month index, so it can be reused
            // directly when the full dayList is restored.
            dayAdapter.setList(dayList)

            dayHideText.setText("收起日历")
            dayHideImg.setImageResource(R.drawable.arrow_up)
            dayExpanded = false
        } else {
            // 当前显示整月，收起为选中日期所在的一周
            weekIndex = selectedDayPosition / 7
            dayAdapter.setSelectedPosition(selectedDayPosition - weekIndex * 7)
            // weekSplitList is assigned only in setDayData, so collapsing before any day data
            // arrives throws UninitializedPropertyAccessException.
            dayAdapter.setList(weekSplitList[weekIndex])

            dayHideText.setText("展开日历")
            dayHideImg.setImageResource(R.drawable.arrow_down)
            dayExpanded = true
        }
    }

    /** 点击去记工 */
    private fun onRecordClick(v: View) {
        // The date comes entirely from the activity's current fields, so it reflects the most
        // recent month and day clicks.
        val dateStr = DateKit.formatDate((activity as RecordWorkingPersonalActivity).currentYear, (activity as RecordWorkingPersonalActivity).currentMonth, (activity as RecordWorkingPersonalActivity).currentDay)
        val workerId = listOf(AppDroid.getInstance().myWorkerId)
        val dateUpStr = DateKit.formatMonthDay((activity as RecordWorkingPersonalActivity).currentYear, (activity as RecordWorkingPersonalActivity).currentMonth, (activity as RecordWorkingPersonalActivity).currentDay)

        // 未来的日期不能记工
        if (DateKit.isFutureDate(dateStr)) {
            showToast("未到${dateUpStr}，不可记工")
            return
        }

        // The worker list always holds exactly one id, which is the current user's worker id.
        RecordWorkingWriteActivity.start(activity, dateStr, workerId)
        activity.overridePendingTransition(R.anim.activity_slide_in, 0)
    }

    /** 点击编辑 */
    private fun onEditClick(v: View) {
        // personDetail is only set after bindPersonDetail receives a non-empty list; until then
        // the edit button does nothing.
        personDetail?.let {
            RecordWorkingEditActivity.start(activity, it.workRecordId, it.workerId, it.recordType)
        }
    }

    /** 点击签到（暂无操作） */
    private fun onSignInClick(v: View) {
    }

    /**
     * Attaches onSignInClick to the view with id personalSignIn via the base class's
     * setClickListener.
     */
    private fun bindSignInClick()   = setClickListener(::onSignInClick, R.id.personalSignIn)

    /** 添加尾部item */
    private fun addFooter(view: RecyclerView) {
        // 添加尾部
        val footerView = LayoutInflater.from(activity).inflate(R.layout.record_working_personal_footer, view, false)
        dayAdapter.run {
            addFooterView(footerView)
        }

        // The footer is inflated against the RecyclerView with attachToRoot false, so it gets
        // suitable layout params and is added only through addFooterView. All footer fields below
        // are assigned here.
        dayHideLayout = footerView?.findViewById(R.id.day_hide)!!
        dayHideText = footerView.findViewById(R.id.day_hide_text)
        dayHideImg = footerView.findViewById(R.id.day_hide_img)
        dayHideLayout.setOnClickListener(::onDayHideClick)

        noJiLayout = footerView.findViewById(R.id.personal_no_ji_layout)
        hasJiLayout = footerView.findViewById(R.id.personal_ji_layout)
        tvDate1 = footerView.findViewById(R.id.tvDate1)
        tvWeek1 = footerView.findViewById(R.id.tvWeek1)
        tvDate2 = footerView.findViewById(R.id.tvDate2)
        tvWeek2 = footerView.findViewById(R.id.tvWeek2)
        tvMoney2 = footerView.findViewById(R.id.tvMoney2)
        tvDianValue = footerView.findViewById(R.id.tvDianValue)
        tvJiabanTime = footerView.findViewById(R.id.tvJiabanTime)
        personalBeizhu = footerView.findViewById(R.id.personalBeizhu)

        btnRecord = footerView.findViewById(R.id.btnRecord)
        btnEdit = footerView.findViewById(R.id.personalBtnEdit)
        btnRecord.setOnClickListener(::onRecordClick)
        btnEdit.setOnClickListener(::onEditClick)
    }

    /**
     * Splits the list into consecutive chunks of the given size, with a shorter last chunk. For
     * example, 31 items with size 7 give five lists, the last holding 3. An empty input gives an
     * empty result. subList returns views of the source list, which is why setDayData rebuilds the
     * split each time it refills dayList.
     */
    private fun <T> splitList(list: List<T>, size: Int): List<List<T>> {
        val result = mutableListOf<List<T>>()
        for (i in 0..list.lastIndex step  size) {
            val end = minOf(i + size, list.size)
            result.add(list.subList(i, end))  // 左闭右开
        }
        return result
    }

    fun updateDateViews(){
        // Produces text such as "9—14" from the activity's month and day, and the same text goes
        // to both footer date labels.
        val monthDay = "${(activity as RecordWorkingPersonalActivity).currentMonth}—${(activity as RecordWorkingPersonalActivity).currentDay}"
        val weekday  = DateKit.getWeekdayName((activity as RecordWorkingPersonalActivity).currentYear, (activity as RecordWorkingPersonalActivity).currentMonth, (activity as RecordWorkingPersonalActivity).currentDay)

        tvDate1.text = monthDay
        tvDate2.text = monthDay
        tvWeek1.text = weekday
        tvWeek2.text = weekday
    }

    /**
     * Only stores the index; setMonthData later scrolls to it, and the adapter's highlight is not
     * changed here.
     */
    fun setMonthIndex(i: Int) {
        selectedMonthIndex = i
    }

    /** 设置 日历管理 */
    fun setDayData(dataList: List<RecordDayListResp>, selectPos: Int, week: Int, firstDay: Int ) {
        // The data is copied into this fragment's own list, so later changes to the caller's list
        // do not affect the grid.
        dayList.clear()
        dayList.addAll(dataList)

        // The incoming week is stored, but the grid below still shows the full month. weekIndex is
        // recomputed from selectedDayPosition when the user collapses the grid.
        weekIndex = week
        firstDayOffset = firstDay

        selectedDayPosition = selectPos
        // This must follow the refill of dayList, because the week chunks are views over its
        // current contents.
        weekSplitList = splitList(dayList, 7)

        dayAdapter.setSelectedPosition(selectedDayPosition)
        dayAdapter.setList(dayList) //  setNewData 方法会替换所有数据

        // New day data always starts in full-month mode with the matching label and arrow.
        dayExpanded = false
        dayHideText.text = "收起日历"
        dayHideImg.setImageResource(R.drawable.arrow_up)
    }

    /**
     * 记工界面 arr:  下面文本显示
     */
    fun bindPersonDetail(arr: List<RecordPersonDtlListResp>?) {
        if (arr != null && arr.isNotEmpty()) {
            // Only the first entry of the list is displayed.
            val detail: RecordPersonDtlListResp = arr[0]
            personDetail = detail

            tvMoney2.text = "¥" + PriceFormatter.format(detail.totalDaySettlePrice)
            tvDianValue.text = PriceFormatter.format(detail.curWork) + "工"

            // overSettleType selects the unit for the overtime text: 0 shows "0", 1 shows work
            // units, and 2 shows hours. Any other value leaves the previous text unchanged.
            if (detail.overSettleType == 0) {
                tvJiabanTime.text = "0"
            } else if (detail.overSettleType == 1) {
                tvJiabanTime.text = PriceFormatter.format(detail.curOverWork) + "工"
            } else if (detail.overSettleType == 2) {
                tvJiabanTime.text = PriceFormatter.format(detail.curOverTime) + "h"
            }

            personalBeizhu.text = detail.curRemark
            hasRecord = true
            // Exactly one of the two footer panels is visible: the detail panel when a record
            // exists, otherwise the prompt to record.
            noJiLayout.visibility = View.GONE
            hasJiLayout.visibility = View.VISIBLE
        } else {
            hasRecord = false
            noJiLayout.visibility = View.VISIBLE
            hasJiLayout.visibility = View.GONE
        }
    }

    fun setMonthData(list: List<RecordMonth>) {
        monthAdapter.setList(list)
        // Scrolling happens after setList so that the target position exists in the new data.
        binding.rvMonth.scrollToPosition(selectedMonthIndex) // 滚动到选中月
    }
}
