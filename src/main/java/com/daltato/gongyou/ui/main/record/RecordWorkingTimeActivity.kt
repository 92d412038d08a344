/*
 * Shows a project's work-time records as a month calendar, with a year switcher, a month strip, a
 * worker list for the selected day and that day's record details. Loading runs as a chain:
 * requestMonthData asks RecordWorkingVM for per-day counts, and the observed result redraws the
 * grid through fillCalendar. fillCalendar then requests the worker list and the selected day's
 * records, whose results go to the view delegate. currentYear, currentMonth and currentDay are the
 * shared selection that every request and grid build reads, so initToday must set them, and today,
 * before the first build. String events on EventBus re-run parts of this chain.
 */
package com.daltato.gongyou.ui.main.record

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.util.CalendarUtil
import com.daltato.gongyou.util.DateKit
import com.daltato.gongyou.vm.RecordWorkingVM
import com.daltato.gongyou.vm.bean.PageListResp
import com.daltato.gongyou.vm.bean.RecordDayListResp
import com.daltato.gongyou.vm.bean.RecordListReq
import com.daltato.gongyou.vm.bean.RecordMonth
import com.daltato.gongyou.vm.bean.RecordUserListReq
import com.daltato.gongyou.vm.bean.WorkerInside
import com.daltato.gongyou.vm.bean.WorkerOut
import java.time.LocalDate
import viewmodel.ViewModelLookup
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RecordWorkingTimeActivity : BaseActivity<RecordWorkingTimeDelegate>() {

    /**
     * Created on first access through ViewModelLookup; observeViewModel touches it before any
     * request is sent.
     */
    private val recordWorkingVM: RecordWorkingVM by lazy {
        ViewModelLookup.get(
            this,
            RecordWorkingVM::class.java
        )
    }
    /**
     * Filled from AppDroid's projectId in initView and sent as the id in every view-model request.
     */
    private var userId = 0L
    private lateinit var today: LocalDate
    /**
     * Upper bound for onNextYearClick; initToday replaces all these start values with the current
     * year and date.
     */
    private var maxYear = 2025
    var currentYear = 2025
        private set
    /**
     * Unlike currentYear, these have public setters; fillCalendar and buildCalendar clamp
     * currentDay to the month length.
     */
    var currentMonth = 9
    var currentDay = 12
    /**
     * Rebuilt by each grid build as Monday-first cells, with blank cells before day 1.
     */
    private var dayList: MutableList<RecordDayListResp> = mutableListOf()

    /**
     * 处理日历数据结果
     */
    private fun handleDayListResult(result: InfoResult<*>) {
        // Both branches redraw the grid: success merges the month's day summaries, and failure
        // draws the bare month so the selection still moves.
        if (result.isSuccess) {
            viewDelegate.hideLoading()
            fillCalendar(result.data as List<RecordDayListResp>)
        } else {
            viewDelegate.hideLoading()
            buildCalendar()
        }
    }

    /**
     * 处理人员列表结果
     */
    private fun handleWorkerListResult(result: InfoResult<*>) {
        if (result.isSuccess) {
            // A null or empty list becomes a new empty list, so showWorkerList always gets a
            // mutable list it can append to. Loading is not hidden on this success path.
            val workers = (result.data as MutableList<WorkerOut>?)?.takeIf { it.isNotEmpty() } ?: mutableListOf()
            showWorkerList(workers)
        } else {
            viewDelegate.hideLoading()
            viewDelegate.showToast(result.msg)
        }
    }

    /**
     * 记录列表结果集
     */
    private fun handleRecordPageResult(result: InfoResult<*>) {
        if (result.isSuccess) {
            val pageResp = result.data as PageListResp?
            if (pageResp != null) {
                // Only a non-null page with non-null rows updates the details; a success without
                // rows leaves the earlier details shown.
                if (pageResp.rows != null) {
                    viewDelegate.setDetailData(pageResp.rows.toMutableList())
                }
            }
        } else {
            viewDelegate.hideLoading()
        }
    }

    /**
     * 删除结果
     */
    private fun handleDeleteResult(result: InfoResult<*>) {
        if (result.isSuccess) {
            viewDelegate.hideLoading()
            viewDelegate.showToast("删除成功")
            // When the counts then load successfully, fillCalendar also re-requests the worker
            // list and the selected day's records.
            requestMonthData()
        } else {
            viewDelegate.hideLoading()
            viewDelegate.showToast(result.msg)
        }
    }

    /**
     * 上一年
     */
    fun onPreYearClick(v: View?) {
        // Years run from 2020 up to maxYear, and at either bound the click does nothing. Month and
        // day are kept, and the grid redraws when the month counts return.
        if (currentYear > 2020) {
            currentYear--
            viewDelegate.binding.tvYear.text = currentYear.toString()
            requestMonthData()
        }
    }

    /**
     * 下一年
     */
    fun onNextYearClick(v: View?) {
        if (currentYear < maxYear) {
            currentYear++
            viewDelegate.binding.tvYear.text = currentYear.toString()
            requestMonthData()
        }
    }

    fun onRecordClick(v: View?) {
        // curDate goes to the future check and to the write screen; showDate is used only in the
        // message.
        val curDate = DateKit.formatDate(currentYear, currentMonth, currentDay)
        val showDate = DateKit.formatMonthDay(currentYear, currentMonth, currentDay)
        val workerIds = getSelectedProjectWorkerIds()

        // Two checks run before the write screen opens: at least one worker must be chosen, and
        // the selected date must not be in the future.
        if (workerIds.isEmpty()) {
            viewDelegate.showToast(getString(R.string.record_write_no_user_choose))
            return
        }

        if (DateKit.isFutureDate(curDate)) {
            viewDelegate.showToast("未到${showDate}，不可记时")
            return
        }

        RecordWorkingTimeWriteActivity.start(this, curDate, workerIds)
        // Only an incoming animation is set; 0 gives the outgoing side none.
        this.overridePendingTransition(R.anim.activity_slide_in, 0)
    }

    /**
     * 填充日历数据
     */
    private fun fillCalendar(dataList: List<RecordDayListResp>) {
        // The list is replaced rather than cleared, so the previous list object is left untouched.
        dayList = mutableListOf()
        val firstDay = LocalDate.of(currentYear, currentMonth, 1)
        // ISO day-of-week runs from Monday 1 to Sunday 7, so the grid starts with firstDayWeek - 1
        // blank cells.
        val firstDayWeek = firstDay.dayOfWeek.value
        val maxDay = firstDay.lengthOfMonth()
        // Keeps the selection inside the month, e.g. day 29 of February 2024 becomes 28 after
        // moving to 2023.
        if (currentDay > maxDay) {
            currentDay = maxDay
        }
        // These are sent after the clamp, so the worker and record requests use a day that exists
        // in this month.
        requestUserList()
        requestRecordList()
        // Cells run for i from 1 to maxDay + firstDayWeek - 1. For example, a 30-day month
        // starting on Wednesday (3) gives 32 cells: i 1 and 2 are blank and day 1 is at i 3.
        val index = maxDay + firstDayWeek
        for (i in 1 until index) {
            val firstRecord = RecordDayListResp()
            // 月初之前的空白格
            if (i < firstDayWeek) {
                // -1 marks a blank cell and 0 a day without records; the merge below sets 1.
                firstRecord.hasData = -1
            } else {
                firstRecord.hasData = 0
            }
            if (i >= firstDayWeek) {
                val myIndex = i - firstDayWeek + 1
                val curDate = LocalDate.of(currentYear, currentMonth, myIndex)

                // isToday is set only when the selected day is also today, so no other cell
                // carries the flag.
                if (myIndex == currentDay) {
                    if (curDate.isEqual(today)) {
                        firstRecord.isToday = true
                    }
                }
                firstRecord.dayText = myIndex.toString()
            }
            dayList.add(firstRecord)
        }

        // Days are matched by day of month only. Each cell takes the totals and flags of every
        // entry for that day, so the last match wins. Any exception, such as a date string that
        // LocalDate.parse rejects, ends the merge silently, and the grid is still shown with the
        // cells filled so far.
        try {
            for (calendarResp in dayList) {
                for (recordDayListResp in dataList) {
                    val tDate = LocalDate.parse(recordDayListResp.day)
                    // Skips cells with empty dayText; the loop above leaves dayText unset for the
                    // leading blanks.
                    if (!TextUtils.isEmpty(calendarResp.dayText)) {
                        val day = calendarResp.dayText.toInt()
                        if (tDate.dayOfMonth == day) {
                            calendarResp.hasData = 1
                            calendarResp.curPriceFlag = recordDayListResp.curPriceFlag
                            calendarResp.remarkFlag = recordDayListResp.remarkFlag
                            calendarResp.overFlag = recordDayListResp.overFlag
                            calendarResp.totalPrice = recordDayListResp.totalPrice
                            calendarResp.totalTime = recordDayListResp.totalTime
                            calendarResp.totalWork = recordDayListResp.totalWork
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        // Zero-based list index of the selected day, where day d sits at d + firstDayWeek - 2. For
        // example, day 12 in a month starting on Wednesday is at index 13.
        val dayPosition = (currentDay + firstDayWeek - 1) - 1
        // CalendarUtil's result is reduced by one before it goes to the delegate.
        val maxPosition = CalendarUtil.getCalendarMaxPosition(currentYear, currentMonth, currentDay) - 1
        viewDelegate.setDayData(dayList, dayPosition, maxPosition, firstDayWeek)
    }

    /**
     * Sends each view-model LiveData to its handler; the count and delete handlers also start
     * further requests.
     */
    private fun observeViewModel() {
        observe(recordWorkingVM.dayWorkCountLiveData) {
            handleDayListResult(it)
        }
        observe(recordWorkingVM.canRecordUserListLiveData) {
            handleWorkerListResult(it)
        }

        observe(recordWorkingVM.recordListLiveData) {
            handleRecordPageResult(it)
        }

        observe(recordWorkingVM.deleteLiveData) {
            handleDeleteResult(it)
        }
    }

    /**
     * 记工详情
     */
    fun requestRecordList() {
        // 日期
        val startDay = DateKit.getDayStartTime(currentYear, currentMonth, currentDay)
        // Covers the selected day from its start time to its end time, with userId passed both to
        // the call and inside the request.
        val endDay = DateKit.getDayEndTime(currentYear, currentMonth, currentDay)
        val recordListReq = RecordListReq(startDay, endDay, userId)
        recordWorkingVM.daltatoWorkRecordList(userId, recordListReq)
    }

    /**
     * 请求当前月份的数据
     */
    fun requestMonthData() {
        // This loading indicator is hidden by the count and delete handlers; the month range
        // ignores currentDay.
        viewDelegate.showLoading(null)
        val startTime = DateKit.getMonthStartTime(currentYear, currentMonth)
        val endTime = DateKit.getMonthEndTime(currentYear, currentMonth)
        recordWorkingVM.calcDayWorkCount(userId, startTime, endTime)
    }

    /**
     * 请求可以新增的人员列表
     */
    fun requestUserList() {
        val selectDate = DateKit.getDayStartTime(currentYear, currentMonth, currentDay)
        // Starts from the beginning of the selected day, with the fixed arguments 1 and 100.
        val recordUserListReq = RecordUserListReq(userId, selectDate, 1, 100)
        recordWorkingVM.getCanRecordUserList(userId, recordUserListReq)
    }

    private fun initMonthList() {
        // Twelve fixed labels with January at index 0, matching the currentMonth - 1 position set
        // in initToday.
        val monthList: MutableList<RecordMonth> = mutableListOf()
        val month1 = RecordMonth("1月")
        val month2 = RecordMonth("2月")
        val month3 = RecordMonth("3月")
        val month4 = RecordMonth("4月")
        val month5 = RecordMonth("5月")
        val month6 = RecordMonth("6月")
        val month7 = RecordMonth("7月")
        val month8 = RecordMonth("8月")
        val month9 = RecordMonth("9月")
        val month10 = RecordMonth("10月")
        val month11 = RecordMonth("11月")
        val month12 = RecordMonth("12月")

        monthList.add(month1)
        monthList.add(month2)
        monthList.add(month3)
        monthList.add(month4)
        monthList.add(month5)
        monthList.add(month6)
        monthList.add(month7)
        monthList.add(month8)
        monthList.add(month9)
        monthList.add(month10)
        monthList.add(month11)
        monthList.add(month12)
        viewDelegate.setMonthData(monthList)
    }

    private fun bindClickListeners() {
        // Sends the two year buttons and the record button to their click handlers.
        viewDelegate.setClickListener(
            { onPreYearClick(it) },
            R.id.btnPreYear,
        )
        viewDelegate.setClickListener(
            { onNextYearClick(it) },
            R.id.btnNextYear,
        )
        viewDelegate.setClickListener({ onRecordClick(it) },
            R.id.btnRecord,
        )
    }

    private fun showWorkerList(dataList: MutableList<WorkerOut>) {
        // An empty list hides the chooser and its divider, but it is still passed on, so any
        // workers shown before are replaced.
        if (dataList.isEmpty()) {
            viewDelegate.chooseWorkerLayout.visibility = View.GONE
            viewDelegate.chooseWorkerLine.visibility = View.GONE
            viewDelegate.setPersonData(dataList)
        } else {
            viewDelegate.chooseWorkerLayout.visibility = View.VISIBLE
            viewDelegate.chooseWorkerLine.visibility = View.VISIBLE

            // Two extra entries with zero ids and a shared blank WorkerInside are appended after
            // the real workers. They differ only in their second-to-last argument, 1 and 2.
            val item = WorkerInside("", "", "", "", "", "", 0, )
            val addPerson = WorkerOut(0L, 0L, 0L, 0, 0, 0, 0.0, 0.0, 0.0, 0.0, 0.0, item, 0, "", 1, 0)
            val addWorker = WorkerOut(0L, 0L, 0L, 0, 0, 0, 0.0, 0.0, 0.0, 0.0, 0.0, item, 0, "", 2, 0)
            dataList.add(addPerson)
            dataList.add(addWorker)
            viewDelegate.setPersonData(dataList)
        }
    }

    /**
     * Builds the same grid as fillCalendar, but without merging server data and without requesting
     * workers or records. It is used at startup and when the counts request fails.
     */
    private fun buildCalendar() {
        dayList = mutableListOf()
        val firstDay = LocalDate.of(currentYear, currentMonth, 1)
        val firstDayWeek = firstDay.dayOfWeek.value
        val maxDay = firstDay.lengthOfMonth()
        if (currentDay > maxDay) {
            currentDay = maxDay
        }
        val index = maxDay + firstDayWeek
        for (i in 1 until index) {
            val firstRecord = RecordDayListResp()
            // 月初之前的空白格
            if (i < firstDayWeek) {
                firstRecord.hasData = -1
            } else {
                firstRecord.hasData = 0
            }
            if (i >= firstDayWeek) {
                val myIndex = i - firstDayWeek + 1
                val curDate = LocalDate.of(currentYear, currentMonth, myIndex)

                if (myIndex == currentDay) {
                    if (curDate.isEqual(today)) {
                        firstRecord.isToday = true
                    }
                }
                firstRecord.dayText = myIndex.toString()
            }
            dayList.add(firstRecord)
        }
        val dayPosition = (currentDay + firstDayWeek - 1) - 1
        val maxPosition = CalendarUtil.getCalendarMaxPosition(currentYear, currentMonth, currentDay) - 1
        viewDelegate.setDayData(dayList, dayPosition, maxPosition, firstDayWeek)
    }

    override fun getDelegateClass(): Class<RecordWorkingTimeDelegate> {
        return RecordWorkingTimeDelegate::class.java
    }

    override fun initView() {
        // Order matters: observers come first, then initToday sets today and the selection that
        // requestMonthData and the grid builds read. today is lateinit, so building the grid
        // before initToday would throw.
        super.initView()
        setAutoStatusBar(false)
        userId = AppDroid.getInstance().projectId
        // 绑定ViewModel
        observeViewModel()
        // 绑定点击事件
        bindClickListeners()
        // 初始化当前日期
        initToday()
        // 请求当到月份的数据
        requestMonthData()

        // 初始化月份数据
        initMonthList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts from the first onStart until destroy, so refresh events still arrive
        // while the activity is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Events are delivered on the main thread, so the requests and UI calls run there. Other
     * strings are ignored. RECORD_REFRESH_ALL also requests the records directly, and a successful
     * month reload requests them again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(content: String) {
        if ("RECORD_REFRESH_ALL" == content) {
            // 更新所有数据
            requestMonthData()
            requestRecordList()
        } else if ("RECORD_REFRESH_DETAIL" == content) {
            // 更新记工数据
            requestRecordList()
        } else if ("RECORD_REFRESH_USER" == content) {
            // 更新用户列表
            requestUserList()
        }
    }

    private fun getSelectedProjectWorkerIds(): MutableList<Long> {
        val selectedProjectWorkerIds: MutableList<Long> = mutableListOf()
        // Reads the delegate's adapter, so the selection matches what the user ticked. Only
        // entries with choose 1 count, and each one adds its projectWorkerId.
        val personList = viewDelegate.personAdapter.data
        for (workerOut in personList) {
            if (workerOut.choose == 1) {
                selectedProjectWorkerIds.add(workerOut.projectWorkerId)
            }
        }
        return selectedProjectWorkerIds
    }

    private fun initToday() {
        today = LocalDate.now()
        // The current year becomes the highest year onNextYearClick can reach.
        maxYear = today.year
        currentYear = today.year
        currentMonth = today.monthValue
        currentDay = today.dayOfMonth
        // 选中年
        viewDelegate.binding.tvYear.text = currentYear.toString()
        // 选中月
        viewDelegate.monthPosition = currentMonth - 1
        // The month index is zero-based, so it uses currentMonth - 1.
        viewDelegate.monthAdapter.setSelectedPosition(currentMonth - 1)
        // 布局日历
        buildCalendar()
    }

    companion object Launcher {
        /**
         * Starts the screen with no extras; the project comes from AppDroid in initView.
         */
        fun start(context: Context) {
            val starter = Intent(context, RecordWorkingTimeActivity::class.java)
            context.startActivity(starter)
        }
    }

}
