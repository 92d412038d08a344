/*
 * Keeps two cached lists, one per tab. Both are requested together, and each response updates only
 * its own list and count. Switching tabs redraws from the cache without a request. Finishing or
 * restoring a site reloads both lists, so the site moves to the other tab and both counts change.
 * String events on EventBus can reload the lists or close the screen.
 */
package com.daltato.gongyou.ui.main.gongdi

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.ui.main.gongdi.adapter.GongdiItemAdapterNew
import com.daltato.gongyou.vm.GongdiVM
import com.daltato.gongyou.vm.bean.GongdiListReq
import com.daltato.gongyou.vm.bean.GongdiListResp
import com.daltato.gongyou.vm.bean.PageListGongdiResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

/**
 * Site list: switch the current site, finish or restore a site, edit one, add one. Tab 在建 lists
 * status 1 (queryGongdiList), tab 完工 status 2 (queryGongdiList2); both are loaded so both counts
 * show. Choosing a site posts its GongdiListResp, which HomeFragment uses to switch projects.
 */
class GongdiActivity : BaseActivity<GongdiDelegate>() {

    private val gongdiVM: GongdiVM by lazy { ViewModelLookup.get(this, GongdiVM::class.java) }

    /** 1 在建, 2 完工: the tab being shown. */
    private var status = 1
    /**
     * Cached rows for each tab, empty until the first response, so showTab can switch without a
     * request.
     */
    private var zaiList: List<GongdiListResp> = emptyList()
    private var wanList: List<GongdiListResp> = emptyList()

    override fun getDelegateClass(): Class<GongdiDelegate> = GongdiDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        val binding = viewDelegate.binding
        binding.tabZaiLayout.setOnClickListener { showTab(1) }
        binding.tabWanLayout.setOnClickListener { showTab(2) }
        binding.addGongdiButton.setOnClickListener { GongdiAddActivity.start(this, 0L) }
        viewDelegate.gongdiAdapter.actionListener = object : GongdiItemAdapterNew.ActionListener {
            override fun onChange(item: GongdiListResp) {
                // The chosen site object itself is posted, and the list closes.
                EventBus.getDefault().post(item)
                finish()
            }

            override fun onEdit(item: GongdiListResp) {
                GongdiEditActivity.start(this@GongdiActivity, item.id)
            }

            override fun onAct(item: GongdiListResp) {
                viewDelegate.showLoading(null)
                // A site with status 1 is finished and any other status is restored. onActDone
                // hides the loading afterwards.
                if (item.status == 1) gongdiVM.setGongdiFinish(item.id) else gongdiVM.setGongdiRestore(item.id)
            }
        }
        observe(gongdiVM.gongdiListPageResultLive) { result: InfoResult<PageListGongdiResp> ->
            viewDelegate.hideLoading()
            if (result.isSuccess) {
                // Null rows become an empty list, and a null total falls back to the row count.
                // For example, a null total with 3 rows shows 3.
                zaiList = result.data?.rows ?: emptyList()
                // Passing null for 完工 keeps that count unchanged.
                showCounts(result.data?.total ?: zaiList.size, null)
                if (status == 1) viewDelegate.setList(zaiList)
            } else {
                viewDelegate.showToast(result.msg)
            }
        }
        // This observer does not hide the loading and ignores failures. The 在建 response is the one
        // that closes the loading indicator.
        observe(gongdiVM.gongdiListPage2ResultLive) { result: InfoResult<PageListGongdiResp> ->
            if (result.isSuccess) {
                wanList = result.data?.rows ?: emptyList()
                showCounts(null, result.data?.total ?: wanList.size)
                if (status == 2) viewDelegate.setList(wanList)
            }
        }
        // Shared by finish and restore. On success both lists are reloaded, and on failure a toast
        // shows the message.
        val onActDone = { result: InfoResult<*> ->
            viewDelegate.hideLoading()
            if (result.isSuccess) loadLists() else viewDelegate.showToast(result.msg)
        }
        observe(gongdiVM.gongdiFinishResultLive, onActDone)
        observe(gongdiVM.gongdiRestoreResultLive, onActDone)
        // Tab 1 is highlighted with an empty list first, then filled when its response arrives.
        showTab(1)
        loadLists()
    }

    /**
     * The last known totals, kept so that each response updates only its own number.
     */
    private var zaiCount = 0
    private var wanCount = 0

    /**
     * A null argument keeps the stored count. For example, with zaiCount at 7, showCounts(null, 4)
     * shows 在建(7) and 完工(4).
     */
    private fun showCounts(zai: Int?, wan: Int?) {
        if (zai != null) zaiCount = zai
        if (wan != null) wanCount = wan
        viewDelegate.setCounts(zaiCount, wanCount)
    }

    private fun showTab(status: Int) {
        this.status = status
        viewDelegate.selectTab(status)
        viewDelegate.setList(if (status == 1) zaiList else wanList)
    }

    private fun loadLists() {
        viewDelegate.showLoading(null)
        // Both queries are sent every time, one for status 1 and one for status 2.
        gongdiVM.queryGongdiList(GongdiListReq(1))
        gongdiVM.queryGongdiList2(GongdiListReq(2))
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so registration is guarded.
        // Unregistering only in onDestroy keeps events arriving while another screen is on top.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(msg: String) {
        // Any other string is ignored.
        when (msg) {
            "GONGDI_LIST_REFRESH" -> loadLists()
            "GONGDI_LIST_CLOSE" -> finish()
        }
    }

    companion object Launcher {
        /** [type] 1 opens it from "切换" (choose a site), 0 from "工地" (manage the sites). */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, GongdiActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
