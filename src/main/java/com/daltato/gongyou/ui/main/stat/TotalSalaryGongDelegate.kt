/*
 * Shows the pay totals of every work site on one screen. initView styles the title bar and
 * attaches a SalaryGongdiNewAdapter to the list. bindSalary then fills the three header amounts
 * and the site rows from a TotalSalary. Tapping a row opens TotalSalaryDetailActivity with that
 * row's project id, worker id and project name. initView must run before bindSalary, because the
 * adapter is only created there.
 */
package com.daltato.gongyou.ui.main.stat

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.TotalSalaryGongActivityBinding
import com.daltato.gongyou.ui.main.stat.adapter.SalaryGongdiNewAdapter
import com.daltato.gongyou.util.PriceFormatter
import com.daltato.gongyou.vm.bean.TotalSalary

class TotalSalaryGongDelegate : BaseTitleFragment() {

   // Reuses the binding cached by the base; otherwise binds the first child of the content layout and caches it.
   val binding: com.daltato.gongyou.databinding.TotalSalaryGongActivityBinding by lazy {
       var cached = cachedBinding as TotalSalaryGongActivityBinding?
       if (cached == null) {
           cached = TotalSalaryGongActivityBinding.bind(contentContainer.getChildAt(0))
           cachedBinding = cached
       }
       cached

    }
    /**
     * Created in initView; reading it earlier, as bindSalary or a row tap would, throws because it
     * is lateinit.
     */
    lateinit var salaryGongdiAdapter: SalaryGongdiNewAdapter

    /**
     * The row comes from salaryGongdiAdapter by index i; the adapter and view arguments are not
     * read.
     */
    private fun openSalaryDetail(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val info = salaryGongdiAdapter.getItem(i)
        info.let {
            TotalSalaryDetailActivity.start(
                getHostContext(),
                it.projectId,
                it.workerId,
                it.projectName
            )
        }
    }

    /**
     * A null salary is ignored, leaving the header and the list as they were; otherwise setList
     * replaces every row.
     */
    fun bindSalary(salary: TotalSalary?) {

        salary?.let { totalSalary ->
            binding.headBinding.zongMoney.text =
                PriceFormatter.format(totalSalary.totalSalary)
            binding.headBinding.zongJie.text =
                PriceFormatter.format(totalSalary.totalSettleSalary)
            binding.headBinding.accLeftMoney.text =
                PriceFormatter.format(totalSalary.remaindSalary)
            salaryGongdiAdapter.setList(totalSalary.totalSalaryWorkerInfoVoList)

        }

    }

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getHostContext(),R.color.transparent))
        setupActivity(getHostContext())
        getRootView().setBackgroundResource(R.drawable.my_main_bg2)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("全部工地")
        setLeftIcon(R.drawable.back_icon_white)
        // The adapter must exist before the click listener below is set and before bindSalary is
        // called.
        salaryGongdiAdapter = SalaryGongdiNewAdapter(R.layout.salary_detail_item_new)

        binding.rvSalaryGong.layoutManager = LinearLayoutManager(getHostContext())

        binding.rvSalaryGong.adapter = salaryGongdiAdapter
        salaryGongdiAdapter.setOnItemClickListener { adapter, view, i ->
            openSalaryDetail(adapter, view, i)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.total_salary_gong_activity
    }

}
