/*
 * Drives one 记账 page: pick workers or a tag, enter amount, date and remark, add photos, then save.
 * Choices load from the view models: workers on every resume for page 0, tags once on creation and
 * on ACCOUNT_REFRESH_TAG for the other pages. save validates, then either submits directly or
 * uploads photos first; the upload result reaches submit only when savePending says this page
 * asked. Both save results end in onSaved, which posts ACCOUNT_REFRESH_RECORD and asks the
 * delegate for its exit dialog.
 */
package com.daltato.gongyou.ui.main.accounting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.base.framework.BaseFragment
import com.daltato.gongyou.vm.AccountingVM
import com.daltato.gongyou.vm.WorkerManageVM
import com.daltato.gongyou.vm.bean.AccountAddJieReq
import com.daltato.gongyou.vm.bean.AccountAddOtherReq
import com.daltato.gongyou.vm.bean.AccountAddTag
import com.daltato.gongyou.vm.bean.AccountAddTagReq
import com.daltato.gongyou.vm.bean.WorkerAllListReq
import com.daltato.gongyou.vm.bean.WorkerInside
import com.daltato.gongyou.vm.bean.WorkerOut
import com.mx.imgpicker.builder.MXPickerBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.ViewModelLookup

/**
 * 记账的一页（借支 / 材料 / 杂费 / 入款），界面由 AccountWriteFragmentImpl 负责
 */
class AccountWriteFragment : BaseFragment<AccountWriteFragmentImpl>() {

    companion object {
        private const val REQUEST_PHOTO = 41

        /**
         * The type argument picks the page; category is derived from it, e.g. type 2 gives code
         * 30.
         */
        fun newInstance(type: Int): AccountWriteFragment {
            val f = AccountWriteFragment()
            f.arguments = Bundle().apply { putInt("type", type) }
            return f
        }
    }

    // 0 借支, 1 材料, 2 杂费, 3 入款
    val type by lazy { arguments?.getInt("type") ?: 0 }

    // 条目代码 10 借支, 20 材料, 30 杂费, 40 入款
    val category: Int get() = (type + 1) * 10

    /**
     * Local paths from every pick are appended here, and the whole list is uploaded at save.
     */
    var images: MutableList<String>? = mutableListOf()

    // 只有本页发起的上传才继续保存，四个页面共用 activity 的 CommonVM
    private var savePending = false

    private val accountingVM by lazy { ViewModelLookup.get(this, AccountingVM::class.java) }
    private val workerVM by lazy { ViewModelLookup.get(this, WorkerManageVM::class.java) }
    /**
     * The upload view model belongs to the activity, so this fragment must be hosted by
     * AccountingWriteActivity.
     */
    private val commonVM by lazy { (requireActivity() as AccountingWriteActivity).commonVM }

    override fun getDelegateClass() = AccountWriteFragmentImpl::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding views first, because the listeners below read delegate.binding.
        delegate.bindViews()
        delegate.binding.takePhoto.setOnClickListener { pickPhotos() }
        delegate.binding.keyboard.keySave.setOnClickListener { save() }
        observeData()
        // Tag pages load once here; the 借支 page loads in onResume instead.
        if (type != 0) {
            loadChoices()
        }
        // onViewCreated runs again when the view is rebuilt, and onDestroyView unregisters, so the
        // check prevents a double registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // 工人列表在回到本页时重新加载，"+"/"−" 进入工人管理后能看到变化
    override fun onResume() {
        super.onResume()
        if (type == 0) {
            loadChoices()
        }
    }

    override fun onDestroyView() {
        // Unregistered before the binding is cleared, so no late event reaches a cleared view.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        delegate.clearBinding()
    }

    private fun observeData() {
        observe(workerVM.getCurAllListResult()) { result ->
            if (result.isSuccess) {
                val list = (result.data ?: emptyList()).toMutableList()
                // Two extra entries, told apart by 1 and 2, follow the real workers. save and
                // submit only count entries whose personType is 0.
                val action = WorkerInside("", "", "", "", "", "", 0)
                list.add(WorkerOut(0L, 0L, 0L, 0, 0, 0, 0.0, 0.0, 0.0, 0.0, 0.0, action, 0, "", 1, 0))
                list.add(WorkerOut(0L, 0L, 0L, 0, 0, 0, 0.0, 0.0, 0.0, 0.0, 0.0, action, 0, "", 2, 0))
                delegate.updateWorkers(list)
            } else {
                delegate.showToast(result.msg)
            }
        }
        observe(accountingVM.tagListResultLiveData) { result ->
            if (result.isSuccess) {
                val list = (result.data ?: emptyList()).toMutableList()
                // Same pattern for tags: two extra entries, 1 and 2, with this page's category.
                // Only type-0 tags can be chosen.
                list.add(AccountAddTag(0L, "", category, 0L, 0L, "", 1, 0))
                list.add(AccountAddTag(0L, "", category, 0L, 0L, "", 2, 0))
                delegate.updateTags(list)
            } else {
                delegate.showToast(result.msg)
            }
        }
        observe(commonVM.uploadFileMultiResultLive) { result ->
            if (!savePending) return@observe
            if (result.isSuccess) {
                submit(result.data?.toMutableList())
            } else {
                // The flag is cleared on failure so a later upload from another page is not taken
                // for this one.
                savePending = false
                delegate.hideLoading()
                delegate.showToast(result.msg)
            }
        }
        // Both kinds of save end in onSaved; only one is requested per save, depending on type.
        observe(accountingVM.addJieResultLiveData) { result -> onSaved(result.isSuccess, result.msg) }
        observe(accountingVM.addOtherResultLiveData) { result -> onSaved(result.isSuccess, result.msg) }
    }

    private fun loadChoices() {
        val projectId = AppDroid.getInstance().projectId
        if (type == 0) {
            workerVM.queryCurAllList(WorkerAllListReq(projectId, 1, -1))
        } else {
            accountingVM.getAccountTagList(AccountAddTagReq(projectId, category, ""))
        }
    }

    private fun pickPhotos() {
        // The limit of 9 applies per pick; results are appended to earlier ones.
        val intent = MXPickerBuilder().setMaxSize(9).setCameraEnable(true).createIntent(requireContext())
        startActivityForResult(intent, REQUEST_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK) {
            val paths = MXPickerBuilder.getPickerResult(data) ?: return
            images!!.addAll(paths)
            delegate.updateImages(images)
        }
    }

    private fun save() {
        // Text that is not a number reads as 0.0 and is rejected like 0. "abc" shows the amount
        // toast, "12.5" passes.
        val price = delegate.binding.moneyText.text.toString().toDoubleOrNull() ?: 0.0
        if (price <= 0) {
            delegate.showToast("请输入金额")
            return
        }
        // At least one real entry must be chosen. The two extra entries never count, even when
        // marked.
        val chosen = if (type == 0) {
            delegate.writeAdapterJie.data.any { it.personType == 0 && it.choose == 1 }
        } else {
            delegate.writeAdapter.data.any { it.type == 0 && it.choose == 1 }
        }
        if (!chosen) {
            delegate.showToast(if (type == 0) "请选择工人" else "请选择类别")
            return
        }
        delegate.showLoading()
        // Without photos, no upload happens and the record is sent with null urls.
        if (images.isNullOrEmpty()) {
            submit(null)
        } else {
            savePending = true
            commonVM.uploadFileMulti(images!!)
        }
    }

    private fun submit(urls: MutableList<String>?) {
        savePending = false
        val projectId = AppDroid.getInstance().projectId
        // The amount is parsed again at send time.
        val price = delegate.binding.moneyText.text.toString().toDouble()
        val date = delegate.binding.keyboard.keyDateTv.text.toString()
        val remark = delegate.binding.writeEdit.text.toString()
        if (type == 0) {
            // 借支 can go to several workers in one record; every chosen real worker's id is sent.
            val workerIds = delegate.writeAdapterJie.data
                .filter { it.personType == 0 && it.choose == 1 }
                .map { it.projectWorkerId }.toMutableList()
            accountingVM.addAccountJie(AccountAddJieReq(projectId, workerIds, price, date, remark, urls))
        } else {
            // Other pages send one tag: the first chosen real one.
            val tag = delegate.writeAdapter.data.first { it.type == 0 && it.choose == 1 }
            accountingVM.addAccountOther(
                AccountAddOtherReq(tag.accountRecordTypeId, category, projectId, price, date, remark, urls)
            )
        }
    }

    private fun onSaved(success: Boolean, msg: String?) {
        delegate.hideLoading()
        if (success) {
            delegate.showToast("记账成功")
            // Record lists listening on EventBus reload after any successful save.
            EventBus.getDefault().post("ACCOUNT_REFRESH_RECORD")
            delegate.showExitDialog()
        } else {
            delegate.showToast(msg ?: "")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringEvent(str: String?) {
        // Tag lists only exist on pages 1 to 3, so page 0 ignores this event.
        if ("ACCOUNT_REFRESH_TAG" == str && type != 0) {
            loadChoices()
        }
    }
}
