/*
 * Builds the main tabbed screen: a ViewPager2 of four fixed fragments joined to a TabLayout whose
 * tabs use the item_tab custom view. initView reads employmentType from the AppDroid singleton to
 * pick the tab list and start tab. It then calls setupViewPager, which creates the adapter,
 * attaches TabLayoutMediator and installs its own tab listener; that listener moves the pager,
 * animates icons and swaps the root background. selectedTab records the last deselected tab, so a
 * user with no role who taps tab 0 is sent to EmpChooseRoleActivity and put back on the previous
 * tab. refreshTabs re-reads the role later, and updateBadge writes unread counts into the tab
 * views.
 */
package com.daltato.gongyou.ui.main

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseNoViewFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.MainActivity2Binding
import com.daltato.gongyou.ui.chat.ChatFragment
import com.daltato.gongyou.ui.employment.JobFragment
import com.daltato.gongyou.ui.employment.first.EmpChooseRoleActivity
import com.daltato.gongyou.ui.my.MyFragment

class MainActivityDelegate : BaseNoViewFragment() {

    /**
     * Reuses cachedBinding when it is already a MainActivity2Binding. Otherwise it calls the
     * generated static bind(View) by reflection (null receiver) on contentContainer's first child
     * and caches the result, so the first access must come after the layout is in place.
     */
    val binding: MainActivity2Binding by lazy {
        (cachedBinding as? MainActivity2Binding) ?: run {
            val method = MainActivity2Binding::class.java.getMethod(
                "bind", android.view.View::class.java
            )
            (method.invoke(null, contentContainer.getChildAt(0)) as MainActivity2Binding)
                .also { setCachedBinding(it) }
        }
    }
    
    /**
     * 获取当前tab的位置
     */
    fun getSelectedTab(): Int = selectedTab


    /**
     * Changed only from onTabUnselected, so it holds the tab most recently left; it stays 0 until
     * the first tab change.
     */
    private var selectedTab = 0
    protected var userRole = 0  // 0无角色1工人2雇主
    protected var startTab = 1 // 默认起始 Tab

    private lateinit var adapter: FragmentStateAdapter

    // 当前使用的 Tab 集合
    private var tabItems: List<TabItem> = listOf(
        TabItem("找工作", R.drawable.main_tab1_normal, R.drawable.main_tab1_choose),
        TabItem("记工记账", R.drawable.main_tab3_normal, R.drawable.main_tab3_choose),
        TabItem("消息", R.drawable.main_tab4_normal, R.drawable.main_tab4_choose),
        TabItem("我的", R.drawable.main_tab5_normal, R.drawable.main_tab5_choose)
    )

    var workerTabItems: List<TabItem> = listOf(
        TabItem("找工作", R.drawable.main_tab1_normal, R.drawable.main_tab1_choose),
        TabItem("记工记账", R.drawable.main_tab3_normal, R.drawable.main_tab3_choose),
        TabItem("消息", R.drawable.main_tab4_normal, R.drawable.main_tab4_choose),
        TabItem("我的", R.drawable.main_tab5_normal, R.drawable.main_tab5_choose)
    )

    val employerTabItems = listOf(
        TabItem("找牛人", R.drawable.main_tab1_normal, R.drawable.main_tab1_choose),
        TabItem("记工记账", R.drawable.main_tab3_normal, R.drawable.main_tab3_choose),
        TabItem("消息", R.drawable.main_tab4_normal, R.drawable.main_tab4_choose),
        TabItem("我的", R.drawable.main_tab5_normal, R.drawable.main_tab5_choose)
    )

    override fun getLayoutId() = R.layout.main_activity2


    override fun initView() {
        super.initView()
        setStatusBarView(binding.container)

        // 确保状态栏保持透明和可见
        setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent))

        setupActivity(activity)
        rootView.setBackgroundResource(R.drawable.my_main_bg4)


        // The role is read once here: 2 gives the employer list and 1 the worker list, both
        // starting on tab 0. Any other value, such as 0, uses the worker list and starts on tab 1,
        // because tab 0 requires a role.
        userRole = AppDroid.getInstance().employmentType
        if (userRole == 2) {
            // 雇主：默认进入第一个 Tab
            startTab = 0
            tabItems = employerTabItems
        } else if (userRole == 1) {
            startTab = 0
            tabItems = workerTabItems
        }else {
            startTab = 1
            tabItems = workerTabItems
        }

        setupViewPager()
    }

    private fun setupViewPager() {
        adapter = object : FragmentStateAdapter(activity as FragmentActivity) {
            // All three lists have four items, so only positions 0 to 3 are requested; the
            // fragment for each position is fixed and does not depend on the role.
            override fun getItemCount(): Int = tabItems.size

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> JobFragment()
                    1 -> HomeFragment()
                    2 -> ChatFragment()
                    3 -> MyFragment()
                    else -> HomeFragment()
                }
            }
        }

        binding.viewPager.apply {
            // With four pages and a limit of 3, every page is within range of any other, so all
            // created fragments are kept alive.
            offscreenPageLimit = 3
            adapter = this@MainActivityDelegate.adapter
            setCurrentItem(startTab, false)
            // Swipes are off, so the page changes only through the tab listener below.
            isUserInputEnabled = false // 禁用ViewPager2的滑动效果
        }

        // 设置TabLayout和ViewPager2的关联
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            // 使用自定义布局
            val customView = (activity as FragmentActivity).layoutInflater.inflate(R.layout.item_tab, null)

            // 支持不同 Tab 集合，直接使用成员 tabItems
            (customView.findViewById<ImageView>(R.id.iv_selected))!!.setImageResource(tabItems[position].selectedIcon)
            (customView.findViewById<ImageView>(R.id.iv_unselected))!!.setImageResource(tabItems[position].normalIcon)
            (customView.findViewById<TextView>(R.id.tv_title))!!.text = tabItems[position].title

            tab.customView = customView
        }.attach()

        // TabLayoutMediator.attach adds its own listener that moves the pager. Clearing it leaves
        // page changes to the custom listener, which is why onTabSelected calls setCurrentItem
        // itself.
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.getTabAt(startTab)?.select()
        // The listener is not registered yet, so the start tab's icons are animated here directly.
        binding.tabLayout.getTabAt(startTab)?.customView?.let { animateTabIcons(it, true) }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // 无角色时点击第一个 Tab 先去选择角色，并回到之前的 Tab
                if(AppDroid.getInstance().employmentType == 0 && tab.position==0){
                    // Worked example: a user with no role on tab 1 taps tab 0. onTabUnselected
                    // runs first and sets selectedTab to 1, then this branch opens role selection
                    // and re-selects tab 1, so the pager never moves to tab 0.
                    EmpChooseRoleActivity.start(this@MainActivityDelegate.activity)
                    binding.tabLayout.getTabAt(getSelectedTab())?.select()
                }else{
                    binding.viewPager.setCurrentItem(tab.position, false)
                    tab.customView?.let { animateTabIcons(it, true) }
                    // 选中态描边
                    tab.customView?.findViewById<TextView>(R.id.tv_title)?.isSelected = true

                    // Tab0: 找工作
                    if (tab.position == 0) {
                        setToolbarTitle("找工作")

                        rootView.setBackgroundResource(R.drawable.my_main_bg4)

                    // Tab1: 记工记账
                    } else if (tab.position == 1) {
                        setToolbarTitle("记工记账")
                        rootView.setBackgroundResource(R.drawable.my_main_bg4)

                    // Tab2: 消息
                    } else if (tab.position == 2) {
                        setToolbarTitle("消息")
                        rootView.setBackgroundResource(R.drawable.my_main_bg4)

                    // Tab3: 我的
                    } else if (tab.position == 3) {
                        setToolbarTitle("我的")
                        // Only tab 3 uses the my_main_top background; the other three use
                        // my_main_bg4.
                        rootView.setBackgroundResource(R.drawable.my_main_top)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let { animateTabIcons(it, false) }
                tab.customView?.findViewById<TextView>(R.id.tv_title)?.isSelected = false
                // TabLayout calls this before dispatching onTabSelected for the new tab, so
                // getSelectedTab then returns the tab being left.
                setSelectedTab(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // 设置初始Toolbar标题
        setToolbarTitle(tabItems[startTab].title)
        onPagerReady()
    }

    /**
     * 设置未读消息徽标
     * @param index Tab索引
     * @param count 未读数
     */
    fun updateBadge(index: Int, count: Int) {
        // Returns without effect when the index has no tab, the tab has no custom view or the view
        // has no tv_badge.
        val tab = binding.tabLayout.getTabAt(index) ?: return
        val custom = tab.customView ?: return
        val badge = custom.findViewById<TextView>(R.id.tv_badge) ?: return
        if (count > 0) {
            badge.visibility = View.VISIBLE
            // Example: 5 shows "5" and 150 shows "99+"; 0 or any negative count hides the badge.
            badge.text = if (count > 99) "99+" else count.toString()
            badge.setBackgroundResource(R.drawable.badge_bg)
        } else {
            badge.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun setSelectedTab(addr: Int) {
        selectedTab = addr
    }

    fun onPagerReady() {}

    /**
     * 支持 Tab 布局刷新
     * 当用户身份等数据变更时调用
     * @param autoSelectFirstTab 是否自动选中第一个 Tab
     */
    fun refreshTabs(autoSelectFirstTab: Boolean) {
        // 重新获取用户角色
        userRole = AppDroid.getInstance().employmentType
        // Any role other than 2, including 0, gets the worker list.
        if(userRole==2){
            tabItems = employerTabItems
            // Only position 0 differs between the two role lists, so only that item is refreshed.
            binding.viewPager.adapter?.notifyItemChanged(0)

        }else{
            tabItems = workerTabItems
            binding.viewPager.adapter?.notifyItemChanged(0)
        }
        // The existing tab view gets the new title (找工作 / 找牛人) too.
        binding.tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_title)?.text = tabItems[0].title
        // 如果需要自动选中第一个 Tab
        if (autoSelectFirstTab) {
            // Selecting goes through the tab listener, so with employmentType 0 this opens
            // EmpChooseRoleActivity instead of showing tab 0.
            binding.tabLayout.getTabAt(0)?.select()
            // Animated explicitly because onTabReselected does nothing, so an already selected tab
            // 0 would otherwise not be animated.
            binding.tabLayout.getTabAt(0)?.customView?.let { animateTabIcons(it, true) }
        }
    }

    // 设置Toolbar标题的方法
    fun setToolbarTitle(title: String) {
    }

    private fun animateTabIcons(customView: android.view.View, isSelected: Boolean) {
        val selectedIcon = customView.findViewById<ImageView>(R.id.iv_selected)!!
        val unselectedIcon = customView.findViewById<ImageView>(R.id.iv_unselected)!!

        // Cross-fades over 420 ms. The selected state shows the selected icon at full size and
        // hides the other. The unselected state fades the selected icon while shrinking it to 0.8
        // scale and brings the plain icon back to full opacity.
        if (isSelected) {
            // 选中状态动画
            selectedIcon.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(420)
            unselectedIcon.animate().alpha(0f).scaleX(1f).scaleY(1f).setDuration(420)
        } else {
            // 未选中状态动画
            selectedIcon.animate().alpha(0f).scaleX(0.8f).scaleY(0.8f).setDuration(420)
            unselectedIcon.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(420)
        }
    }

    /** Tab 配置数据类 */
    data class TabItem(
        val title: String,
        val normalIcon: Int,
        val selectedIcon: Int
    )
}
