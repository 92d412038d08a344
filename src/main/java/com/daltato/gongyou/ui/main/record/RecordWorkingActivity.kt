/*
 * The selection is held in currentYear, currentMonth and currentDay. initView sets it to today,
 * draws an empty month and loads the month's counts. When the counts arrive the grid is filled and
 * the day's worker list and records follow, so a month reload refreshes everything. Year buttons
 * and EventBus strings trigger the same loads. The record button takes the chosen workers and the
 * date to the write screen.
 */
package com.daltato.gongyou.ui.main.record

import android.content.Context
import android.content.Intent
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

/**
 * Team 记工 calendar (by day): month/day picker, the workers that can still be recorded for the
 * chosen day and the day's records. Works like RecordWorkingTimeActivity, by 工 instead of hours.
 */
class RecordWorkingActivity : BaseActivity<RecordWorkingDelegate>() {

    private val recordWorkingVM: RecordWorkingVM by lazy {
        ViewModelLookup.get(this, RecordWorkingVM::class.java)
    }

    /**
     * Read once in initView from the app's current project.
     */
    private var projectId = 0L
    private lateinit var today: LocalDate
    /**
     * initView replaces these with today's year, month and day before anything reads them.
     */
    private var maxYear = 2025
    private var currentYear = 2025
    private var currentMonth = 9
    private var currentDay = 12

    /**
     * Only stores the month. Nothing reloads until one of the load methods is called.
     */
    fun setCurrentMonth(month: Int) {
        currentMonth = month
    }

    fun setCurrentDay(day: Int) {
        currentDay = day
    }

    override fun getDelegateClass(): Class<RecordWorkingDelegate> {
        return RecordWorkingDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        projectId = AppDroid.getInstance().projectId
        observeViewModel()
        viewDelegate.setClickListener({ onPreYearClick() }, R.id.btnPreYear)
        viewDelegate.setClickListener({ onNextYearClick() }, R.id.btnNextYear)
        viewDelegate.setClickListener({ onRecordClick() }, R.id.btnRecord)
        today = LocalDate.now()
        // The next-year button stops at the current year.
        maxYear = today.year
        currentYear = today.year
        currentMonth = today.monthValue
        currentDay = today.dayOfMonth
        viewDelegate.binding.tvYear.text = currentYear.toString()
        // Month positions are zero-based, so month 9 selects position 8.
        viewDelegate.selectedMonth = currentMonth - 1
        viewDelegate.monthAdapter.setSelectedPosition(currentMonth - 1)
        viewDelegate.setMonthList((1..12).map { RecordMonth("${it}月") })
        // An empty grid is drawn first so the calendar shows while loading.
        fillCalendar(emptyList())
        loadMonthRecords()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(content: String) {
        // RECORD_REFRESH_ALL reloads the month, and its observer then reloads both lists.
        when (content) {
            "RECORD_REFRESH_ALL" -> loadMonthRecords()
            "RECORD_REFRESH_DETAIL" -> loadDayRecords()
            "RECORD_REFRESH_USER", "WORKER_REFRESH_ALL" -> loadUserRecords()
        }
    }

    private fun observeViewModel() {
        observe(recordWorkingVM.dayWorkCountLiveData) { result: InfoResult<*> ->
            viewDelegate.hideLoading()
            // A failure draws the month with no marks instead of showing a message.
            val days = if (result.isSuccess) (result.data as List<RecordDayListResp>?) ?: emptyList() else emptyList()
            fillCalendar(days)
            // The day may have been clamped to the new month's length, so both lists follow it.
            loadUserRecords()
            loadDayRecords()
        }
        observe(recordWorkingVM.canRecordUserListLiveData) { result: InfoResult<*> ->
            if (result.isSuccess) {
                // The list is copied into a mutable list so the two tiles can be added after it.
                showWorkerList((result.data as List<WorkerOut>?)?.toMutableList() ?: mutableListOf())
            } else {
                viewDelegate.showToast(result.msg)
            }
        }
        observe(recordWorkingVM.recordListLiveData) { result: InfoResult<*> ->
            if (result.isSuccess) {
                // A failure leaves the previous detail list showing.
                viewDelegate.setDetailList((result.data as PageListResp?)?.rows ?: emptyList())
            }
        }
    }

    /**
     * 请求当前月份的数据
     */
    fun loadMonthRecords() {
        viewDelegate.showLoading(null)
        val startTime = DateKit.getMonthStartTime(currentYear, currentMonth)
        val endTime = DateKit.getMonthEndTime(currentYear, currentMonth)
        recordWorkingVM.calcDayWorkCount(projectId, startTime, endTime)
    }

    /**
     * 请求选中日可记工的人员
     */
    fun loadUserRecords() {
        val selectDate = DateKit.getDayStartTime(currentYear, currentMonth, currentDay)
        recordWorkingVM.getCanRecordUserList(projectId, RecordUserListReq(projectId, selectDate, 1, 100))
    }

    /**
     * 选中日的记工详情
     */
    fun loadDayRecords() {
        val startDay = DateKit.getDayStartTime(currentYear, currentMonth, currentDay)
        val endDay = DateKit.getDayEndTime(currentYear, currentMonth, currentDay)
        recordWorkingVM.daltatoWorkRecordList(projectId, RecordListReq(startDay, endDay, projectId))
    }

    private fun onPreYearClick() {
        // The year stops at 2020. Month and day are kept, and fillCalendar clamps the day, so day
        // 29 of February becomes 28 in a non-leap year.
        if (currentYear > 2020) {
            currentYear--
            viewDelegate.binding.tvYear.text = currentYear.toString()
            loadMonthRecords()
        }
    }

    private fun onNextYearClick() {
        if (currentYear < maxYear) {
            currentYear++
            viewDelegate.binding.tvYear.text = currentYear.toString()
            loadMonthRecords()
        }
    }

    private fun onRecordClick() {
        val curDate = DateKit.formatDate(currentYear, currentMonth, currentDay)
        val showDate = DateKit.formatMonthDay(currentYear, currentMonth, currentDay)
        // Only rows with personType 0 and choose 1 become worker ids.
        val workerIds = viewDelegate.personAdapter.data
            .filter { it.personType == 0 && it.choose == 1 }
            .map { it.projectWorkerId }
            .toMutableList()
        if (workerIds.isEmpty()) {
            viewDelegate.showToast(getString(R.string.record_write_no_user_choose))
            return
        }
        // The future-date check runs after the worker check, so a missing selection is reported
        // first.
        if (DateKit.isFutureDate(curDate)) {
            viewDelegate.showToast("未到${showDate}，不可记工")
            return
        }
        RecordWorkingWriteActivity.start(this, curDate, workerIds)
        // The write screen slides in with no exit animation.
        overridePendingTransition(R.anim.activity_slide_in, 0)
    }

    /**
     * Lays out the month grid (firstDayWeek - 1 blank cells, then the days) and marks the days
     * that have records.
     */
    private fun fillCalendar(records: List<RecordDayListResp>) {
        val firstDay = LocalDate.of(currentYear, currentMonth, 1)
        val firstDayWeek = firstDay.dayOfWeek.value
        val maxDay = firstDay.lengthOfMonth()
        // Clamping matters when the month or year changes. For example, day 31 moving into a
        // 30-day month becomes 30, and the lists then load for that day.
        if (currentDay > maxDay) {
            currentDay = maxDay
        }
        val dayList = recordMonthCells(currentYear, currentMonth, currentDay, today, records)
        // Day d sits after firstDayWeek - 1 blanks at index d + firstDayWeek - 2. For example, day
        // 1 of a month starting on a Wednesday (3) is at index 2.
        val dayPosition = currentDay + firstDayWeek - 2
        val maxPosition = CalendarUtil.getCalendarMaxPosition(currentYear, currentMonth, currentDay) - 1
        viewDelegate.setDayData(dayList, dayPosition, maxPosition, firstDayWeek)
    }

    /**
     * Shows the workers; when there are any, the two tiles "添加" (type 1) and "删除" (type 2)
     * follow them.
     */
    private fun showWorkerList(workers: MutableList<WorkerOut>) {
        // With no workers, the chooser and its line are hidden, and the empty list is still set.
        if (workers.isEmpty()) {
            viewDelegate.chooseWorkerLayout.visibility = View.GONE
            viewDelegate.chooseWorkerLine.visibility = View.GONE
        } else {
            viewDelegate.chooseWorkerLayout.visibility = View.VISIBLE
            viewDelegate.chooseWorkerLine.visibility = View.VISIBLE
            // Both tiles share one empty WorkerInside and zero ids, and they are added to the
            // passed list itself.
            val item = WorkerInside("", "", "", "", "", "", 0)
            workers.add(WorkerOut(0L, 0L, 0L, 0, 0, 0, 0.0, 0.0, 0.0, 0.0, 0.0, item, 0, "", 1, 0))
            workers.add(WorkerOut(0L, 0L, 0L, 0, 0, 0, 0.0, 0.0, 0.0, 0.0, 0.0, item, 0, "", 2, 0))
        }
        viewDelegate.setPersonList(workers)
    }

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, RecordWorkingActivity::class.java))
        }
    }
}
