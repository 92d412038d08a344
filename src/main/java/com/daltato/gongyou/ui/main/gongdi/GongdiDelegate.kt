/*
 * The view side of the site list, built as a title fragment. initView sets up the title, the list
 * adapter and its empty view. After that the activity drives it through selectTab, setCounts and
 * setList and sets the adapter's listener.
 */
package com.daltato.gongyou.ui.main.gongdi

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.GongdiActivityBinding
import com.daltato.gongyou.ui.main.gongdi.adapter.GongdiItemAdapterNew
import com.daltato.gongyou.vm.bean.GongdiListResp
import viewbinding.viewBinding

/**
 * View half of the site list: the 在建/完工 tabs with their counts and the rows of the chosen tab.
 */
class GongdiDelegate : BaseTitleFragment() {

    val binding: GongdiActivityBinding by viewBinding()

    /**
     * Created in initView. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var gongdiAdapter: GongdiItemAdapterNew

    override fun getLayoutId(): Int = R.layout.gongdi_activity

    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(getHostActivity(), R.color.transparent))
        setupActivity(getHostActivity())
        getRootView().setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("我的工地")
        setLeftIcon(R.drawable.back_icon)
        gongdiAdapter = GongdiItemAdapterNew(R.layout.gongdi_item_new)
        binding.gongdiRecyclerView.layoutManager = LinearLayoutManager(getHostActivity())
        binding.gongdiRecyclerView.adapter = gongdiAdapter
        // The empty view appears whenever the chosen tab has no rows.
        gongdiAdapter.setEmptyView(
            LayoutInflater.from(getHostActivity()).inflate(R.layout.empty_view_gongdi, binding.gongdiRecyclerView, false)
        )
    }

    /** Highlights tab [status] (1 在建, 2 完工). */
    fun selectTab(status: Int) {
        // Both the tab layout and its count text get the selected state. A status other than 1 or
        // 2 leaves both tabs unselected.
        binding.tabZaiLayout.isSelected = status == 1
        binding.tabWanLayout.isSelected = status == 2
        binding.countZaiText.isSelected = status == 1
        binding.countWanText.isSelected = status == 2
    }

    fun setCounts(zai: Int, wan: Int) {
        // For example, setCounts(3, 0) shows 在建(3) and 完工(0).
        binding.countZaiText.text = "在建($zai)"
        binding.countWanText.text = "完工($wan)"
    }

    fun setList(list: List<GongdiListResp>?) {
        // Replaces all the shown rows instead of appending to them.
        gongdiAdapter.setList(list)
    }
}
