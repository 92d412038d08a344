/*
 * Hosts the screen for adding a named tag item of a given type to the current project. start
 * passes the type as an Intent extra, and the activity reads it lazily, with 0 when it is absent.
 * initView subscribes to the view model result before the confirm button is wired, so every
 * submit's reply is handled. submit checks the trimmed input, shows loading and fires the request.
 * The observer then hides loading and either finishes with a refresh event or shows the error
 * message.
 */
package com.daltato.gongyou.ui.main.accounting

import android.content.Context
import android.content.Intent
import android.view.View
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.AccountingVM
import com.daltato.gongyou.vm.bean.AccountTagItemReq
import org.greenrobot.eventbus.EventBus
import viewmodel.ViewModelLookup

class AccountingInputActivity : BaseActivity<AccountingInputDelegate>() {

    companion object AccountingInputLauncher {
        fun start(context: Context, type: Int) {
            val intent = Intent(context, AccountingInputActivity::class.java).apply {
                putExtra("type", type)
            }
            context.startActivity(intent)
        }
    }

    val accountingVM: AccountingVM by lazy {
        ViewModelLookup.get(this, AccountingVM::class.java)
    }

    val type: Int by lazy {
        intent.getIntExtra("type", 0)
    }


    override fun getDelegateClass(): Class<AccountingInputDelegate> = AccountingInputDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeResult()
        bindConfirmButton()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, R.anim.activity_slide_out)
    }

    fun observeResult() {
        observe(accountingVM.tagItemResultLiveData) { result ->
            handleAddResult(result)
        }
    }


    /**
     * Loading is hidden on both branches. On success the "ACCOUNT_REFRESH_TAG" string is posted on
     * the default EventBus before finish, so subscribers can reload their tag lists.
     */
    private fun handleAddResult(result: InfoResult<*>) {
        if (result.isSuccess()) {
            delegate.hideLoading()
            delegate.showToast("添加成功")
            EventBus.getDefault().post("ACCOUNT_REFRESH_TAG")
            finish()
        } else {
            delegate.hideLoading()
            delegate.showToast(result.msg)
        }

    }

    fun bindConfirmButton() {
        delegate.setClickListener(View.OnClickListener { onConfirmClick(it) },R.id.btnConfirm)
    }

    private fun onConfirmClick(confirmClick: View?) {
        submit()
    }

    /**
     * Blank or whitespace-only input only shows a toast and sends no request. For example, "  "
     * trims to empty.
     */
    fun submit() {
        val content = delegate.viewBinding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            delegate.showToast(getString(R.string.account_write_add_tag_no))
            return
        }

        val req = AccountTagItemReq(type, AppDroid.getInstance().projectId, content)
        delegate.showLoading(null)
        accountingVM.addAccountTagItem(req)
    }
}
