/*
 * Fills in the hour-record specifics of the shared record editor. The record's day comes from the
 * launch intent. The loaded record, its history and its images go to the delegate, and the edit
 * request is built from the delegate's fields. Unlike the day form, it sends the date and always
 * record type 1. It takes shift type and multiplier from the delegate rather than from a stored
 * record.
 */
package com.daltato.gongyou.ui.main.record

import android.content.Context
import android.content.Intent
import com.daltato.gongyou.vm.bean.EditRecordReq
import com.daltato.gongyou.vm.bean.GroupedRecordModifyByDate
import com.daltato.gongyou.vm.bean.ImageToUpload
import com.daltato.gongyou.vm.bean.WorkRecordDtl

/**
 * Edits or deletes one hour record (shift, regular and overtime hours, multiplier) and shows its
 * change history.
 */
class RecordWorkingTimeEditActivity : RecordEditActivity<RecordWorkingTimeEditDelegate>() {

    /** The record's day, "yyyy-MM-dd", shown in the title. */
    var date = ""
        private set

    override fun getDelegateClass(): Class<RecordWorkingTimeEditDelegate> = RecordWorkingTimeEditDelegate::class.java

    override fun readExtras(intent: Intent) {
        // A missing extra leaves the date as an empty string.
        date = intent.getStringExtra(EXTRA_DATE) ?: ""
    }

    override fun takePhotoView() = viewDelegate.takePhoto
    override fun confirmView() = viewDelegate.binding.btnConfirm
    override fun deleteView() = viewDelegate.binding.btnDelete

    override fun showRecord(record: WorkRecordDtl?) = viewDelegate.fillRecord(record)

    override fun showModifyRecords(groups: List<GroupedRecordModifyByDate>) = viewDelegate.showModifyRecords(groups)

    override fun showImages(images: MutableList<ImageToUpload>) = viewDelegate.refreshImages(images)

    override fun editRequest(imgs: MutableList<String>): EditRecordReq {
        val d = viewDelegate
        // Blank or non-numeric input counts as 0 hours.
        val overTime = d.timeWriteEdit2.text.toString().toFloatOrNull() ?: 0f
        // The overtime mode comes from the hours alone: above 0 gives mode 2, otherwise 0. So 2
        // hours of overtime sends mode 2 with 2 in the second overtime slot, and 0 hours sends
        // mode 0 with 0.
        return EditRecordReq(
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
    }

    companion object Launcher {
        private const val EXTRA_DATE = "date"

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
