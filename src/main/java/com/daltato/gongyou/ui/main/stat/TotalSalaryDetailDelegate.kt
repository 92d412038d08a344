/*
 * Builds the project salary detail screen: a transparent status bar, a title bar showing the host
 * activity's projectName, and a vertical list backed by salaryDetailNewAdapter. The host
 * activity's pageWrapper feeds pages into that adapter. Tapping a row opens RecordStatActivity for
 * the host's workerId and the row's settleType, projectId, month and year. The delegate must be
 * hosted by TotalSalaryDetailActivity, because both the title and the click handler cast
 * getActivity() to it.
 */
package com.daltato.gongyou.ui.main.stat

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.TotalSalaryDetailActivityBinding
import com.daltato.gongyou.ui.main.stat.adapter.SalaryDetailNewAdapter

class TotalSalaryDetailDelegate : BaseTitleFragment() {
    
    // 明细列表适配器
    lateinit var salaryDetailNewAdapter: SalaryDetailNewAdapter

    // 优先使用已缓存的绑定，否则通过反射绑定根布局的第一个子视图
    val viewBinding: TotalSalaryDetailActivityBinding by lazy {
        // The nullable cast lets an empty cache fall through to binding the first child of
        // contentContainer through the generated static bind(View).
        var binding = cachedBinding as TotalSalaryDetailActivityBinding?
        if (binding == null) {
            binding = TotalSalaryDetailActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as TotalSalaryDetailActivityBinding
            cachedBinding = binding
        }
        binding
    }

    override fun initView() {
        super.initView()
        
        // 设置状态栏背景
        setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.transparent))
        setupActivity(getActivity())


        
        // 设置标题栏
        titleBar.setBackgroundResource(R.drawable.my_main_bg2)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle((getActivity() as TotalSalaryDetailActivity).projectName)
        setLeftIcon(R.drawable.back_icon_white)
        
        // 初始化明细列表适配器
        salaryDetailNewAdapter = SalaryDetailNewAdapter(R.layout.salary_detail_item_new)
        viewBinding.rvSalaryDetail.layoutManager = LinearLayoutManager(getActivity())
        viewBinding.rvSalaryDetail.adapter = salaryDetailNewAdapter
        
        // 设置列表项点击事件
        salaryDetailNewAdapter.setOnItemClickListener { _, _, position ->
            // 点击明细项，可以跳转到详细页面
            val bean = salaryDetailNewAdapter.getItem(position)
            RecordStatActivity.start(getActivity(), (getActivity() as TotalSalaryDetailActivity).workerId, bean.settleType, bean.projectId,
                bean.month, bean.year, 3)
        }
        
        // 设置点击事件
        setupListeners()
    }

    override fun getLayoutId() = R.layout.total_salary_detail_activity

    fun setupListeners() {
    }
}
