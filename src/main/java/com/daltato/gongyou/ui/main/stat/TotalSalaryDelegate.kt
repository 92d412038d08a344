/*
 * Builds the overall salary screen: a transparent status bar, a title bar and a vertical worker
 * list. The owning activity calls showSalary with each successful result, which replaces the
 * adapter's rows. Tapping a row opens TotalSalaryGongActivity for that row's workerId. initView
 * must run before showSalary, because the adapter is lateinit and is first assigned there.
 */
package com.daltato.gongyou.ui.main.stat

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.TotalSalaryActivityBinding
import com.daltato.gongyou.ui.main.stat.adapter.SalaryPersonAdapter
import com.daltato.gongyou.vm.bean.TotalSalary

class TotalSalaryDelegate : BaseTitleFragment() {
    
    // 工人列表适配器
    lateinit var salaryPersonAdapter: SalaryPersonAdapter

    // 优先使用已缓存的绑定，否则通过反射绑定根布局的第一个子视图
    val viewBinding: TotalSalaryActivityBinding by lazy {
        // The cast is to a nullable type so an empty cache falls through to reflective binding
        // instead of throwing.
        var binding = cachedBinding as TotalSalaryActivityBinding?
        if (binding == null) {
            // Calls the generated static bind(View) on the first child of contentContainer, which
            // must be the inflated total_salary_activity layout.
            binding = TotalSalaryActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as TotalSalaryActivityBinding
            cachedBinding = binding
        }
        binding
    }

    fun showSalary(data: TotalSalary?) {
        // A null result leaves the current rows unchanged.
        data?.let { salary ->
            // 更新工人列表
            salaryPersonAdapter.setList(salary.totalSalaryWorkerInfoVoList)
        }
    }

    override fun initView() {
        super.initView()
        
        // 设置状态栏背景
        setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.transparent))
        setupActivity(getActivity())
        
        // 设置标题栏
        titleBar.setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("总工资")
        setLeftIcon(R.drawable.back_icon)

        // 初始化工人列表适配器
        salaryPersonAdapter = SalaryPersonAdapter(R.layout.salary_person_item)
        viewBinding.rvSalary.layoutManager = LinearLayoutManager(getActivity())
        viewBinding.rvSalary.adapter = salaryPersonAdapter

        // 设置工人列表点击事件
        salaryPersonAdapter.setOnItemClickListener { _, _, position ->
            val item = salaryPersonAdapter.getItem(position)
            TotalSalaryGongActivity.start(getActivity(), item.workerId)
        }
    }

    override fun getLayoutId() = R.layout.total_salary_activity
}
