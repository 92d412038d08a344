/*
 * A base for edit screens. A subclass supplies the views, the form and the request. onCreate reads
 * the ids before the delegate exists, and initView wires the buttons and observers, then asks for
 * the record and its history. Saving uploads only the photos not yet online, then merges their
 * urls after the existing remote ones and sends the edit. Deleting needs confirmation. Both save
 * and delete end with a refresh event and closing the screen.
 */
package com.daltato.gongyou.ui.main.record

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.CommonVM
import com.daltato.gongyou.vm.RecordWorkingVM
import com.daltato.gongyou.vm.bean.EditRecordReq
import com.daltato.gongyou.vm.bean.GroupedRecordModifyByDate
import com.daltato.gongyou.vm.bean.ImageToUpload
import com.daltato.gongyou.vm.bean.PageListModifyResp
import com.daltato.gongyou.vm.bean.WorkRecordDtl
import com.daltato.gongyou.vm.bean.WorkRecordModify
import host.DelegateHost
import org.greenrobot.eventbus.EventBus
import viewmodel.ViewModelLookup

/**
 * What the two record edit screens share: load one record and its change history, edit or delete
 * it, and upload newly picked photos before the record is saved. The screens differ in their form.
 */
abstract class RecordEditActivity<D : DelegateHost> : BaseActivity<D>() {

    /**
     * Protected so subclasses can make their own calls on the same ViewModel.
     */
    protected val recordWorkingVM: RecordWorkingVM by lazy { ViewModelLookup.get(this, RecordWorkingVM::class.java) }
    private val commonVM: CommonVM by lazy { ViewModelLookup.get(this, CommonVM::class.java) }

    /** Photos of the record: remote ones (internetUrl) and newly picked ones (localUrl only). */
    val imagesToUpload: MutableList<ImageToUpload> = mutableListOf()
    /**
     * Set only from the intent in onCreate. It is 0 when the extra is missing.
     */
    var workerId = 0L
        private set
    /**
     * Used for the detail, history and delete requests. It is 0 when the extra is missing.
     */
    protected var workRecordId = 0L

    /** The extras are read before the delegate is created, since its setup reads them. */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        workRecordId = intent.getLongExtra(EXTRA_RECORD_ID, 0L)
        workerId = intent.getLongExtra(EXTRA_WORKER_ID, 0L)
        // The subclass hook also runs before super.onCreate, so it must only read the intent and
        // not touch any views.
        readExtras(intent)
        super.onCreate(savedInstanceState)
    }

    protected abstract fun readExtras(intent: Intent)
    /**
     * These views are wired in initView, so they must exist once super.initView has returned.
     */
    protected abstract fun takePhotoView(): View
    protected abstract fun confirmView(): View
    protected abstract fun deleteView(): View
    /**
     * On success the record may still be null.
     */
    protected abstract fun showRecord(record: WorkRecordDtl?)
    protected abstract fun showModifyRecords(groups: List<GroupedRecordModifyByDate>)
    protected abstract fun showImages(images: MutableList<ImageToUpload>)

    /** The request from the form; [imgs] are the record's photo urls, old and newly uploaded. */
    protected abstract fun editRequest(imgs: MutableList<String>): EditRecordReq

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        takePhotoView().setOnClickListener { pickImages() }
        confirmView().setOnClickListener { submit() }
        deleteView().setOnClickListener { confirmDelete() }
        observe(recordWorkingVM.detailLiveData) { result: InfoResult<WorkRecordDtl> ->
            if (result.isSuccess) {
                showRecord(result.data)
            } else {
                viewDelegate.showToast(result.msg)
            }
        }
        // A failed history request is ignored without a message.
        observe(recordWorkingVM.modifyListLiveData) { result: InfoResult<PageListModifyResp> ->
            if (result.isSuccess) {
                showModifyRecords(groupByDate(result.data?.rows ?: emptyList()))
            }
        }
        // Newly picked photos upload before the save. Success passes their urls on, with null data
        // meaning none, and failure ends the loading.
        observe(commonVM.uploadFileMultiResultLive) { result: InfoResult<List<String>> ->
            if (result.isSuccess) {
                saveRecord(result.data ?: emptyList())
            } else {
                viewDelegate.hideLoading()
                viewDelegate.showToast(result.msg)
            }
        }
        // A successful save posts a refresh for the record screens and closes this one.
        observe(recordWorkingVM.saveRecordLiveData) { result: InfoResult<*> ->
            viewDelegate.hideLoading()
            if (result.isSuccess) {
                viewDelegate.showToast("修改成功")
                EventBus.getDefault().post("RECORD_REFRESH_ALL")
                finish()
            } else {
                viewDelegate.showToast(result.msg)
            }
        }
        observe(recordWorkingVM.deleteLiveData) { result: InfoResult<*> ->
            viewDelegate.hideLoading()
            if (result.isSuccess) {
                viewDelegate.showToast("删除成功")
                EventBus.getDefault().post("RECORD_REFRESH_ALL")
                finish()
            } else {
                viewDelegate.showToast(result.msg)
            }
        }
        // Both requests go out at once, with no loading shown.
        recordWorkingVM.getWorkRecordDetail(workRecordId)
        recordWorkingVM.getWorkModifyList(workRecordId)
    }

    /**
     * The current photo count is passed, so the picker only allows the photos still left.
     */
    private fun pickImages() = RecordImages.pick(this, imagesToUpload.size) { viewDelegate.showToast(it) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val paths = RecordImages.picked(requestCode, resultCode, data) ?: return
        // New photos are added after the existing ones, so later filters keep the order in which
        // they were picked.
        paths.forEach { imagesToUpload.add(ImageToUpload(it, "")) }
        showImages(imagesToUpload)
    }

    private fun submit() {
        viewDelegate.showLoading(null)
        // Only entries with no internetUrl and a localUrl are uploaded. For example, 2 remote and
        // 3 picked photos upload 3 paths.
        val local = imagesToUpload.filter { TextUtils.isEmpty(it.internetUrl) && !TextUtils.isEmpty(it.localUrl) }
        if (local.isEmpty()) {
            saveRecord(emptyList())
        } else {
            // The filter has already ensured that localUrl is non-empty, so !! never throws here.
            commonVM.uploadFileMulti(local.map { it.localUrl!! })
        }
    }

    /** Sends the form; [uploaded] are the urls of the newly picked photos, in picking order. */
    private fun saveRecord(uploaded: List<String>) {
        // Remote urls come first, with empty ones dropped, then the uploaded ones. For example,
        // remote [a, b] plus uploaded [c] gives [a, b, c].
        val imgs = imagesToUpload.mapNotNull { it.internetUrl?.takeIf { url -> url.isNotEmpty() } }.toMutableList()
        imgs.addAll(uploaded)
        recordWorkingVM.editDaltatoWorkRecord(editRequest(imgs))
    }

    private fun confirmDelete() {
        // Only the left button deletes. The right button is hidden, and any other choice just
        // closes the dialog.
        ConfirmDialog.showIn(this)
            .setTitle(getString(R.string.dialog_delete_tip))
            .setMessage(getString(R.string.dialog_delete_text))
            .hideRightButton()
            .setLeftButtonText(getString(R.string.dialog_delete_confirm))
            .setListener(object : ConfirmDialog.ConfirmDialogListener {
                override fun onLeftClick(fragment: DialogFragment?) {
                    fragment?.dismissAllowingStateLoss()
                    viewDelegate.showLoading(null)
                    recordWorkingVM.deleteDaltatoWorkRecord(workRecordId)
                }

                override fun onRightClick(fragment: DialogFragment?) {
                    fragment?.dismissAllowingStateLoss()
                }

                override fun onNeutralClick(fragment: DialogFragment?) {
                    fragment?.dismissAllowingStateLoss()
                }
            })
    }

    companion object {
        const val EXTRA_RECORD_ID = "workRecordId"
        const val EXTRA_WORKER_ID = "workerId"

        /** The change log (newest first) grouped by its display date, keeping the order. */
        fun groupByDate(rows: List<WorkRecordModify>): List<GroupedRecordModifyByDate> {
            // groupBy keeps keys in the order they first appear and rows in order within each
            // group, so the output order follows the input.
            return rows.groupBy { it.dateDisplay }.map { GroupedRecordModifyByDate(it.key, it.value) }
        }
    }
}
