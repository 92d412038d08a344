package com.daltato.gongyou.ui.main.record

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.base.dialog.ConfirmDialog
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.CommonVM
import com.daltato.gongyou.vm.RecordWorkingVM
import com.daltato.gongyou.vm.bean.EditRecordReq
import com.daltato.gongyou.vm.bean.ImageToUpload
import com.daltato.gongyou.vm.bean.PageListModifyResp
import com.daltato.gongyou.vm.bean.WorkRecordDtl
import com.mx.imgpicker.builder.MXPickerBuilder
import org.greenrobot.eventbus.EventBus
import viewmodel.ViewModelLookup

/**
 * Edits or deletes one hour record (shift, regular and overtime hours, multiplier) and shows its
 * change history. New photos are uploaded before the record is saved.
 */
class RecordWorkingTimeEditActivity : BaseActivity<RecordWorkingTimeEditDelegate>() {

    private val recordWorkingVM: RecordWorkingVM by lazy { ViewModelLookup.get(this, RecordWorkingVM::class.java) }
    private val commonVM: CommonVM by lazy { ViewModelLookup.get(this, CommonVM::class.java) }

    /** Photos of the record: remote ones (internetUrl) and newly picked ones (localUrl only). */
    val imagesToUpload: MutableList<ImageToUpload> = mutableListOf()
    var workerId = 0L
        private set
    private var workRecordId = 0L
    /** The record's day, "yyyy-MM-dd", shown in the title. */
    var date = ""
        private set

    override fun getDelegateClass(): Class<RecordWorkingTimeEditDelegate> = RecordWorkingTimeEditDelegate::class.java

    /** The extras are read before the delegate is created, since its setup shows the date. */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        workRecordId = intent.getLongExtra(EXTRA_RECORD_ID, 0L)
        workerId = intent.getLongExtra(EXTRA_WORKER_ID, 0L)
        date = intent.getStringExtra(EXTRA_DATE) ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        viewDelegate.takePhoto.setOnClickListener { pickImages() }
        viewDelegate.binding.btnConfirm.setOnClickListener { submit() }
        viewDelegate.binding.btnDelete.setOnClickListener { confirmDelete() }
        observe(recordWorkingVM.detailLiveData) { result: InfoResult<WorkRecordDtl> ->
            if (result.isSuccess) {
                viewDelegate.fillRecord(result.data)
            } else {
                viewDelegate.showToast(result.msg)
            }
        }
        observe(recordWorkingVM.modifyListLiveData) { result: InfoResult<PageListModifyResp> ->
            if (result.isSuccess) {
                viewDelegate.showModifyRecords(RecordWorkingEditActivity.groupByDate(result.data?.rows ?: emptyList()))
            }
        }
        observe(commonVM.uploadFileMultiResultLive) { result: InfoResult<List<String>> ->
            if (result.isSuccess) {
                saveRecord(result.data ?: emptyList())
            } else {
                viewDelegate.hideLoading()
                viewDelegate.showToast(result.msg)
            }
        }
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
        recordWorkingVM.getWorkRecordDetail(workRecordId)
        recordWorkingVM.getWorkModifyList(workRecordId)
    }

    private fun pickImages() {
        val left = MAX_IMAGES - imagesToUpload.size
        if (left <= 0) {
            viewDelegate.showToast("最多${MAX_IMAGES}张图片")
            return
        }
        startActivityForResult(MXPickerBuilder().setMaxSize(left).setCameraEnable(true).createIntent(this), REQUEST_PICK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            val paths = MXPickerBuilder.getPickerResult(data) ?: return
            paths.forEach { imagesToUpload.add(ImageToUpload(it, "")) }
            viewDelegate.refreshImages(imagesToUpload)
        }
    }

    private fun submit() {
        viewDelegate.showLoading(null)
        val local = imagesToUpload.filter { TextUtils.isEmpty(it.internetUrl) && !TextUtils.isEmpty(it.localUrl) }
        if (local.isEmpty()) {
            saveRecord(emptyList())
        } else {
            commonVM.uploadFileMulti(local.map { it.localUrl!! })
        }
    }

    /** Sends the form; [uploaded] are the urls of the newly picked photos, in picking order. */
    private fun saveRecord(uploaded: List<String>) {
        val d = viewDelegate
        val imgs = imagesToUpload.mapNotNull { it.internetUrl?.takeIf { url -> url.isNotEmpty() } }.toMutableList()
        imgs.addAll(uploaded)
        val overTime = d.timeWriteEdit2.text.toString().toFloatOrNull() ?: 0f
        val req = EditRecordReq(
            workRecordId,
            date,
            imgs,
            d.remarkEt.text.toString().trim(),
            1,
            if (overTime > 0f) 2 else 0,
            0f,
            d.timeWriteEdit1.text.toString().toFloatOrNull() ?: 0f,
            0f,
            0f,
            overTime,
            d.dateType,
            d.overTimeMultiple,
        )
        recordWorkingVM.editDaltatoWorkRecord(req)
    }

    private fun confirmDelete() {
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

    companion object Launcher {
        private const val EXTRA_RECORD_ID = "workRecordId"
        private const val EXTRA_WORKER_ID = "workerId"
        private const val EXTRA_DATE = "date"
        private const val REQUEST_PICK = 34
        private const val MAX_IMAGES = 9

        /** [date] is the record's day, "yyyy-MM-dd". */
        fun start(context: Context, workRecordId: Long, workerId: Long, date: String) {
            val intent = Intent(context, RecordWorkingTimeEditActivity::class.java)
            intent.putExtra(EXTRA_RECORD_ID, workRecordId)
            intent.putExtra(EXTRA_WORKER_ID, workerId)
            intent.putExtra(EXTRA_DATE, date)
            context.startActivity(intent)
        }
    }
}
