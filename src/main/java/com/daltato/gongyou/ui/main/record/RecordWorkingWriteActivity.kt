/*
 * Builds a day (记工) or lump-sum (记包) record for one date and several workers. The public workMode
 * and unitType hold the form choices and are read only when submitting. submit checks the amount
 * for 记包, then uploads the photos if there are any, and the upload reply feeds addRecord. The
 * extras are read in initView, after the delegate is created, and the date is set as the title
 * here. A successful save posts RECORD_REFRESH_ALL and closes the screen.
 */
package com.daltato.gongyou.ui.main.record

import android.content.Context
import android.content.Intent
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
 * Records one day's work for the chosen workers: 记工 (work in 工, overtime as 工 or hours) or 记包
 * (a lump sum), with a remark and photos. Photos are uploaded first, then the record is added.
 */
class RecordWorkingWriteActivity : BaseActivity<RecordWorkingWriteDelegate>() {

    private val recordWorkingVM: RecordWorkingVM by lazy { ViewModelLookup.get(this, RecordWorkingVM::class.java) }
    private val commonVM: CommonVM by lazy { ViewModelLookup.get(this, CommonVM::class.java) }

    /** Local paths of the photos picked so far. */
    val pickedImages: MutableList<String> = mutableListOf()

    /** Overtime unit: 0 none, 1 工, 2 hours (the AddRecordReq overSettleType). */
    var unitType = 0

    /** 1 记工, 2 记包 (the AddRecordReq recordType). */
    var workMode = 1

    private var date = ""
    private var workerIds: List<Long> = emptyList()

    override fun getDelegateClass(): Class<RecordWorkingWriteDelegate> = RecordWorkingWriteDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        // Read after super.initView, so the delegate's own setup cannot use the date. The title is
        // therefore set here instead.
        date = intent.getStringExtra(EXTRA_DATE) ?: ""
        workerIds = (intent.getSerializableExtra(EXTRA_WORKER_IDS) as? ArrayList<Long>) ?: emptyList()
        viewDelegate.setCenterText(date)
        viewDelegate.showCenterText(true)
        viewDelegate.setClickListener({ pickImages() }, R.id.takePhoto)
        viewDelegate.setClickListener({ submit() }, R.id.btnFinish)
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
                viewDelegate.showToast("记工成功")
                EventBus.getDefault().post("RECORD_REFRESH_ALL")
                finish()
                overridePendingTransition(0, R.anim.activity_slide_out)
            } else {
                viewDelegate.showToast(result.msg)
            }
        }
    }

    private fun pickImages() = RecordImages.pick(this, pickedImages.size) { viewDelegate.showToast(it) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A pick that yields nothing returns before the list or the view changes.
        pickedImages.addAll(RecordImages.picked(requestCode, resultCode, data) ?: return)
        viewDelegate.setImages(pickedImages)
    }

    private fun submit() {
        // A 记工 day of 0 (休息) is a valid record; a lump sum needs an amount.
        if (workMode == 2 && (viewDelegate.moneyText.toFloatOrNull() ?: 0f) <= 0f) {
            viewDelegate.showToast("请输入金额")
            return
        }
        viewDelegate.showLoading(null)
        // With no photos, the upload is skipped and the record is added at once.
        if (pickedImages.isEmpty()) {
            addRecord(emptyList())
        } else {
            commonVM.uploadFileMulti(pickedImages)
        }
    }

    private fun addRecord(imageUrls: List<String>) {
        val binding = viewDelegate.viewBinding
        val isBao = workMode == 2
        // For 记包, work and overtime are forced to 0 whatever is typed. For 记工, blank input counts
        // as 0.
        val work = if (isBao) 0f else binding.timeWriteEdit1.text.toString().toFloatOrNull() ?: 0f
        val over = if (isBao) 0f else binding.timeWriteEdit2.text.toString().toFloatOrNull() ?: 0f
        // overSettleType 1 puts the overtime in the first overtime slot, 2 in the second, and 0 in
        // neither. For example, unitType 2 with 3 typed sends 0 and 3.
        val overSettleType = if (isBao) 0 else unitType
        // The last two values are fixed at 0 and 1 here, while the hour screen sends the selected
        // tab and ratio.
        val req = AddRecordReq(
            AppDroid.getInstance().projectId,
            workerIds,
            imageUrls,
            date,
            binding.includedLayout.remarkEdit.text.toString().trim(),
            workMode,
            overSettleType,
            if (isBao) viewDelegate.moneyText.toFloatOrNull() ?: 0f else 0f,
            0f,
            work,
            if (overSettleType == 1) over else 0f,
            if (overSettleType == 2) over else 0f,
            0,
            1f,
        )
        // The project id is passed both on its own and inside the request.
        recordWorkingVM.daltatoWorkRecord(req.projectId, req)
    }

    companion object Launcher {
        private const val EXTRA_DATE = "date"
        private const val EXTRA_WORKER_IDS = "workerIds"

        /** [date] is "yyyy-MM-dd"; [workerIds] are the project worker ids to record. */
        fun start(context: Context, date: String, workerIds: List<Long>) {
            val intent = Intent(context, RecordWorkingWriteActivity::class.java)
            intent.putExtra(EXTRA_DATE, date)
            // Copied into an ArrayList because the extra is read back as a Serializable ArrayList
            // in initView.
            intent.putExtra(EXTRA_WORKER_IDS, ArrayList(workerIds))
            context.startActivity(intent)
        }
    }
}
