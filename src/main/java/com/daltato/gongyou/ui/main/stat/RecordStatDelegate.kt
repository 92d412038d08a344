/*
 * Builds the record statistics screen. initView styles the title bar and picks its title, and
 * setupFragments fills a pager with one or two statistics pages linked to a tab strip. Both
 * methods cast the host activity to RecordStatActivity, so this delegate only works inside that
 * activity. The binding is resolved lazily and cached on the host, so the content must already be
 * inflated when viewBinding is first read.
 */
package com.daltato.gongyou.ui.main.stat

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.BaseTitleFragment
import host.DelegateHost
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.RecordStatActivityBinding
import library.common.framework.ui.adapter.viewpager.FragmentAdapter

class RecordStatDelegate : BaseTitleFragment(){
  /**
   * setupFragments only appends to this list, so each call adds its pages to any already here and
   * raises the offscreen limit with them.
   */
  val fragments : MutableList<Fragment> = ArrayList()
    // 优先复用已缓存的绑定，否则通过反射 bind 容器的第一个子视图
    val viewBinding: RecordStatActivityBinding by lazy {
        val host: DelegateHost = this
        var binding = host.getCachedBinding() as RecordStatActivityBinding?
        if (binding == null) {
            // Reflection calls the generated static bind(View) on the first child of the content
            // container, and the cast assumes that child is the record_stat_activity root.
            binding = RecordStatActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, host.getContentContainer().getChildAt(0)) as RecordStatActivityBinding
            host.setCachedBinding(binding)
        }
        binding
    }


    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getHostActivity(),R.color.transparent))

        setupActivity(getHostActivity())
        getTitleBar().setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        // monthType 3 takes priority over gongOrTimeType, so a month screen gets the month title
        // even when gongOrTimeType is 2.
        if((getHostActivity() as RecordStatActivity).monthType == 3){
            setTitle("月统计")
        }
        else if((getHostActivity() as RecordStatActivity).gongOrTimeType == 2){

            setTitle("记时统计")
        }else{

            setTitle("记工统计")
        }

        setLeftIcon(R.drawable.back_icon)
    }
    /**
     * 初始化fragment
     */
    fun setupFragments(allType : Int,monthType : Int){
        val titles: MutableList<String> = ArrayList()

        // monthType 3 gives a single month page for the activity's project, month and year with
        // the tabs hidden. Any other value gives a total page and a month page with tabs.
        if(monthType == 3){

            titles.add("月统计")
            fragments.add(StatMonthFragment.newInstance((getHostActivity() as RecordStatActivity).workerId, (getHostActivity() as RecordStatActivity).projectId, (getHostActivity() as RecordStatActivity).month,(getHostActivity() as RecordStatActivity).year))
            viewBinding.tabLayout.setVisibility(View.GONE)

        }
        else{
            viewBinding.tabLayout.setVisibility(View.VISIBLE)
            titles.add("总统计")
            // allType 1 picks StatAll1Fragment and any other value picks StatAll2Fragment; both
            // receive only the worker id.
            fragments.add(if(allType == 1) StatAll1Fragment.newInstance((getHostActivity() as RecordStatActivity).workerId) else StatAll2Fragment.newInstance((getHostActivity() as RecordStatActivity).workerId))

            titles.add("月统计")
            // Passes -1 as the project id and 0 for month and year, unlike the single-page case,
            // which forwards the activity's values.
            fragments.add(StatMonthFragment.newInstance((getHostActivity() as RecordStatActivity).workerId, -1, 0, 0))
        }


        // Uses the activity's fragment manager, and the titles stay in the same order as the
        // fragments.
        val adapter = FragmentAdapter((getHostActivity() as RecordStatActivity).getSupportFragmentManager(),  fragments, titles)
        viewBinding.vp.setAdapter(adapter)
        viewBinding.vp.setOffscreenPageLimit(fragments.size)
        viewBinding.tabLayout.setViewPager(viewBinding.vp)
    }

    override fun getLayoutId(): Int {
        return R.layout.record_stat_activity
    }
}
