/*
 * Runs a cash-reward screen as a title-bar delegate. initView styles the title bar, creates three
 * list adapters and puts a header view into the RecyclerView through rankAdapter. It then looks up
 * the header's countdown, tab, ranking, invite, bonus and empty-state views and stores them in
 * lateinit fields. Each tab click calls selectTab, which records the index and resizes the three
 * tabs from contentWidth. So initView must set contentWidth before the first selectTab call. The
 * binding used for the RecyclerView is resolved lazily, the first time initView reads it.
 */
package com.daltato.gongyou.ui.main.money

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.MoneyActivityBinding
import com.daltato.gongyou.ui.main.money.adapter.MyBonusAdapter
import com.daltato.gongyou.ui.main.money.adapter.MyInviteAdapter
import com.daltato.gongyou.ui.main.money.adapter.RankAdapter
import app.base.BaseTitleFragment

/**
 * Nearly every view field is lateinit and only initView assigns it, so reading one earlier throws
 * UninitializedPropertyAccessException.
 */
class MoneyDelegate : TitleDelegate() {
    lateinit var rankAdapter: RankAdapter
    lateinit var myInviteAdapter: MyInviteAdapter
    lateinit var myBonusAdapter: MyBonusAdapter
    /**
     * Holds the index last passed to selectTab. 0 and 1 style the first and second tabs as
     * selected, and any other value styles the third.
     */
    var selectedTab = 0
    lateinit var header: View
    lateinit var layoutDay: LinearLayout
    lateinit var layoutHour: LinearLayout
    lateinit var layoutMinute: LinearLayout
    lateinit var layoutSecond: LinearLayout
    lateinit var tvDay: TextView
    lateinit var tvHour: TextView
    lateinit var tvMinute: TextView
    lateinit var tvSecond: TextView
    lateinit var myBonusYugu: TextView
    lateinit var statusImg: ImageView
    lateinit var shareBtn: ImageView
    lateinit var tab1: TextView
    lateinit var tab2: TextView
    lateinit var tab3: TextView
    lateinit var rankLayout: View
    lateinit var rankIncluded: View
    lateinit var rankHeadLayout2: FrameLayout
    lateinit var rankHeadLayout3: FrameLayout
    lateinit var rankHeadId1: TextView
    lateinit var rankHeadId2: TextView
    lateinit var rankHeadId3: TextView
    lateinit var rankHeadPeople1: TextView
    lateinit var rankHeadPeople2: TextView
    lateinit var rankHeadPeople3: TextView
    lateinit var rankHeadMoney1: TextView
    lateinit var rankHeadMoney2: TextView
    lateinit var rankHeadMoney3: TextView
    lateinit var inviteLayout: View
    lateinit var myMoneyLayout: View
    lateinit var rankInvitePeople: TextView
    lateinit var rankMyMoneyTv: TextView
    lateinit var rankEmpty: View
    lateinit var inviteEmpty: View
    lateinit var myBonusEmpty: View
    var pageIndex = 0
    var loaded = false

    override fun getLayoutId(): Int = R.layout.money_activity

    /**
     * The order of steps matters: contentWidth is computed before selectTab(0) and the tab views
     * are looked up before it, because selectTab reads both.
     */
    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getActivity(), com.daltato.gongyou.R.color.transparent))
        BaseDelegate.setTranslucentStatusBar(getActivity())
        getTitleBar().setBackgroundResource(com.daltato.gongyou.R.drawable.money_top_bg)
        setTitleTextStyle(com.daltato.gongyou.R.dimen.dp_17, com.daltato.gongyou.R.color.white)
        setTitle("领现金")
        setBackIcon(com.daltato.gongyou.R.drawable.back_icon_white)

        // Tab 可用宽度：屏幕宽度减去 66dp
        contentWidth = (getActivity() as MoneyActivity).resources.displayMetrics.widthPixels - dpToPx(66)

        // 初始化适配器
        rankAdapter = RankAdapter()
        myInviteAdapter = MyInviteAdapter()
        myBonusAdapter = MyBonusAdapter()

        // 设置RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(getActivity())
        // This is the first read of binding, so the lazy initializer below runs here.
        binding.recyclerView.adapter = rankAdapter

        // 加载header布局
        header = LayoutInflater.from(getActivity()).inflate(com.daltato.gongyou.R.layout.money_header_view, binding.recyclerView, false)
        // The header belongs to rankAdapter, so it shows only while rankAdapter is the
        // RecyclerView's adapter.
        rankAdapter.addHeaderView(header)

        // 初始化header中的元素
        layoutDay = header.findViewById(com.daltato.gongyou.R.id.layout_day)
        layoutHour = header.findViewById(com.daltato.gongyou.R.id.layout_hour)
        layoutMinute = header.findViewById(com.daltato.gongyou.R.id.layout_minute)
        layoutSecond = header.findViewById(com.daltato.gongyou.R.id.layout_second)
        tvDay = header.findViewById(com.daltato.gongyou.R.id.tv_day)
        tvHour = header.findViewById(com.daltato.gongyou.R.id.tv_hour)
        tvMinute = header.findViewById(com.daltato.gongyou.R.id.tv_minute)
        tvSecond = header.findViewById(com.daltato.gongyou.R.id.tv_second)
        statusImg = header.findViewById(com.daltato.gongyou.R.id.statusImg)
        shareBtn = header.findViewById(com.daltato.gongyou.R.id.shareBtn)
        myBonusYugu = header.findViewById(com.daltato.gongyou.R.id.myBonusYugu)

        val mingxiBtn: ImageView = header.findViewById(com.daltato.gongyou.R.id.mingxiBtn)
        mingxiBtn.setOnClickListener {
        }

        // Tab切换
        tab1 = header.findViewById(com.daltato.gongyou.R.id.tv_tab1)
        tab2 = header.findViewById(com.daltato.gongyou.R.id.tv_tab2)
        tab3 = header.findViewById(com.daltato.gongyou.R.id.tv_tab3)
        tab1.setOnClickListener { selectTab(0) }
        tab2.setOnClickListener { selectTab(1) }
        tab3.setOnClickListener { selectTab(2) }

        // 默认选中第一个Tab (通过 selectTab 来设置 tab 的初始样式)
        selectTab(0)

        // 排行榜区域
        rankLayout = header.findViewById(com.daltato.gongyou.R.id.rankLayout)
        rankIncluded = header.findViewById(com.daltato.gongyou.R.id.rankIncluded)
        val rankHeadLayout1: FrameLayout = header.findViewById(com.daltato.gongyou.R.id.rankHeadLayout1)
        rankHeadLayout2 = header.findViewById(com.daltato.gongyou.R.id.rankHeadLayout2)
        rankHeadLayout3 = header.findViewById(com.daltato.gongyou.R.id.rankHeadLayout3)
        rankHeadId1 = header.findViewById(com.daltato.gongyou.R.id.rankHeadId1)
        rankHeadId2 = header.findViewById(com.daltato.gongyou.R.id.rankHeadId2)
        rankHeadId3 = header.findViewById(com.daltato.gongyou.R.id.rankHeadId3)
        rankHeadPeople1 = header.findViewById(com.daltato.gongyou.R.id.rankHeadPeople1)
        rankHeadPeople2 = header.findViewById(com.daltato.gongyou.R.id.rankHeadPeople2)
        rankHeadPeople3 = header.findViewById(com.daltato.gongyou.R.id.rankHeadPeople3)
        rankHeadMoney1 = header.findViewById(com.daltato.gongyou.R.id.rankHeadMoney1)
        rankHeadMoney2 = header.findViewById(com.daltato.gongyou.R.id.rankHeadMoney2)
        rankHeadMoney3 = header.findViewById(com.daltato.gongyou.R.id.rankHeadMoney3)
        rankInvitePeople = header.findViewById(com.daltato.gongyou.R.id.rankInvitePeople)
        rankMyMoneyTv = header.findViewById(com.daltato.gongyou.R.id.rankMyMoneyTv)

        // 我的邀请区域
        inviteLayout = header.findViewById(com.daltato.gongyou.R.id.inviteLayout)

        // 我的奖金区域
        myMoneyLayout = header.findViewById(com.daltato.gongyou.R.id.myMoneyLayout)

        // Empty views
        rankEmpty = header.findViewById(com.daltato.gongyou.R.id.rankEmpty)
        inviteEmpty = header.findViewById(com.daltato.gongyou.R.id.inviteEmpty)
        myBonusEmpty = header.findViewById(com.daltato.gongyou.R.id.myBonusEmpty)
    }

    /**
     * Starts at 0. If selectTab ran before initView set this field, every tab width would come out
     * as 0.
     */
    var contentWidth = 0

    /**
     * 0.4 + 0.3 + 0.3 = 1.0, so the three tabs together fill contentWidth, less what integer
     * truncation drops.
     */
    val selectedWidthRatio = 0.4f  // 选中Tab占总宽度的40%
    val unselectedWidthRatio = 0.3f // 未选中Tab占总宽度的30%

    /**
     * Scales dp by the display density and truncates toward zero. For example, 66dp at density
     * 2.75 is 181.5, which becomes 181px.
     */
    fun dpToPx(dp: Int): Int {
        val density = getResources().displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * Example with contentWidth 882: the selected tab gets (882 * 0.4).toInt() = 352px wide and
     * 40dp high. The other two each get (882 * 0.3).toInt() = 264px wide and 30dp high. The total
     * is 880px, so 2px are lost to truncation.
     */
    fun selectTab(index: Int) {
        selectedTab = index

        val p1 = tab1.layoutParams as LinearLayout.LayoutParams
        val p2 = tab2.layoutParams as LinearLayout.LayoutParams
        val p3 = tab3.layoutParams as LinearLayout.LayoutParams

        when (index) {
            0 -> {
                tab1.setBackgroundResource(com.daltato.gongyou.R.drawable.money_type_choose_bg)
                tab2.setBackgroundResource(com.daltato.gongyou.R.drawable.bg_money_tab)
                tab3.setBackgroundResource(com.daltato.gongyou.R.drawable.bg_money_tab)
                // 选中Tab更宽：40%
                p1.width = (contentWidth * selectedWidthRatio).toInt()
                p1.height = dpToPx(40)
                // 未选中Tab更窄：各30%
                p2.width = (contentWidth * unselectedWidthRatio).toInt()
                p2.height = dpToPx(30)
                p3.width = (contentWidth * unselectedWidthRatio).toInt()
                p3.height = dpToPx(30)
            }
            1 -> {
                tab1.setBackgroundResource(com.daltato.gongyou.R.drawable.bg_money_tab)
                tab2.setBackgroundResource(com.daltato.gongyou.R.drawable.money_type_choose_bg)
                tab3.setBackgroundResource(com.daltato.gongyou.R.drawable.bg_money_tab)
                p1.width = (contentWidth * unselectedWidthRatio).toInt()
                p1.height = dpToPx(30)
                p2.width = (contentWidth * selectedWidthRatio).toInt()
                p2.height = dpToPx(40)
                p3.width = (contentWidth * unselectedWidthRatio).toInt()
                p3.height = dpToPx(30)
            }
            else -> {
                tab1.setBackgroundResource(com.daltato.gongyou.R.drawable.bg_money_tab)
                tab2.setBackgroundResource(com.daltato.gongyou.R.drawable.bg_money_tab)
                tab3.setBackgroundResource(com.daltato.gongyou.R.drawable.money_type_choose_bg)
                p1.width = (contentWidth * unselectedWidthRatio).toInt()
                p1.height = dpToPx(30)
                p2.width = (contentWidth * unselectedWidthRatio).toInt()
                p2.height = dpToPx(30)
                p3.width = (contentWidth * selectedWidthRatio).toInt()
                p3.height = dpToPx(40)
            }
        }

        // Assigning the params back through the setter requests a new layout. Changing width and
        // height on the shared params object alone would not re-measure the tabs.
        tab1.layoutParams = p1
        tab2.layoutParams = p2
        tab3.layoutParams = p3
    }

    var moneyUnit = 10000L

    // 优先复用已缓存的绑定，否则通过反射调用 bind() 绑定根布局的第一个子 View
    val binding: MoneyActivityBinding by lazy {
        // A cached binding is reused only if it casts to MoneyActivityBinding. A binding of
        // another type here throws ClassCastException.
        var bound = this.viewBinding as MoneyActivityBinding?
        if (bound == null) {
            // The receiver passed to invoke is null because the generated bind is a static method.
            // If bind itself fails, the error arrives wrapped in an InvocationTargetException.
            bound = MoneyActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as MoneyActivityBinding
            // Stores the binding back into viewBinding, so other code reading that field sees the
            // same instance this lazy property holds.
            this.viewBinding = bound
        }
        bound
    }
}
