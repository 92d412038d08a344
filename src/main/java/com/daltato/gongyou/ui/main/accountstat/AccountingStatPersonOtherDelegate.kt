/*
 * Fragment view for the per-year statistics page. initView styles the title bar, takes the title
 * from the host activity's name, and attaches a vertical list backed by yearAdapter. The host
 * activity then fills the list through setYearData once its detail request succeeds.
 */
package com.daltato.gongyou.ui.main.accountstat

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.AccountStatPersonOtherActivityBinding
import com.daltato.gongyou.ui.main.accountstat.adapter.AccStatPersonDtlYearAdapter
import com.daltato.gongyou.vm.bean.AccountStatPersonDtlYear

class AccountingStatPersonOtherDelegate : BaseTitleFragment() {

    /**
     * Assigned in initView, so calling setYearData earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var yearAdapter: AccStatPersonDtlYearAdapter

    // 优先使用已缓存的绑定，否则通过反射调用 bind 创建并缓存
    val viewBinding: AccountStatPersonOtherActivityBinding by lazy {
        var binding = getCachedBinding() as AccountStatPersonOtherActivityBinding?
        if (binding == null) {
            // Binds the first child of contentContainer, which must already hold the inflated
            // layout when this value is first read.
            binding = AccountStatPersonOtherActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as AccountStatPersonOtherActivityBinding
            setCachedBinding(binding)
        }
        binding
    }

    override fun getLayoutId(): Int = R.layout.account_stat_person_other_activity

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.transparent))
        setupActivity(getActivity())
        rootView.setBackgroundResource(R.drawable.my_main_bg2)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        // Casts the host to AccountingStatPersonOtherActivity, so any other host throws
        // ClassCastException.
        setTitle((getActivity() as AccountingStatPersonOtherActivity).name)
        setLeftIcon(R.drawable.back_icon_white)
        yearAdapter = AccStatPersonDtlYearAdapter(R.layout.account_stat_gong_year)
        viewBinding.rvStatPersonOther.layoutManager = LinearLayoutManager(getActivity())
        viewBinding.rvStatPersonOther.adapter = yearAdapter
    }
    fun setYearData(dataList: List<AccountStatPersonDtlYear>){
        // Replaces the whole list with dataList instead of appending to it.
        yearAdapter.setList(dataList)
    }
}
