/*
 * Lists paged account records for one worker and project, filtered by an item code and an optional
 * date. start packs the four keys into the intent, and lazy properties read them back with
 * defaults. initView sets a title derived from date or item and then loads the first page. The
 * first page goes through a PageWrapper that is built lazily from the delegate's adapter and
 * refresh layout. Results arrive on detailSumLiveData and go to the delegate's loadPageData, which
 * gets a retry callback that reloads the first page.
 */
package com.daltato.gongyou.ui.main.accountstat

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import paging.PageWrapper
import com.daltato.gongyou.base.api.PageResponse
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.AccountStatVM
import com.daltato.gongyou.vm.bean.AccountStatListReq
import viewmodel.ViewModelLookup

class AccountingStatRecordNewActivity : BaseActivity<AccountingStatRecordNewDelegate>() {

    companion object {
        /**
         * @param item 账务类型
         * @param date 如果是明细 那么需要传日期 其他就不用传了
         */
        fun start(context: Context, workerId: Long, projectId:Long, item: Int, date: String) {
            // The extra keys here must match the keys read by the lazy properties below.
            val intent = Intent(context, AccountingStatRecordNewActivity::class.java)
                .apply {
                    putExtra("workerId",workerId)
                    putExtra("projectId",projectId)
                    putExtra("item",item)
                    putExtra("date",date)
                }
            context.startActivity(intent)
        }
    }

    private val workerId: Long by lazy { intent.getLongExtra("workerId", 0L) }
    /**
     * A missing projectId defaults to -1, while a missing workerId defaults to 0.
     */
    private val projectId: Long by lazy { intent.getLongExtra("projectId", -1L) }
    private val item: Int by lazy { intent.getIntExtra("item",0) }
    val date: String by lazy { intent.getStringExtra("date")?:"" }
    private val accountStatVM: AccountStatVM by lazy {
        ViewModelLookup.get(this, AccountStatVM::class.java)
    }
    /**
     * Built on first access, in loadFirstPage, after the delegate has been created. Every page
     * request sends a page size of 10.
     */
    private val pageWrapper: PageWrapper by lazy {
        delegate.initRefresh(delegate.statRecordAdapter, delegate.binding.smartRefreshLayout, { page, pageSize ->
            accountStatVM.getDetailSumByProjectNew(AccountStatListReq(projectId,workerId,date,item,page,10))
        }, false)
    }

    override fun getDelegateClass(): Class<AccountingStatRecordNewDelegate> = AccountingStatRecordNewDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeList()
        initExtras()
        // A non-empty date takes priority over the item code. Each dash becomes 年 and 月 is
        // appended, so A-B reads A年B月, and a date without a dash is used unchanged. Otherwise item
        // 20, 30 and 40 choose their labels, and any other code, including the default 0, shows
        // 借支统计.
        val title = when {
            !TextUtils.isEmpty(date) -> {
                if (date.contains("-")) {
                    "${date.replace("-", "年")}月"
                }else{
                    date
                }
            }
            item == 20 -> "材料统计"
            item == 30 -> "杂费统计"
            item == 40 -> "入款统计"
            else -> "借支统计"
        }
        delegate.setTitle(title)
        // 加载页面初始化数据
        loadFirstPage()
    }

    fun initExtras() {
    }

    fun loadFirstPage(){
        delegate.showLoading(null)
        // Passing true marks this as the first-page load that the refresh flow starts from.
        pageWrapper.request(true)
    }

    fun observeList() {
        observe(accountStatVM.detailSumLiveData) {
            if (it.isSuccess) {
                delegate.hideLoading()
                // The unchecked cast expects a PageResponse or null, and onRetryClick is passed
                // along so a retry reloads from the first page.
                delegate.loadPageData(it.getData() as (PageResponse<*>?), false,this::onRetryClick)

            } else {
                delegate.hideLoading()
                delegate.showToast(it.getMsg())
            }
        }
    }
    private fun onRetryClick(view: View) {
        loadFirstPage()
    }
}
