/*
 * Shows a month calendar of one worker's work records, with buttons to change the year and a
 * detail list for the selected day. initView first sets up the observers and click handlers.
 * initToday then sets the year, month and day and draws a grid without data, and loadMonthRecords
 * asks RecordWorkingVM for per-day summaries. When the summaries arrive, applyDayRecords rebuilds
 * the grid, marks the days that have data and calls loadDayRecords for the selected day, whose
 * rows go to the delegate's detail panel. currentYear, currentMonth and currentDay are shared by
 * both loaders and both grid builders, and EventBus string events can rerun either load.
 */
package com.daltato.gongyou.ui.main.record

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.ui.main.accountperson.AccountPersonActivity
import com.daltato.gongyou.ui.main.stat.RecordStatActivity
import com.daltato.gongyou.util.CalendarUtil
import com.daltato.gongyou.util.DateKit
import com.daltato.gongyou.vm.RecordWorkingVM
import com.daltato.gongyou.vm.bean.RecordDayListResp
import com.daltato.gongyou.vm.bean.RecordListReq
import com.daltato.gongyou.vm.bean.RecordMonth
import viewmodel.ViewModelLookup
import java.time.LocalDate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecordWorkingPersonalActivity : BaseActivity<RecordWorkingPersonalDelegate>() {

    private val recordWorkingVmLazy = lazy { ViewModelLookup.get(this, RecordWorkingVM::class.java) }

    /**
     * Set in initView from the app instance before any load, and sent both as its own argument and
     * inside RecordListReq.
     */
    private var workerId: Long = 0 // 员工id
    /**
     * Upper limit for the next-year button; initToday replaces it with the current year.
     */
    private var maxYear = 2025
    var currentYear = 2025
    var currentMonth = 9
    var currentDay = 1
    private lateinit var today: LocalDate
    /**
     * One cell per grid slot, with blank cells first; each grid build assigns a new list instead
     * of editing the old one.
     */
    private var dayList = mutableListOf<RecordDayListResp>()
    /**
     * today must be set here before any grid build, because both builders compare cells against it
     * and reading a lateinit before it is set throws. Month positions start at zero, so month 9
     * selects position 8.
     */
    private fun initToday() {
        today = LocalDate.now()
        maxYear = today.year
        currentYear = today.year
        currentMonth = today.monthValue
        currentDay = today.dayOfMonth

        viewDelegate.binding.tvYear.text = "$currentYear"
        viewDelegate.setMonthIndex(currentMonth - 1)
        viewDelegate.monthAdapter.setSelectedPosition(currentMonth - 1)
        buildCalendar()
    }

    /**
     * The labels are in calendar order, so a list position plus one is the month number kept in
     * currentMonth.
     */
    private fun initMonths() {
        val monthList = mutableListOf<RecordMonth>()
        monthList.add(RecordMonth("1月"))
        monthList.add(RecordMonth("2月"))
        monthList.add(RecordMonth("3月"))
        monthList.add(RecordMonth("4月"))
        monthList.add(RecordMonth("5月"))
        monthList.add(RecordMonth("6月"))
        monthList.add(RecordMonth("7月"))
        monthList.add(RecordMonth("8月"))
        monthList.add(RecordMonth("9月"))
        monthList.add(RecordMonth("10月"))
        monthList.add(RecordMonth("11月"))
        monthList.add(RecordMonth("12月"))
        viewDelegate.setMonthData(monthList)
    }

    /**
     * Asks for per-day summaries across the whole of currentYear/currentMonth; the loading
     * indicator stays up until dayWorkCountLiveData answers, and both outcomes hide it.
     */
    fun loadMonthRecords() {
        viewDelegate.showLoading(null)
        getRecordWorkingVM().calcDayWorkCount(
            workerId, DateKit.getMonthStartTime(currentYear, currentMonth),
            DateKit.getMonthEndTime(currentYear, currentMonth)
        )
    }

    /**
     * Fetches the records of the selected day only; the result arrives in recordListLiveData and
     * is bound in observeViewModel.
     */
    fun loadDayRecords() {
        val map = RecordListReq(
            DateKit.getDayStartTime(currentYear, currentMonth, currentDay),
            DateKit.getDayEndTime(currentYear, currentMonth, currentDay),
            workerId
        )
        getRecordWorkingVM().daltatoWorkRecordList(workerId, map)
    }

    override fun getDelegateClass(): Class<RecordWorkingPersonalDelegate> = RecordWorkingPersonalDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        workerId = AppDroid.getInstance().getProjectId()
        // Observers are registered before the first load, so the month result cannot arrive before
        // they exist.
        observeViewModel()
        bindClickListeners()
        initToday()
        initMonths()
        loadMonthRecords()
    }

    private fun bindClickListeners() {
        viewDelegate.setClickListener({
            // Years below 2020 can't be reached; a year change keeps the month and day and fetches
            // the month again.
            if (currentYear > 2020) {
                currentYear--
                viewDelegate.binding.tvYear.text = "$currentYear"
                loadMonthRecords()
            }
        }, R.id.btnPreYear)
        viewDelegate.setClickListener({
            if (currentYear < maxYear) {
                currentYear++
                viewDelegate.binding.tvYear.text = "$currentYear"
                loadMonthRecords()
            }
        }, R.id.btnNextYear)

        //个人对工记账
        viewDelegate.setClickListener({
            AccountPersonActivity.start(this, "")
        }, R.id.personalAccounting)
        //个人对工统计
        viewDelegate.setClickListener({
            // Statistics open on the real current month and year, not the ones shown in the
            // calendar.
            val date = LocalDate.now()
            val year = date.year
            val month = date.monthValue

            // Read from local storage, with 0 when the key is absent.
            val stringId: Long =
                LocalStorage.getLong("key_stat_worker_id", 0L)
            RecordStatActivity.start(
                this@RecordWorkingPersonalActivity,
                stringId,
                0,
                workerId,
                month,
                year,
                3
            )
        }, R.id.personalDuigong)

    }

    /**
     * 构建日历数据
     */
    private fun buildCalendar() {
        dayList = mutableListOf()
        // 使用Java8-Time API获取当月第一天的星期
        val firstDayOfMonth = LocalDate.of(currentYear, currentMonth, 1)
        // ISO day of week, 1 for Monday through 7 for Sunday, so firstDayOfWeek - 1 blank cells
        // come before day 1.
        val value = firstDayOfMonth.dayOfWeek.value
        val firstDayOfWeek = value
        val daysInMonth = firstDayOfMonth.lengthOfMonth()

        // Clamps the kept day to the month's length, for example 31 becomes 30 in a 30-day month,
        // so LocalDate.of and the selected index stay valid.
        if (currentDay > daysInMonth) {
            currentDay = daysInMonth
        }

        // 添加日期
        for (i in 1 until firstDayOfWeek + daysInMonth) {
            val dayItem = RecordDayListResp()
            if (i < firstDayOfWeek) {
                dayItem.hasData = -1
            } else {
                dayItem.hasData = 0
            }
            if (i >= firstDayOfWeek) {
                val day = i - firstDayOfWeek + 1
                val currentDate = LocalDate.of(currentYear, currentMonth, day)
                // isToday is set only on the selected day, and only when that date is the real
                // today.
                if (day == currentDay) {
                    // 判断是否为今天
                    if (currentDate.isEqual(today)) {
                        dayItem.isToday = true
                    }
                }
                dayItem.dayText = "$day"
            }
            dayList.add(dayItem)
        }

        val maxWeeks = CalendarUtil.getCalendarMaxPosition(currentYear, currentMonth, currentDay)
        // The selected index is the day's zero-based position plus the blank cells; day 1 in a
        // month starting on Wednesday gives 0 + 2 = 2.
        viewDelegate.setDayData(dayList, currentDay - 1 + firstDayOfWeek - 1, maxWeeks - 1, firstDayOfWeek)
        viewDelegate.updateDateViews()
    }

    private fun getRecordWorkingVM(): RecordWorkingVM = recordWorkingVmLazy.value

    private fun observeViewModel() {
        // On failure the grid is drawn without data and no day detail is requested, because only
        // applyDayRecords calls loadDayRecords.
        observe(getRecordWorkingVM().dayWorkCountLiveData) {
            if (it.isSuccess) {
                viewDelegate.hideLoading()
                applyDayRecords(it.data as List<RecordDayListResp>)
            } else {
                viewDelegate.hideLoading()
                buildCalendar()
            }
        }

        observe(getRecordWorkingVM().recordListLiveData) {
            if (it.isSuccess) {
                val info = it.data
                val rows = info?.rows
                // Missing data and missing rows both clear the detail panel by binding null.
                if (info != null && rows != null) {
                    viewDelegate.bindPersonDetail(rows)
                } else {
                    viewDelegate.bindPersonDetail(null)
                }
            } else {
                viewDelegate.hideLoading()
                viewDelegate.bindPersonDetail(null)
                viewDelegate.showToast(it.msg)
            }
        }
    }

    private fun applyDayRecords(dataList: List<RecordDayListResp>) {
        dayList = mutableListOf()
        // 使用Java8-Time API获取当月第一天的星期
        val firstDayOfMonth = LocalDate.of(currentYear, currentMonth, 1)
        val firstDayOfWeek = firstDayOfMonth.dayOfWeek.value  // 1=周一, 7=周日
        val daysInMonth = firstDayOfMonth.lengthOfMonth()

        if (currentDay > daysInMonth) {
            currentDay = daysInMonth
        }
        // Called after the clamp so the request uses a day that exists in this month; it is sent
        // before the grid is finished.
        loadDayRecords()

        // 添加日期
        for (i in 1 until firstDayOfWeek + daysInMonth) {
            val dayItem = RecordDayListResp()
            if (i < firstDayOfWeek) {
                dayItem.hasData = -1
            } else {
                dayItem.hasData = 0
            }
            if (i >= firstDayOfWeek) {
                val day = i - firstDayOfWeek + 1
                val currentDate = LocalDate.of(currentYear, currentMonth, day)
                if (day == currentDay) {
                    // 判断是否为今天
                    if (currentDate.isEqual(today)) {
                        dayItem.isToday = true
                    }
                }
                dayItem.dayText = "$day"
            }
            dayList.add(dayItem)
        }

        // 填充有数据的日期
        try {
            val mutableList = dayList
            var matchDate: LocalDate
            var day: Int
            for (item in mutableList) {
                for (resp in dataList) {
                    // LocalDate.parse reads ISO year-month-day text, and only the day of month of
                    // the result is compared with the cell.
                    matchDate = LocalDate.parse(resp.day)
                    // Blank cells have no dayText, so they are skipped and keep hasData -1.
                    if (!TextUtils.isEmpty(item.dayText)) {
                        day = item.dayText.toInt()
                        if (matchDate.dayOfMonth == day) {
                            item.hasData = 1 // 标记为有数据
                            item.curPriceFlag = resp.curPriceFlag
                            item.remarkFlag = resp.remarkFlag
                            item.overFlag = resp.overFlag
                            item.totalPrice = resp.totalPrice
                            item.totalTime = resp.totalTime
                            item.totalWork = resp.totalWork
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        val maxWeeks = CalendarUtil.getCalendarMaxPosition(currentYear, currentMonth, currentDay)
        viewDelegate.setDayData(dayList, currentDay - 1 + firstDayOfWeek - 1, maxWeeks - 1, firstDayOfWeek)
        // The footer follows the loaded month and day, as after buildCalendar.
        viewDelegate.updateDateViews()

    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check lets onStart run many times without a second register, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only in onDestroy keeps events arriving while the activity is stopped in
        // the background.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Events are delivered on the main thread, so the loaders can show loading and update views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(msg: String) {
        // RECORD_REFRESH_ALL reloads the month, which reloads the day as well;
        // RECORD_REFRESH_DETAIL reloads only the selected day's list; any other string is ignored.
        when (msg) {
            "RECORD_REFRESH_ALL" -> {
                loadMonthRecords()
            }

            "RECORD_REFRESH_DETAIL" -> {
                loadDayRecords()
            }
        }
    }

    companion object Launcher {
        /**
         * Starts the activity with no extras; initView takes the worker id from the app instance.
         */
        fun start(context: Context) {

            val intent = Intent(context, RecordWorkingPersonalActivity::class.java)
            context.startActivity(intent)
        }
    }
}
