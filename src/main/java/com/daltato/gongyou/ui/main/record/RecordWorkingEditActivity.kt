/*
 * Supplies the day (记工) and lump-sum (记包) specifics to the shared record editor. It reads the
 * record type from the launch intent and hands the photo, confirm and delete views to the base
 * class. It passes the loaded record, its change history and its images to the delegate. When
 * saving, it builds the edit request from the delegate's fields. The record given to showRecord is
 * kept so that editRequest can send its dateType and overtime multiple back unchanged.
 */
package com.daltato.gongyou.ui.main.record

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.vm.bean.EditRecordReq
import com.daltato.gongyou.vm.bean.GroupedRecordModifyByDate
import com.daltato.gongyou.vm.bean.ImageToUpload
import com.daltato.gongyou.vm.bean.WorkRecordDtl

/**
 * Edits or deletes one day record (记工 by day, or 记包 lump sum) and shows its change history.
 */
class RecordWorkingEditActivity : RecordEditActivity<RecordWorkingEditDelegate>() {

    /**
     * Stays 1, the day form, when the intent carries no type extra.
     */
    private var recordType = 1
    /**
     * The last record shown. While it is null, editRequest sends dateType 0 and multiple 1.
     */
    private var detail: WorkRecordDtl? = null

    /** 1 = the day form (记工), anything else the lump-sum form (记包). */
    fun getType(): Int = recordType

    override fun getDelegateClass(): Class<RecordWorkingEditDelegate> = RecordWorkingEditDelegate::class.java

    override fun readExtras(intent: Intent) {
        recordType = intent.getIntExtra(EXTRA_RECORD_TYPE, 1)
    }

    override fun takePhotoView() = viewDelegate.takePhoto
    override fun confirmView() = viewDelegate.binding.confirmButton
    override fun deleteView() = viewDelegate.binding.deleteButton

    override fun showRecord(record: WorkRecordDtl?) {
        detail = record
        viewDelegate.bindRecord(record)
    }

    override fun showModifyRecords(groups: List<GroupedRecordModifyByDate>) = viewDelegate.refreshOutList(groups)

    override fun showImages(images: MutableList<ImageToUpload>) = viewDelegate.refreshImageList(images)

    override fun editRequest(imgs: MutableList<String>): EditRecordReq {
        val d = viewDelegate
        val isDay = recordType == 1
        // Blank or non-numeric input counts as 0. The lump-sum form always sends 0 work and 0
        // overtime, whatever is typed.
        val work = if (isDay) d.timeWriteEdit1.text.toString().toFloatOrNull() ?: 0f else 0f
        val over = if (isDay) d.timeWriteEdit2.text.toString().toFloatOrNull() ?: 0f else 0f
        val overMode = if (isDay) d.overMode else 0
        // overMode decides which of the two overtime slots gets the typed overtime: 1 fills the
        // first, 2 the second, and any other value neither. For example, overMode 2 with 1.5 typed
        // sends 0 and 1.5. The price is sent only by the lump-sum form.
        return EditRecordReq(
            workRecordId,
            "",
            imgs,
            d.remarkEt.text.toString().trim(),
            recordType,
            overMode,
            if (isDay) 0f else d.priceText.toFloatOrNull() ?: 0f,
            0f,
            work,
            if (overMode == 1) over else 0f,
            if (overMode == 2) over else 0f,
            detail?.dateType ?: 0,
            detail?.overTimeMultiple ?: 1f,
        )
    }

    companion object LAUNCHER {
        private const val EXTRA_RECORD_TYPE = "recordType"

        /**
         * Record and worker ids use the base class's extra keys, and the type uses this class's
         * own key.
         */
        fun start(context: Context, workRecordId: Long, workerId: Long, recordType: Int) {
            val intent = Intent(context, RecordWorkingEditActivity::class.java)
            intent.putExtra(EXTRA_RECORD_ID, workRecordId)
            intent.putExtra(EXTRA_WORKER_ID, workerId)
            intent.putExtra(EXTRA_RECORD_TYPE, recordType)
            context.startActivity(intent)
        }
    }
}
