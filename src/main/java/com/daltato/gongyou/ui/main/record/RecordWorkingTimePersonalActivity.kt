/*
 * Drives the personal hour calendar. initView makes today the selected year, month and day, then
 * buildCalendar asks the view model for the month's per-day counts. When the counts arrive, the
 * grid is filled and the selected day's records are requested, and the delegate shows them as the
 * detail list. Year, month and day are shared state that the delegate changes through the setters
 * before it calls buildCalendar or requestDayRecords. Refreshes arrive as EventBus strings, which
 * this screen also posts after a delete, so a successful delete rebuilds the whole month.
 */
package com.daltato.gongyou.ui.main.record

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.ui.main.accountperson.AccountPersonActivity
import com.daltato.gongyou.ui.main.stat.RecordStatActivity
import com.daltato.gongyou.util.CalendarUtil
import com.daltato.gongyou.util.DateKit
import com.daltato.gongyou.vm.RecordWorkingVM
import com.daltato.gongyou.vm.bean.PageListResp
import com.daltato.gongyou.vm.bean.RecordDayListResp
import com.daltato.gongyou.vm.bean.RecordListReq
import com.daltato.gongyou.vm.bean.RecordMonth
import java.time.LocalDate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

/**
 * Personal 记时 calendar: a worker sees their own hours for the chosen day and can add, edit or
 * delete that day's record.
 */
class RecordWorkingTimePersonalActivity : BaseActivity<RecordWorkingTimePersonalDelegate>() {

    /**
     * Resolved on first use, which is inside observeViewModel.
     */
    private val recordWorkingVM: RecordWorkingVM by lazy {
        ViewModelLookup.get(this, RecordWorkingVM::class.java)
    }

    /** The current project id, the owner of every request (as in RecordWorkingPersonalActivity). */
    private var projectId = 0L
    /**
     * Assigned in initView before the first buildCalendar, which reads it through fillCalendar.
     */
    private lateinit var today: LocalDate
    /**
     * initView replaces these starting values with today's date. maxYear caps the next-year button
     * at the current year.
     */
    private var maxYear = 2025
    private var year = 2025
    private var month = 9
    private var day = 1

    val currentYear: Int get() = year
    val currentMonth: Int get() = month
    val currentDay: Int get() = day

    /**
     * Only stores the month. Nothing is reloaded here.
     */
    fun setCurrentMonth(month: Int) {
        this.month = month
    }

    fun setCurrentDay(day: Int) {
        this.day = day
    }

    override fun getDelegateClass(): Class<RecordWorkingTimePersonalDelegate> {
        return RecordWorkingTimePersonalDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        // Read once, so every count, list and stat request on this screen uses the project that
        // was current when the screen opened.
        projectId = AppDroid.getInstance().projectId
        observeViewModel()
        bindClickListeners()
        today = LocalDate.now()
        maxYear = today.year
        year = today.year
        month = today.monthValue
        day = today.dayOfMonth
        showYear()
        // The delegate's month index starts at 0, so September is index 8.
        viewDelegate.setSelectedMonth(month - 1)
        // Twelve labels, 1月 to 12月.
        viewDelegate.setMonths((1..12).map { RecordMonth("${it}月") })
        buildCalendar()
    }

    override fun onStart() {
        super.onStart()
        // The screen registers in onStart but unregisters only in onDestroy. This check stops a
        // second register when the screen restarts, which EventBus would reject as a duplicate.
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

    /**
     * Runs on the main thread because both branches touch views. RECORD_REFRESH_ALL rebuilds the
     * month, and RECORD_REFRESH_DETAIL reloads only the selected day.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(msg: String) {
        when (msg) {
            "RECORD_REFRESH_ALL" -> buildCalendar()
            "RECORD_REFRESH_DETAIL" -> requestDayRecords()
        }
    }

    private fun showYear() {
        (viewDelegate.findView(R.id.tvYear) as TextView).text = "$year"
    }

    private fun bindClickListeners() {
        viewDelegate.setClickListener({
            // 2020 is the earliest year reachable.
            if (year > 2020) {
                year--
                showYear()
                buildCalendar()
            }
        }, R.id.btnPreYear)
        viewDelegate.setClickListener({
            // The year cannot go past maxYear, the year the screen opened in.
            if (year < maxYear) {
                year++
                showYear()
                buildCalendar()
            }
        }, R.id.btnNextYear)
        //个人对工记账
        viewDelegate.setClickListener({
            AccountPersonActivity.start(this, "")
        }, R.id.personalAccounting)
        //个人对工统计
        viewDelegate.setClickListener({
            val date = LocalDate.now()
            // Uses the worker id saved under key_stat_worker_id, or 0 when none is saved. The
            // month and year passed on are today's, not the calendar's selection.
            val workerId: Long = LocalStorage.getLong("key_stat_worker_id", 0L)
            RecordStatActivity.start(this, workerId, 2, projectId, date.monthValue, date.year, 3)
        }, R.id.personalDuigong)
    }

    private fun observeViewModel() {
        // Even a failed count fills an empty grid and requests the day, so the detail list
        // refreshes either way.
        observe(recordWorkingVM.dayWorkCountLiveData) { result: InfoResult<*> ->
            viewDelegate.hideLoading()
            fillCalendar(if (result.isSuccess) (result.data as List<RecordDayListResp>?) ?: emptyList() else emptyList())
            requestDayRecords()
        }
        observe(recordWorkingVM.recordListLiveData) { result: InfoResult<*> ->
            if (result.isSuccess) {
                // A null page gives a null rows list to the delegate.
                viewDelegate.bindRecordDetail((result.data as PageListResp?)?.rows)
            } else {
                // On failure the old detail is cleared before the message shows.
                viewDelegate.bindRecordDetail(null)
                viewDelegate.showToast(result.msg)
            }
        }
        observe(recordWorkingVM.deleteLiveData) { result: InfoResult<*> ->
            viewDelegate.hideLoading()
            if (result.isSuccess) {
                viewDelegate.showToast("删除成功")
                // This screen receives its own post through onStringEvent and rebuilds the month.
                // Any other subscribed screen refreshes too.
                EventBus.getDefault().post("RECORD_REFRESH_ALL")
            } else {
                viewDelegate.showToast(result.msg)
            }
        }
    }

    /**
     * Lays out the chosen month and loads its record marks; the reply fills the grid and reloads
     * the chosen day.
     */
    fun buildCalendar() {
        // The grid is drawn first without marks, so the month shows while its counts load.
        fillCalendar(emptyList())
        viewDelegate.showLoading(null)
        // Requests the whole month, from its start time to its end time. The reply lands in the
        // dayWorkCountLiveData observer.
        recordWorkingVM.calcDayWorkCount(
            projectId, DateKit.getMonthStartTime(year, month), DateKit.getMonthEndTime(year, month)
        )
    }

    fun requestDayRecords() {
        // Covers the selected day from its start time to its end time.
        val req = RecordListReq(
            DateKit.getDayStartTime(year, month, day), DateKit.getDayEndTime(year, month, day), projectId
        )
        recordWorkingVM.daltatoWorkRecordList(projectId, req)
    }

    /**
     * Deletes the given record (confirmed by the delegate's dialog); the month is reloaded once
     * the server agrees.
     */
    fun switchWorker(workRecordId: Long) {
        // The loading indicator is hidden by the deleteLiveData observer when the reply arrives.
        viewDelegate.showLoading(null)
        recordWorkingVM.deleteDaltatoWorkRecord(workRecordId)
    }

    private fun fillCalendar(records: List<RecordDayListResp>) {
        val firstDay = LocalDate.of(year, month, 1)
        val firstDayWeek = firstDay.dayOfWeek.value
        val maxDay = firstDay.lengthOfMonth()
        // Clamps the day when the new month is shorter. For example, day 31 kept while switching
        // to April becomes 30.
        if (day > maxDay) {
            day = maxDay
        }
        val dayList = recordMonthCells(year, month, day, today, records)
        val maxPosition = CalendarUtil.getCalendarMaxPosition(year, month, day) - 1
        // The selected position assumes firstDayWeek - 1 empty cells before day 1, with
        // firstDayWeek running from 1 for Monday to 7 for Sunday. For example, day 1 in a month
        // starting on Wednesday (3) sits at 1 + 3 - 2 = 2.
        viewDelegate.setDayData(dayList, day + firstDayWeek - 2, maxPosition, firstDayWeek)
    }

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, RecordWorkingTimePersonalActivity::class.java))
        }
    }
}
