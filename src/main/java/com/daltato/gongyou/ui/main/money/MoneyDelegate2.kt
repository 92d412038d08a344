/*
 * Runs a cash-reward screen inside a titled fragment, built around one RecyclerView that shows a
 * rank list, an invite list or a bonus list. A single header view (countdown, bonus amounts, tabs,
 * per-tab summary and empty views) is moved between three adapters as the tabs change. A tab click
 * swaps the adapter, moves the header, toggles sections and asks the host MoneyActivity to load
 * that page. The results arrive through the three on...Loaded methods, which set empty views and
 * scroll once per switch. setupHeader must run before those methods or bindActInfo, since they use
 * its lateinit views.
 */
package com.daltato.gongyou.ui.main.money

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.base.api.PageResponse
import com.daltato.gongyou.databinding.MoneyActivity2Binding
import com.daltato.gongyou.ui.main.money.adapter.MyBonusAdapter
import com.daltato.gongyou.ui.main.money.adapter.MyInviteAdapter
import com.daltato.gongyou.ui.main.money.adapter.RankAdapter2
import com.daltato.gongyou.ui.web.WebViewActivity
import com.daltato.gongyou.ui.widget.CustomFontTextView
import com.daltato.gongyou.util.Constant
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.MoneyActInfo
import com.daltato.gongyou.vm.bean.MyBonusItem
import com.daltato.gongyou.vm.bean.MyInviteItem
import com.daltato.gongyou.vm.bean.RankListItem

/**
 * Also casts getActivity() to MoneyActivity in the tab clicks and bindActInfo, so it only works
 * when hosted by that activity.
 */
class MoneyDelegate2 : BaseTitleFragment() {

    lateinit var rankAdapter: RankAdapter2
    lateinit var myInviteAdapter: MyInviteAdapter
    lateinit var myBonusAdapter: MyBonusAdapter

    /**
     * 0 = rank, 1 = invite, any other value = bonus, matching setSelectedTab; tab clicks read it
     * to find which adapter holds the header.
     */
    private var tabIndex = 0
    /**
     * One header view is shared by all three adapters and is attached to only one of them at a
     * time.
     */
    lateinit var header: View

    // Header 内控件
    lateinit var guizeLayout: TextView
    lateinit var tvDay: TextView
    lateinit var tvDay2: TextView
    lateinit var tvStatus: TextView
    lateinit var myBonusYugu: TextView
    lateinit var maxBonusTv: CustomFontTextView
    lateinit var shareBtn: ImageView
    lateinit var mingxiBtn: LinearLayout
    lateinit var tabLayout: LinearLayout
    lateinit var tab1: TextView
    lateinit var tab2: TextView
    lateinit var tab3: TextView
    lateinit var rankLayout: View
    lateinit var rankInvitePeople: TextView
    lateinit var rankMyMoneyTv: TextView
    lateinit var inviteLayout: View
    lateinit var myMoneyLayout: View
    lateinit var rankEmpty: View
    lateinit var inviteEmpty: View
    lateinit var myBonusEmpty: View
    /**
     * Copied from MoneyActInfo.isStartEnd: 1 shows the running state, 2 the ended state, anything
     * else the not-started state.
     */
    var startEndState = 0
    /**
     * Set by a tab click and cleared by the next on...Loaded call, so the list scrolls only once
     * after each switch.
     */
    var needScroll = false

    /**
     * Reuses cachedBinding when the base class has one; otherwise calls the generated static
     * bind(View) by reflection on the first child of contentContainer and caches it. Touching it
     * before that child exists would fail.
     */
    val binding: MoneyActivity2Binding by lazy {
        var viewBinding = cachedBinding as MoneyActivity2Binding?
        if (viewBinding == null) {
            viewBinding = MoneyActivity2Binding::class.java.getMethod(
                "bind",
                View::class.java
            ).invoke(null, this.contentContainer.getChildAt(0)) as MoneyActivity2Binding
            cachedBinding = viewBinding
        }
        viewBinding
    }

    override fun getLayoutId(): Int = R.layout.money_activity2

    /**
     * Order matters: the title bar is styled first, then setupRecyclerView builds the adapters and
     * the header that later methods depend on.
     */
    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getActivity(), com.daltato.gongyou.R.color.transparent))
        setupActivity(getActivity())
        getTitleBar().setBackgroundColor(
            ContextCompat.getColor(getActivity(), com.daltato.gongyou.R.color.white)
        )
        setTitleStyle(R.dimen.dp_17, com.daltato.gongyou.R.color.c_111111)
        setTitle("领现金")
        setLeftIcon(R.drawable.back_icon)
        setupRecyclerView()
    }

    /**
     * All three adapters are created up front, so a tab switch only swaps adapters and never
     * rebuilds them.
     */
    fun setupRecyclerView() {

        rankAdapter = RankAdapter2(R.layout.money_rank_item2)
        myInviteAdapter = MyInviteAdapter(R.layout.money_my_invite_item2)
        myBonusAdapter = MyBonusAdapter(R.layout.money_my_money_item2)

        binding.rvMoney.layoutManager = LinearLayoutManager(getActivity())


        // The rank adapter starts attached, matching the initial tabIndex of 0.
        binding.rvMoney.adapter = rankAdapter
        setupHeader(binding.rvMoney)
    }

    /**
     * Placeholder until bindActInfo overwrites it with bean.seconds, which happens only when the
     * state is 1.
     */
    private var remainingSeconds: Long = 10000 // 剩余时间，单位：秒
    fun setupHeader(rv: RecyclerView) {
        // Inflating with rv as parent but attachToRoot false gives the header RecyclerView layout
        // params without adding it to rv directly.
        header = LayoutInflater.from(getActivity())
            .inflate(com.daltato.gongyou.R.layout.money_header_view2, rv, false)
        rankAdapter.addHeaderView(header)

        guizeLayout = header.findViewById<TextView>(com.daltato.gongyou.R.id.guizeLayout)!!

        // 倒计时
        tvDay = header.findViewById<TextView>(com.daltato.gongyou.R.id.tv_day)!!
        tvDay2 = header.findViewById<TextView>(com.daltato.gongyou.R.id.tv_day2)!!
        tvStatus = header.findViewById<TextView>(com.daltato.gongyou.R.id.tvStatus)!!
        shareBtn = header.findViewById<ImageView>(com.daltato.gongyou.R.id.shareBtn)!!
        myBonusYugu = header.findViewById<TextView>(com.daltato.gongyou.R.id.myBonusYugu)!!
        maxBonusTv = header.findViewById<CustomFontTextView>(com.daltato.gongyou.R.id.maxBonusTv)!!
        mingxiBtn = header.findViewById<LinearLayout>(com.daltato.gongyou.R.id.mingxiBtn)!!
        mingxiBtn.setOnClickListener { MyBonusActivity.start(getActivity()) }

        tabLayout = header.findViewById<LinearLayout>(com.daltato.gongyou.R.id.tabLayout)!!
        tab1 = header.findViewById<TextView>(com.daltato.gongyou.R.id.tv_tab1)!!
        tab2 = header.findViewById<TextView>(com.daltato.gongyou.R.id.tv_tab2)!!
        tab3 = header.findViewById<TextView>(com.daltato.gongyou.R.id.tv_tab3)!!

        // The tab listeners read rankLayout, inviteLayout and myMoneyLayout, which are assigned
        // further down; this works because clicks only happen after setupHeader returns.
        tab1.setOnClickListener {
            if (this.tabIndex == 0) {
                return@setOnClickListener
            }
            // Clears the current adapter before the new one is attached.
            binding.rvMoney.setAdapter(null)
            binding.rvMoney.adapter = rankAdapter
            // tabIndex still holds the previous tab here and cannot be 0, so the header sits on
            // either the invite or the bonus adapter.
            if (tabIndex == 1) {
                myInviteAdapter.removeHeaderView(header)
            } else {
                myBonusAdapter.removeHeaderView(header)
            }
            rankAdapter.addHeaderView(header)
            // 切换
            rankLayout.visibility = View.VISIBLE
            inviteLayout.visibility = View.GONE
            myMoneyLayout.visibility = View.GONE
            // Must come after the header removal above, because it overwrites tabIndex, which that
            // removal reads.
            setSelectedTab(0)
            (getActivity() as MoneyActivity).setupRankPage()
            // Set after the page load is requested, so the next onRankLoaded call scrolls the
            // list.
            needScroll = true
        }
        tab2.setOnClickListener {
            if (this.tabIndex == 1) {
                return@setOnClickListener
            }
            binding.rvMoney.setAdapter(null)
            binding.rvMoney.adapter = myInviteAdapter
            // Same header move as in tab1: the previous tab is rank or bonus, never invite.
            if (tabIndex == 0) {
                rankAdapter.removeHeaderView(header)
            } else {
                myBonusAdapter.removeHeaderView(header)
            }
            myInviteAdapter.addHeaderView(header)
            // 切换
            rankLayout.visibility = View.GONE
            inviteLayout.visibility = View.VISIBLE
            myMoneyLayout.visibility = View.GONE
            setSelectedTab(1)
            (getActivity() as MoneyActivity).setupInvitePage()
            needScroll = true
        }
        tab3.setOnClickListener {
            if (this.tabIndex == 2) {
                return@setOnClickListener
            }
            binding.rvMoney.setAdapter(null)
            binding.rvMoney.adapter = myBonusAdapter
            // The previous tab is rank or invite; the header is taken from whichever adapter holds
            // it.
            if (tabIndex == 0) {
                rankAdapter.removeHeaderView(header)
            } else {
                myInviteAdapter.removeHeaderView(header)
            }
            myBonusAdapter.addHeaderView(header)
            // 切换
            rankLayout.visibility = View.GONE
            inviteLayout.visibility = View.GONE
            myMoneyLayout.visibility = View.VISIBLE
            setSelectedTab(2)
            (getActivity() as MoneyActivity).setupBonusPage()
            needScroll = true
        }


        rankLayout = header.findViewById<View>(com.daltato.gongyou.R.id.rankLayout)!!
        rankInvitePeople = header.findViewById<TextView>(com.daltato.gongyou.R.id.rankInvitePeople)!!
        rankMyMoneyTv = header.findViewById<TextView>(com.daltato.gongyou.R.id.rankMyMoneyTv)!!
        inviteLayout = header.findViewById<View>(com.daltato.gongyou.R.id.inviteLayout)!!
        myMoneyLayout = header.findViewById<View>(com.daltato.gongyou.R.id.myMoneyLayout)!!

        rankEmpty = header.findViewById<View>(com.daltato.gongyou.R.id.rankEmpty)!!
        inviteEmpty = header.findViewById<View>(com.daltato.gongyou.R.id.inviteEmpty)!!
        myBonusEmpty = header.findViewById<View>(com.daltato.gongyou.R.id.myBonusEmpty)!!
        guizeLayout.setOnClickListener(View.OnClickListener {
            WebViewActivity.start(
                getActivity(),
                "活动规则",
                Constant.activityRulesUrl
            )
        })
    }


    /**
     * Records the index, then picks the tab strip background and makes the chosen tab's text black
     * and the other two white; any index other than 0 or 1 gets the third style.
     */
    fun setSelectedTab(selectedIndex: Int) {
        this.tabIndex = selectedIndex
        when (selectedIndex) {
            0 -> {
                tabLayout.setBackgroundResource(com.daltato.gongyou.R.drawable.money_new_tab1)
                tab1.setTextColor(
                    ContextCompat.getColor(
                        getActivity(),
                        com.daltato.gongyou.R.color.c_000000
                    )
                )
                tab2.setTextColor(ContextCompat.getColor(getActivity(), com.daltato.gongyou.R.color.white))
                tab3.setTextColor(ContextCompat.getColor(getActivity(), com.daltato.gongyou.R.color.white))
            }

            1 -> {
                tabLayout.setBackgroundResource(com.daltato.gongyou.R.drawable.money_new_tab2)
                tab1.setTextColor(ContextCompat.getColor(getActivity(), com.daltato.gongyou.R.color.white))
                tab2.setTextColor(
                    ContextCompat.getColor(
                        getActivity(),
                        com.daltato.gongyou.R.color.c_000000
                    )
                )
                tab3.setTextColor(ContextCompat.getColor(getActivity(), com.daltato.gongyou.R.color.white))
            }

            else -> {
                tabLayout.setBackgroundResource(com.daltato.gongyou.R.drawable.money_new_tab3)
                tab1.setTextColor(ContextCompat.getColor(getActivity(), com.daltato.gongyou.R.color.white))
                tab2.setTextColor(ContextCompat.getColor(getActivity(), com.daltato.gongyou.R.color.white))
                tab3.setTextColor(
                    ContextCompat.getColor(
                        getActivity(),
                        com.daltato.gongyou.R.color.c_000000
                    )
                )
            }
        }
    }

    fun onBonusLoaded(data: PageResponse<MyBonusItem>) {
        // The bonus total goes into rankMyMoneyTv with a "元" suffix.
        rankMyMoneyTv.text = PriceFormatter.format(data.totalAmount) + "元"
        val list = data.list
        // A null list and an empty list both show the empty view.
        if (list != null && list.size > 0) {
            this.myBonusEmpty.visibility = View.GONE
        } else {
            this.myBonusEmpty.visibility = View.VISIBLE
        }

        // Posting defers the scroll until the new adapter's layout pass. When the list is empty it
        // scrolls down 750 pixels. Otherwise it scrolls to position 1, which is the first data row
        // because the header is position 0.
        if (this.needScroll) {
            if (this.myBonusEmpty.visibility == View.VISIBLE) {
                binding.rvMoney.post(Runnable {
                    binding.rvMoney.scrollBy(
                        0,
                        750
                    )
                })
            } else {
                binding.rvMoney.post(Runnable {
                    binding.rvMoney.scrollToPosition(
                        1
                    )
                }) //滚动到第一条数据
            }

            needScroll = false
        }
    }

    fun onInviteLoaded(data: PageResponse<MyInviteItem>) {
        val list = data.list
        // Shows data.total followed by "人", the count of invited people.
        rankInvitePeople.text = "${data.total}人"
        if (list != null && list.size > 0) {
            this.inviteEmpty.visibility = View.GONE
        } else {
            this.inviteEmpty.visibility = View.VISIBLE
        }
        // Same one-shot scroll rule as onBonusLoaded, driven by the invite empty view.
        if (this.needScroll) {
            if (this.inviteEmpty.visibility == View.VISIBLE) {
                binding.rvMoney.post(Runnable {
                    binding.rvMoney.scrollBy(
                        0,
                        750
                    )
                })
            } else {
                binding.rvMoney.post(Runnable {
                    binding.rvMoney.scrollToPosition(
                        1
                    )
                }) //滚动到第一条数据
            }

            needScroll = false
        }
    }

    /**
     * Unlike the other two loaders, it takes a non-null list and touches no summary text.
     */
    fun onRankLoaded(dataList: MutableList<RankListItem>) {
        if (dataList.size > 0) {
            rankEmpty.visibility = View.GONE
        } else {
            rankEmpty.visibility = View.VISIBLE
        }
        if (needScroll) {
            if (this.rankEmpty.visibility == View.VISIBLE || dataList.isEmpty()) {
                binding.rvMoney.post(Runnable {
                    binding.rvMoney.scrollBy(
                        0,
                        750
                    )
                })
            } else {
                binding.rvMoney.post(Runnable {
                    binding.rvMoney.scrollToPosition(
                        1
                    )
                }) //滚动到第一条数据
            }
            needScroll = false
        }
    }

    fun bindActInfo(bean: MoneyActInfo) {
        // The estimated bonus is always set. The maximum bonus shows the fixed text "129" when
        // maxBonus is zero or negative.
        myBonusYugu.text = PriceFormatter.format(bean.amount)
        if (bean.maxBonus > 0) {
            maxBonusTv.text = PriceFormatter.format(bean.maxBonus)
        } else {
            maxBonusTv.text = "129"
        }
        startEndState = bean.isStartEnd
        // State 1 is the running activity: the enabled share icon, the host's onPostInitHook, and
        // a day countdown.
        if (bean.isStartEnd == 1) {
            shareBtn.setImageResource(com.daltato.gongyou.R.drawable.btn_money_share)
            (getActivity() as MoneyActivity).onPostInitHook()
            remainingSeconds = bean.seconds
            if (remainingSeconds > 0) {
                // 剩余天数
                val days: Long = remainingSeconds / 86400
                tvDay.text = days.toString()
            }
            tvStatus.text = "距离活动结束还剩"
            tvDay.visibility = View.VISIBLE
            tvDay2.visibility = View.VISIBLE
        } else if (bean.isStartEnd == 2) {
            shareBtn.setImageResource(com.daltato.gongyou.R.drawable.btn_money_share_dis)
            tvDay.text = "00"
            tvStatus.text = "本次活动已结束"
            tvDay.visibility = View.GONE
            tvDay2.visibility = View.GONE
        } else {
            shareBtn.setImageResource(com.daltato.gongyou.R.drawable.btn_money_share_dis)
            tvDay.text = "00"
            tvStatus.text = "本次活动未开始"
            tvDay.visibility = View.GONE
            tvDay2.visibility = View.GONE
        }
    }
}
