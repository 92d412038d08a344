/*
 * Lists the tags of one type for the current project and lets the user delete them. loadTags
 * requests the list through AccountingVM, and the delegate shows it. A delete the user confirms in
 * the delegate calls deleteTag. On success the delegate removes the chosen item, and
 * "ACCOUNT_REFRESH_TAG" is posted on EventBus. This activity subscribes to that same string, so
 * the post also reloads the whole tag list here.
 */
package com.daltato.gongyou.ui.main.accounting

import android.content.Context
import android.content.Intent
import android.view.View
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.AccountingVM
import com.daltato.gongyou.vm.bean.AccountAddTag
import com.daltato.gongyou.vm.bean.AccountAddTagReq
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

class AccountingCatActivity :
    BaseActivity<AccountingCatDelegate>() {
    companion object Launcher {
        fun start(context: Context, type: Int) {
            val intent = Intent(context, AccountingCatActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Falls back to 0 when the extra is missing. The value goes into the tag list request and is
     * passed on to AccountingInputActivity.
     */
    private val type by lazy { intent.getIntExtra("type",0) }

    private val accountingVM by lazy { ViewModelLookup.get(this, AccountingVM::class.java) }


    private fun observeData() {
        observe(accountingVM.tagListResultLiveData) { result ->
            if (result.isSuccess) {
                delegate.hideLoading()
                delegate.showTags(result.data)
            } else {
                delegate.hideLoading()
                delegate.showToast(result.msg)
            }
        }
        // Result of deleteAccountTagItem. refreshSelectedItem relies on the delegate's
        // selectedPosition, which was set just before deleteTag was called.
        observe(accountingVM.tagItemResultLiveData) { result ->
                if (result.isSuccess) {
                    delegate.hideLoading()
                    delegate.showToast("删除成功")
                    delegate.refreshSelectedItem()
                    EventBus.getDefault().post("ACCOUNT_REFRESH_TAG")
                } else {
                    delegate.hideLoading()
                    delegate.showToast(result.msg)
                }
        }
        }

    /**
     * Called from the delegate's confirm dialog. The tagItemResultLiveData observer hides the
     * loading indicator in both branches.
     */
    fun deleteTag(id: Long) {
        delegate.showLoading(null)
        accountingVM.deleteAccountTagItem(id)
    }

    private fun loadTags() {
        delegate.showLoading(null)
        accountingVM.getAccountTagList(
            AccountAddTagReq(AppDroid.getInstance().getProjectId(), type, "")
        )
    }

    private fun bindClicks() {
        delegate.setClickListener({ v: View? ->
            AccountingInputActivity.start(
                this@AccountingCatActivity,
                type
            )
        }, R.id.btnAddCat
        )
    }

    override fun getDelegateClass(): Class<AccountingCatDelegate> {
        return AccountingCatDelegate::class.java
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeData()
        bindClicks()
        loadTags()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(str: String?) {
        if ("ACCOUNT_REFRESH_TAG" == str) {
            loadTags()
        }
    }
}
