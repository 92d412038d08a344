/*
 * Collects hours for one day and a set of workers and saves them as a single add-record request.
 * The date and worker ids are read in onCreate before super, because the delegate's setup reads
 * getDate(). Submitting checks the hours, shows loading, and either adds the record directly or
 * uploads the picked photos first. The upload observer then calls addRecord with the returned
 * urls. A successful save posts RECORD_REFRESH_ALL and closes the screen, and any failure hides
 * loading and shows the message.
 */
package com.daltato.gongyou.ui.main.record

import android.content.Context
import android.content.Intent
import android.widget.Button
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.vm.CommonVM
import com.daltato.gongyou.vm.RecordWorkingVM
import com.daltato.gongyou.vm.bean.AddRecordReq
import org.greenrobot.eventbus.EventBus
import viewmodel.ViewModelLookup

/**
 * Records hours for the chosen workers on one day: shift, regular and overtime hours and the
 * overtime multiplier, with a remark and photos. Photos are uploaded first, then the record is
 * added.
 */
class RecordWorkingTimeWriteActivity : BaseActivity<RecordWorkingTimeWriteDelegate>() {

    private val recordWorkingVM: RecordWorkingVM by lazy { ViewModelLookup.get(this, RecordWorkingVM::class.java) }
    private val commonVM: CommonVM by lazy { ViewModelLookup.get(this, CommonVM::class.java) }

    /**
     * Photos add up across picks and are never cleared here. Their count is passed to
     * RecordImages.pick.
     */
    private val pickedPaths: MutableList<String> = mutableListOf()
    /**
     * Both this field and workerIds are filled in onCreate, before the delegate exists.
     */
    private var date = ""
    private var workerIds: List<Long> = emptyList()

    fun getDate(): String = date

    /**
     * Returns the same list instance, not a copy, so the delegate sees later picks.
     */
    fun getPickedPaths(): MutableList<String> = pickedPaths

    override fun getDelegateClass(): Class<RecordWorkingTimeWriteDelegate> = RecordWorkingTimeWriteDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        viewDelegate.setClickListener({ pickImages() }, R.id.takePhoto)
        // The layout has no save button of its own, so one is added below the form.
        val save = Button(this)
        save.text = "确定"
        save.setOnClickListener { submit() }
        viewDelegate.getBinding().root.addView(save)
        // Upload replies continue the submit chain. On success the urls go to addRecord, and
        // loading stays shown until the save reply arrives.
        observe(commonVM.uploadFileMultiResultLive) { result: InfoResult<List<String>> ->
            if (result.isSuccess) {
                // Null data sends the record with no photo urls.
                addRecord(result.data ?: emptyList())
            } else {
                viewDelegate.hideLoading()
                viewDelegate.showToast(result.msg)
            }
        }
        observe(recordWorkingVM.saveRecordLiveData) { result: InfoResult<*> ->
            viewDelegate.hideLoading()
            if (result.isSuccess) {
                viewDelegate.showToast("记时成功")
                EventBus.getDefault().post("RECORD_REFRESH_ALL")
                // The transition override comes right after finish so that the slide-out animation
                // applies to this exit.
                finish()
                overridePendingTransition(0, R.anim.activity_slide_out)
            } else {
                viewDelegate.showToast(result.msg)
            }
        }
    }

    /**
     * The extras are read before the delegate is created, since its setup shows getDate() in the
     * title.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        date = intent.getStringExtra(EXTRA_DATE) ?: ""
        // A missing extra, or one that is not an ArrayList, leaves the worker list empty.
        workerIds = (intent.getSerializableExtra(EXTRA_WORKER_IDS) as? ArrayList<Long>) ?: emptyList()
        super.onCreate(savedInstanceState)
    }

    private fun pickImages() = RecordImages.pick(this, pickedPaths.size) { viewDelegate.showToast(it) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A pick that yields nothing returns before the list or the view changes.
        pickedPaths.addAll(RecordImages.picked(requestCode, resultCode, data) ?: return)
        viewDelegate.setImageList(pickedPaths)
    }

    private fun submit() {
        val time = viewDelegate.getBinding().timeWriteEdit1.text.toString().toFloatOrNull() ?: 0f
        val overTime = viewDelegate.getBinding().timeWriteEdit2.text.toString().toFloatOrNull() ?: 0f
        // Submit is blocked only when both values are blank or at most 0. One positive value is
        // enough, so 0 regular hours with 2 overtime hours passes.
        if (time <= 0f && overTime <= 0f) {
            viewDelegate.showToast("请选择上班时长")
            return
        }
        viewDelegate.showLoading(null)
        // With no photos, the upload is skipped and the record is added at once.
        if (pickedPaths.isEmpty()) {
            addRecord(emptyList())
        } else {
            commonVM.uploadFileMulti(pickedPaths)
        }
    }

    private fun addRecord(imageUrls: List<String>) {
        val binding = viewDelegate.getBinding()
        // Hours are read again from the fields rather than passed from submit, so the values in
        // the fields when the upload finishes are the ones sent.
        val time = binding.timeWriteEdit1.text.toString().toFloatOrNull() ?: 0f
        val overTime = binding.timeWriteEdit2.text.toString().toFloatOrNull() ?: 0f
        // Record type 1 for hours. The overtime mode is 2 when overtime is above 0, otherwise 0.
        // Shift tab and ratio come from the delegate's current selection.
        val req = AddRecordReq(
            AppDroid.getInstance().projectId,
            workerIds,
            imageUrls,
            date,
            binding.includedBinding.remarkEdit.text.toString().trim(),
            1,
            if (overTime > 0f) 2 else 0,
            0f,
            time,
            0f,
            0f,
            overTime,
            viewDelegate.getSelectedTab(),
            viewDelegate.getSelectedRatio(),
        )
        recordWorkingVM.daltatoWorkRecord(req.projectId, req)
    }

    companion object Launcher {
        private const val EXTRA_DATE = "date"
        private const val EXTRA_WORKER_IDS = "workerIds"

        /** [date] is "yyyy-MM-dd"; [workerIds] are the project worker ids to record. */
        fun start(context: Context, date: String, workerIds: List<Long>) {
            val intent = Intent(context, RecordWorkingTimeWriteActivity::class.java)
            intent.putExtra(EXTRA_DATE, date)
            // Copied into an ArrayList because the extra is stored as Serializable and read back
            // as an ArrayList in onCreate.
            intent.putExtra(EXTRA_WORKER_IDS, ArrayList(workerIds))
            context.startActivity(intent)
        }
    }
}
