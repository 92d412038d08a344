/*
 * Lets a worker record a borrowed amount for themselves. The amount is checked first and optional
 * photos are uploaded, then the record is sent. The upload result and the add result each come
 * back through their own LiveData observer, so control moves from save to the upload observer,
 * then submit, then the add observer. Every path that shows the loading indicator also hides it. A
 * successful add posts a refresh event and asks whether to leave.
 */
package com.daltato.gongyou.ui.main.accountperson

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.AccountingVM
import com.daltato.gongyou.vm.CommonVM
import com.daltato.gongyou.vm.bean.AccountAddJieReq
import com.mx.imgpicker.MXImagePicker
import com.mx.imgpicker.builder.MXPickerBuilder
import org.greenrobot.eventbus.EventBus
import viewmodel.ViewModelLookup

/**
 * 个人记账（工人给自己记借支）
 */
class AccountPersonWriteActivity : BaseActivity<AccountPersonWriteDelegate>() {

    companion object Launcher {
        /**
         * Request code that marks the picker's answer, so onActivityResult only handles results
         * from this screen's picker.
         */
        private const val REQUEST_PHOTO = 43

        fun start(context: Context, id: String) {
            val intent = Intent(context, AccountPersonWriteActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private val accountingVM by lazy { ViewModelLookup.get(this, AccountingVM::class.java) }
    private val commonVM by lazy { ViewModelLookup.get(this, CommonVM::class.java) }

    override fun getDelegateClass() = AccountPersonWriteDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        // The picker library is set up with the application instance before the take-photo button
        // can open it.
        MXImagePicker.init(AppDroid.getInstance())
        delegate.viewBinding.takePhoto.setOnClickListener {
            // Each opening allows up to 9 picks, and the results are added to the photos already
            // chosen rather than replacing them.
            startActivityForResult(MXPickerBuilder().setMaxSize(9).setCameraEnable(true).createIntent(this), REQUEST_PHOTO)
        }
        delegate.viewBinding.keyLayout.keySave.setOnClickListener { save() }
        // On success the returned urls go on to submit, and null data becomes null urls. On
        // failure this observer ends the loading that save started.
        observe(commonVM.uploadFileMultiResultLive) { result ->
            if (result.isSuccess) {
                submit(result.data?.toMutableList())
            } else {
                delegate.hideLoading()
                delegate.showToast(result.msg)
            }
        }
        observe(accountingVM.addJieResultLiveData) { result ->
            delegate.hideLoading()
            if (result.isSuccess) {
                delegate.showToast("记账成功")
                // Screens subscribed to this string event reload their records before the exit
                // prompt is shown.
                EventBus.getDefault().post("ACCOUNT_REFRESH_RECORD")
                delegate.showExitConfirm()
            } else {
                delegate.showToast(result.msg)
            }
        }
    }

    private fun save() {
        // Empty or non-numeric text parses to 0.0 and is rejected like a zero or negative amount.
        // For example, "abc" gives 0.0 and the toast, while "12.5" passes.
        val price = delegate.viewBinding.writeMoney.text.toString().toDoubleOrNull() ?: 0.0
        if (price <= 0) {
            delegate.showToast("请输入金额")
            return
        }
        delegate.showLoading()
        // With no photos the upload is skipped. Otherwise submit runs later, from the upload
        // observer.
        if (delegate.imagePaths.isEmpty()) {
            submit(null)
        } else {
            commonVM.uploadFileMulti(ArrayList(delegate.imagePaths))
        }
    }

    // 不传工人列表：服务端记在当前用户自己名下
    private fun submit(urls: MutableList<String>?) {
        val binding = delegate.viewBinding
        accountingVM.addAccountJie(
            AccountAddJieReq(
                AppDroid.getInstance().projectId, null,
                binding.writeMoney.text.toString().toDouble(),
                binding.keyLayout.keyDateTv.text.toString(),
                binding.accWriteEdit.text.toString(), urls
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK) {
            val paths = MXPickerBuilder.getPickerResult(data) ?: return
            // The new paths are added after the existing ones, and the delegate redraws the whole
            // list.
            delegate.updateImages(delegate.imagePaths + paths)
        }
    }
}
