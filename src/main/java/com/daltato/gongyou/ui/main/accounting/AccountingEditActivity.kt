/*
 * Loads one 记账 record, lets the user change amount, remark and photos, and saves or deletes it.
 * initView wires the buttons, starts the observers and requests the detail. Saving uploads only
 * the new local photos, then merges their urls with the kept network ones in order before sending
 * the edit. Edit and delete both end in onDone, which posts ACCOUNT_REFRESH_RECORD and closes the
 * screen.
 */
package com.daltato.gongyou.ui.main.accounting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.AccountingVM
import com.daltato.gongyou.vm.CommonVM
import com.daltato.gongyou.vm.bean.AccountEditReq
import com.daltato.gongyou.vm.bean.ImageToUpload
import com.mx.imgpicker.builder.MXPickerBuilder
import org.greenrobot.eventbus.EventBus
import viewmodel.ViewModelLookup

/**
 * 修改记账：查看、修改或删除一条记账
 */
class AccountingEditActivity : BaseActivity<AccountingEditDelegate>() {

    companion object Launcher {
        private const val REQUEST_PHOTO = 42

        /**
         * type 1 为个人记账（标签显示为 借支—记录人）
         */
        fun start(context: Context, accountRecordId: Long, type: Int) {
            val intent = Intent(context, AccountingEditActivity::class.java)
            intent.putExtra("accountRecordId", accountRecordId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Missing extra reads as 0; the detail request is still sent with that id.
     */
    private val accountRecordId by lazy { intent.getLongExtra("accountRecordId", 0L) }
    /**
     * Public so the delegate can choose the tag text for personal records.
     */
    val typeExtra by lazy { intent.getIntExtra("type", 0) }
    /**
     * Mixes kept network images (internetUrl) and new picks (localUrl); list order is the order
     * sent to the server.
     */
    val imageItems: MutableList<ImageToUpload> = mutableListOf()

    private val accountingVM by lazy { ViewModelLookup.get(this, AccountingVM::class.java) }
    private val commonVM by lazy { ViewModelLookup.get(this, CommonVM::class.java) }

    override fun getDelegateClass() = AccountingEditDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        observeData()
        delegate.viewBinding.takePhoto.setOnClickListener {
            startActivityForResult(MXPickerBuilder().setMaxSize(9).setCameraEnable(true).createIntent(this), REQUEST_PHOTO)
        }
        delegate.viewBinding.btnConfirm.setOnClickListener { save() }
        delegate.viewBinding.btnDelete.setOnClickListener { confirmDelete() }
        // Loading stays visible until the detail result arrives.
        delegate.showLoading()
        accountingVM.getAccountDetail(accountRecordId)
    }

    private fun observeData() {
        observe(accountingVM.accountDetailResultLiveData) { result ->
            delegate.hideLoading()
            // A failure or empty data only shows the message and leaves the form unfilled.
            if (result.isSuccess && result.data != null) {
                delegate.bindItem(result.data)
            } else {
                delegate.showToast(result.msg)
            }
        }
        observe(commonVM.uploadFileMultiResultLive) { result ->
            if (result.isSuccess) {
                // A successful upload with null data is treated as no new urls.
                submit(result.data ?: emptyList())
            } else {
                delegate.hideLoading()
                delegate.showToast(result.msg)
            }
        }
        observe(accountingVM.editDetailResultLiveData) { result -> onDone(result.isSuccess, result.msg, "修改成功") }
        observe(accountingVM.deleteDetailResultLiveData) { result -> onDone(result.isSuccess, result.msg, "删除成功") }
    }

    private fun save() {
        // Thousand separators are stripped first: "1,200.50" reads as 1200.5. Non-numbers and
        // amounts at or below 0 are rejected.
        val price = delegate.viewBinding.accEditTopMoney.text.toString().replace(",", "").toDoubleOrNull()
        if (price == null || price <= 0) {
            delegate.showToast("请输入金额")
            return
        }
        delegate.showLoading()
        // Only non-empty local paths are uploaded, in list order, which submit depends on.
        val local = imageItems.mapNotNull { it.localUrl }.filter { it.isNotEmpty() }
        if (local.isEmpty()) {
            submit(emptyList())
        } else {
            commonVM.uploadFileMulti(local)
        }
    }

    /**
     * 新上传的地址按顺序替换本地图片，已有网络图片保持原位
     */
    private fun submit(uploaded: List<String>) {
        val price = delegate.viewBinding.accEditTopMoney.text.toString().replace(",", "").toDouble()
        val remark = delegate.viewBinding.accEditRemark.text.toString()
        // New urls are consumed in order as local items are met. [net A, local x, net B, local y]
        // with uploads [X, Y] becomes [A, X, B, Y].
        val next = uploaded.iterator()
        val urls = imageItems.mapNotNull {
            // An item with no local path keeps its network url. If uploads run short, the surplus
            // local items become null and mapNotNull drops them.
            if (!TextUtils.isEmpty(it.localUrl)) (if (next.hasNext()) next.next() else null) else it.internetUrl
        }.toMutableList()
        accountingVM.editAccountDetail(AccountEditReq(accountRecordId, price, remark, urls))
    }

    private fun confirmDelete() {
        // showIn may return null; then no dialog appears and nothing is deleted.
        ConfirmDialog.showIn(this)
            ?.setMessage("确定删除这条记账吗？")
            ?.setLeftButtonText("取消")
            ?.setRightButtonText("删除")
            ?.setListener(object : ConfirmDialog.ConfirmDialogListener {
                // The delete request is sent only from the right-hand button; the other buttons
                // only close the dialog.
                override fun onRightClick(confirmDialog: DialogFragment?) {
                    confirmDialog?.dismissAllowingStateLoss()
                    delegate.showLoading()
                    accountingVM.deleteAccountDetail(accountRecordId)
                }

                override fun onNeutralClick(confirmDialog: DialogFragment?) {
                    confirmDialog?.dismissAllowingStateLoss()
                }

                override fun onLeftClick(confirmDialog: DialogFragment?) {
                    confirmDialog?.dismissAllowingStateLoss()
                }
            })
    }

    private fun onDone(success: Boolean, msg: String?, okText: String) {
        delegate.hideLoading()
        if (success) {
            delegate.showToast(okText)
            // Lists listening on EventBus reload before this screen closes.
            EventBus.getDefault().post("ACCOUNT_REFRESH_RECORD")
            finish()
        } else {
            delegate.showToast(msg ?: "")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK) {
            val paths = MXPickerBuilder.getPickerResult(data) ?: return
            // New picks are appended after existing images, so uploaded urls land at the end of
            // the saved order.
            paths.forEach { imageItems.add(ImageToUpload(it, null)) }
            delegate.updateImages(imageItems)
        }
    }
}
