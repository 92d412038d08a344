/*
 * Runs the employment home screen, which shows either job rows under expectation tabs or person
 * rows under position tabs by swapping adapters on two shared RecyclerViews, chosen by the app's
 * employment type. Tab taps, tab switches and contact taps write into the host, cast to
 * JobFragment (cityCode, jobCategoryId, mode), and then ask it to loadCurrentTab. The host pushes
 * results back through updateExpectList, updateZhiweiList, setJobPage and setTalentPage. One
 * selectedPosition serves whichever top adapter is attached, and it is reset to 0 on every mode
 * switch or tab-list update. bindView must run first, because initViews and every view method go
 * through getBinding.
 */
package com.daltato.gongyou.ui.employment

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseNoViewFragment
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.daltato.gongyou.base.api.PageResponse
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.EmpJobFragmentBinding
import com.daltato.gongyou.ui.employment.adapter.JobItemAdapter
import com.daltato.gongyou.ui.employment.adapter.JobTopAdapter
import com.daltato.gongyou.ui.employment.adapter.RecruitItemAdapter
import com.daltato.gongyou.ui.employment.adapter.RecruitTopAdapter
import com.daltato.gongyou.ui.employment.first.EmpAddRoleBoss2Activity
import com.daltato.gongyou.ui.map.MapCityChooseActivity2
import com.daltato.gongyou.util.PhoneCallUtil
import com.daltato.gongyou.util.UserInfoUtil
import com.daltato.gongyou.vm.bean.JobExpectItem
import com.daltato.gongyou.vm.bean.JobHomeItem
import com.daltato.gongyou.vm.bean.ZhiweiItem
import paging.PageLoader
import paging.PageWrapper

class EmploymentFragment : BaseNoViewFragment() {
    /**
     * Non-null only between bindView and releaseBinding; getBinding throws outside that window.
     */
    private var binding: EmpJobFragmentBinding? = null
    private lateinit var jobItemAdapter: JobItemAdapter
    private lateinit var jobTopAdapter: JobTopAdapter
    private lateinit var recItemAdapter: RecruitItemAdapter
    private lateinit var recTopAdapter: RecruitTopAdapter
    /**
     * Last number received from either list's contact or call button; it starts empty and is kept
     * even when no call is placed.
     */
    private var phone: String = ""
    /**
     * Index of the highlighted tab in whichever top adapter is attached, so both adapters share it
     * and each reset to 0 applies to both.
     */
    private var selectedPosition: Int = 0

    override fun getLayoutId(): Int = R.layout.emp_job_fragment

    fun initPlaceholder() = Unit

    fun bindView(view: View) {
        // Binds the first child of contentContainer, not the view argument, and then builds the
        // lists on that binding.
        binding = EmpJobFragmentBinding.bind(contentContainer.getChildAt(0))
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun initViews() {
        // Loads the animated GIF into the employer empty-state layout.
        Glide.with(hostActivity())
            .asGif()
            .load(R.drawable.bg_fabu_gif)
            .into(getBinding().emptyLayoutBoss.fabuGif)

        // Top tabs scroll horizontally and the main list scrolls vertically; both keep these
        // managers across mode switches.
        getBinding().jobTopRecycler.layoutManager = LinearLayoutManager(hostActivity(), LinearLayoutManager.HORIZONTAL, false)
        getBinding().jobRecycler.layoutManager = LinearLayoutManager(hostActivity())
        jobTopAdapter = JobTopAdapter(R.layout.emp_job_top_item)
        jobTopAdapter.setOnItemClickListener { _, _, i ->
            val vo: JobExpectItem = jobTopAdapter.getItem(i)
            // Tapping the tab that is already selected skips the reload, but the list is still
            // redrawn below.
            if (selectedPosition != i) {
                jobTopAdapter.setSelectedPosition(i)
                selectedPosition = i
                (hostFragment as JobFragment).cityCode = vo.cityCode
                getBinding().jobTopCity.text = vo.city
                (hostFragment as JobFragment).jobCategoryId = vo.jobCategoryId
                (hostFragment as JobFragment).loadCurrentTab()
            }
            // Needed because setSelectedPosition only stores the index and does not redraw the old
            // and new tabs.
            jobTopAdapter.notifyDataSetChanged()
        }
        getBinding().jobTopTui.setOnClickListener {
            // Tab 0 is jobTopTui and tab 1 is jobTopXin; see selectTab.
            selectTab(0)
        }
        getBinding().jobTopXin.setOnClickListener {
            selectTab(1)
        }
        getBinding().jobTopCityLayout.setOnClickListener {
            // Opens the city picker with argument 1.
            MapCityChooseActivity2.start(hostActivity(), 1)
        }
        jobItemAdapter = JobItemAdapter(R.layout.emp_job_item)
        jobItemAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val vo2: JobHomeItem = jobItemAdapter.getItem(i)
            // Opens the posting detail by its jobReleasePositionId.
            JobDetailActivity.start(hostActivity(), vo2.jobReleasePositionId)
        }
        jobItemAdapter.setOnContactListener(object : JobItemAdapter.OnContactListener {
            // Passes the position id to the host twice, first startPendingRequest and then
            // requestZhiweiLook, and only stores the number; nothing is dialed here.
            override fun onContact(positionId: Long, mobile: String) {
                (hostFragment as JobFragment).startPendingRequest(positionId)
                (hostFragment as JobFragment).requestZhiweiLook(positionId)
                phone = mobile
            }
        })
        recTopAdapter = RecruitTopAdapter(R.layout.emp_job_top_item)
        recTopAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            if (selectedPosition != i) {
                // Position tabs change only jobCategoryId and leave the host's cityCode as it was.
                val vo: ZhiweiItem = recTopAdapter.getItem(i)
                recTopAdapter.setSelectedPosition(i)
                selectedPosition = i
                (hostFragment as JobFragment).jobCategoryId = vo.jobCategoryId
                (hostFragment as JobFragment).loadCurrentTab()
            }
            // Same redraw as the expectation tabs, for the same reason.
            recTopAdapter.notifyDataSetChanged()
        }
        recItemAdapter = RecruitItemAdapter(R.layout.emp_rec_item)
        recItemAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val vo3: JobExpectItem = recItemAdapter.getItem(i)
            // Opens the person detail by userId.
            NiurenDetailActivity.start(hostActivity(), vo3.userId)
        }
        recItemAdapter.setOnCallListener(object : RecruitItemAdapter.OnCallListener {
            // Dials only when getRealAuth returns 1; any other value calls checkRealAuth(1) instead,
            // and phone keeps the number either way.
            override fun onCall(mobile: String) {
                phone = mobile
                if (UserInfoUtil.getRealAuth(hostActivity()) == 1) {
                    PhoneCallUtil.call(hostActivity(), mobile)
                } else {
                    (hostFragment as JobFragment).checkRealAuth(1)
                }
            }
        })
        getBinding().emptyLayoutBoss.emptyFabuLayout.setOnClickListener {
            // Starts the add-role screen with two nulls and mode 1.
            EmpAddRoleBoss2Activity.start(hostActivity(), null, null, 1)
        }
        // Must come after all four lateinit adapters are assigned, since either mode reads them.
        updateMode()
        initPlaceholder()
    }

    fun updateMode() {
        // Employment type 2 attaches the recruit adapters; every other value attaches the job
        // adapters.
        if (AppDroid.getInstance().getEmploymentType() == 2) {
            showJobMode()
        } else {
            showRecruitMode()
        }
    }

    fun showJobMode() {
        // Detaches both lists before attaching the other pair of adapters.
        getBinding().jobTopRecycler.adapter = null
        getBinding().jobRecycler.adapter = null
        // Resets the selection before attaching, so the first bind highlights index 0.
        selectedPosition = 0
        recTopAdapter.setSelectedPosition(selectedPosition)
        // Hides the city and tab header, which this mode does not use.
        getBinding().jobTopLayout.visibility = View.GONE
        getBinding().jobTopRecycler.adapter = recTopAdapter
        getBinding().jobRecycler.adapter = recItemAdapter
        getBinding().jianliBtn.setImageResource(R.drawable.job_bottom_zhi)
    }

    fun showRecruitMode() {
        getBinding().jobTopRecycler.adapter = null
        getBinding().jobRecycler.adapter = null
        selectedPosition = 0
        jobTopAdapter.setSelectedPosition(selectedPosition)
        getBinding().jobTopLayout.visibility = View.VISIBLE
        // Also hides the empty-state text, which showJobMode leaves unchanged.
        getBinding().emptyLayoutBoss.emptyTextLayout.visibility = View.GONE
        getBinding().jobTopRecycler.adapter = jobTopAdapter
        getBinding().jobRecycler.adapter = jobItemAdapter
        getBinding().jianliBtn.setImageResource(R.drawable.job_bottom_jianli)
    }

    fun selectTab(mode: Int) {
        // Re-tapping the current tab does nothing, so there is no reload.
        if ((hostFragment as JobFragment).mode == mode) return
        (hostFragment as JobFragment).mode = mode

        // The active tab is drawn at 17sp bold and the other at 14sp normal.
        if (mode == 0) {
            getBinding().jobTopTui.textSize = 17f
            getBinding().jobTopTui.typeface = Typeface.DEFAULT_BOLD
            getBinding().jobTopXin.textSize = 14f
            getBinding().jobTopXin.typeface = Typeface.DEFAULT
        } else {
            getBinding().jobTopXin.textSize = 17f
            getBinding().jobTopXin.typeface = Typeface.DEFAULT_BOLD
            getBinding().jobTopTui.textSize = 14f
            getBinding().jobTopTui.typeface = Typeface.DEFAULT
        }
        (hostFragment as JobFragment).loadCurrentTab()
    }

    /**
     * Throws before bindView or after releaseBinding instead of returning null.
     */
    fun getBinding(): EmpJobFragmentBinding =
        binding ?: throw IllegalStateException("ViewBinding is only valid between onCreateView and onDestroyView.")

    fun updateExpectList(data: List<JobExpectItem>) {
        // setList redraws the tabs, so the reset index takes effect without a separate notify.
        selectedPosition = 0
        jobTopAdapter.setSelectedPosition(selectedPosition)
        jobTopAdapter.setList(data)
    }

    /**
     * A null list leaves the position tabs empty.
     */
    fun updateZhiweiList(data: List<ZhiweiItem>?) {
        selectedPosition = 0
        recTopAdapter.setSelectedPosition(selectedPosition)
        recTopAdapter.setList(data)
    }

    /**
     * Builds a page wrapper on the shared refresh layout; pull-to-refresh and load-more act on the
     * wrapper last passed to requestFirstPage.
     */
    fun createPageWrapper(adapter: BaseQuickAdapter<*, *>, refreshLayout: SmartRefreshLayout, loader: PageLoader, autoRefresh: Boolean): PageWrapper =
        initRefresh(adapter, refreshLayout, loader, autoRefresh)

    /** Makes [wrapper] the list that the page results and load-more act on, then loads its page one. */
    fun requestFirstPage(wrapper: PageWrapper) {
        pageHelper = wrapper
        adapter = wrapper.adapter
        wrapper.request(true)
    }

    /** isEmpty false leaves the empty state to the caller; retry runs when the empty view is tapped. */
    fun setJobPage(data: PageResponse<*>?, isEmpty: Boolean, retry: () -> Unit) {
        loadPageData(data, isEmpty) { retry() }
    }

    /** A null page clears the talent rows, also before any talent page was requested. */
    fun setTalentPage(data: PageResponse<*>?, isEmpty: Boolean, retry: () -> Unit) {
        if (data == null) recItemAdapter.setList(null)
        loadPageData(data, isEmpty) { retry() }
    }

    fun releaseBinding() {
        // Drops only the binding; the adapters and phone survive, and any later getBinding call
        // throws.
        binding = null
    }

    /**
     * Returns the number stored by the last contact or call tap, or an empty string before any
     * tap.
     */
    fun getPhone(): String = phone

    fun getJobItemAdapter(): JobItemAdapter = jobItemAdapter

    /**
     * Replaces the field only; the new adapter gets no click listener here and reaches the
     * RecyclerView on the next updateMode.
     */
    fun setJobItemAdapter(jobItemAdapter: JobItemAdapter) {
        this.jobItemAdapter = jobItemAdapter
    }

    fun getJobTopAdapter(): JobTopAdapter = jobTopAdapter

    fun setJobTopAdapter(jobTopAdapter: JobTopAdapter) {
        this.jobTopAdapter = jobTopAdapter
    }

    fun getRecruitItemAdapter(): RecruitItemAdapter = recItemAdapter

    fun setRecruitItemAdapter(recruitItemAdapter: RecruitItemAdapter) {
        recItemAdapter = recruitItemAdapter
    }

    fun getRecruitTopAdapter(): RecruitTopAdapter = recTopAdapter

    fun setRecruitTopAdapter(recruitTopAdapter: RecruitTopAdapter) {
        recTopAdapter = recruitTopAdapter
    }

    fun setPhone(phone: String) {
        this.phone = phone
    }
}
