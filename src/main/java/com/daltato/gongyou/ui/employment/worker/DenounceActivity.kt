/*
 * Collects the remark and photos of a report and submits it in two stages. submit uploads the
 * local photo paths through CommonVM, the upload result feeds sendReport, and sendReport builds a
 * JobJubaoReq for EmploymentVM. The report target and reason arrive as intent extras written by
 * start. Loading is shown at submit and hidden by whichever observer ends the flow: an upload
 * failure or the report result. Picked paths come back in onActivityResult, are capped so the list
 * stays within MAX_IMAGES, and are handed to the delegate to draw.
 */
package com.daltato.gongyou.ui.employment.worker

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.daltato.gongyou.R
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.vm.CommonVM
import com.daltato.gongyou.vm.EmploymentVM
import com.daltato.gongyou.vm.bean.ImageToUpload
import com.daltato.gongyou.vm.bean.JobJubaoReq
import com.mx.imgpicker.builder.MXPickerBuilder
import org.greenrobot.eventbus.EventBus
import viewmodel.ViewModelLookup

/**
 * Second step of a report: the reason chosen in DenounceListActivity plus a remark and up to three
 * photos. Photos are uploaded first; their URLs go into the report. Success posts
 * "EMP_JUBAO_SUCCESS", which closes the reason list too.
 */
class DenounceActivity : BaseActivity<DenounceDelegate>() {
  /** Picked photos; the delegate shows and edits this list. */
  val imagesToUpload: MutableList<ImageToUpload> = mutableListOf()

  /**
   * Extras are read lazily on first use; a missing one falls back to 0 or an empty string rather
   * than failing.
   */
  private val jobId by lazy { intent.getLongExtra("jobId", 0L) }
  private val jubaoUserId by lazy { intent.getStringExtra("jubaoUserId") ?: "" }
  private val accusationType by lazy { intent.getIntExtra("accusationType", 0) }
  private val accusationTitle by lazy { intent.getStringExtra("title") ?: "" }
  private val employmentVM: EmploymentVM by lazy { ViewModelLookup.get(this, EmploymentVM::class.java) }
  private val commonVM: CommonVM by lazy { ViewModelLookup.get(this, CommonVM::class.java) }

  override fun getDelegateClass() = DenounceDelegate::class.java

  override fun initView() {
    super.initView()
    setAutoStatusBar(false)
    delegate.viewBinding.denTitle.text = accusationTitle
    delegate.setClickListener({ pickImages() }, R.id.takePhoto)
    delegate.setClickListener({ submit() }, R.id.btnSave)
    // On success the returned URLs go straight into the report; a null data list sends the report
    // with no photos.
    observe(commonVM.uploadFileMultiResultLive) {
      if (it.isSuccess) {
        sendReport(it.data ?: emptyList())
      } else {
        delegate.hideLoading()
        delegate.showToast(it.msg)
      }
    }
    // Loading is hidden for both outcomes. Only success posts the event and closes, so after a
    // failure the user can submit again with the same photos.
    observe(employmentVM.accusationLiveData) {
      delegate.hideLoading()
      if (it.isSuccess) {
        delegate.showToast("举报成功")
        EventBus.getDefault().post("EMP_JUBAO_SUCCESS")
        finish()
      } else {
        delegate.showToast(it.msg)
      }
    }
  }

  private fun pickImages() {
    // With three photos already held, the picker is not opened at all.
    if (imagesToUpload.size >= MAX_IMAGES) {
      delegate.showToast("最多上传${MAX_IMAGES}张图片")
      return
    }
    // The picker limit is the number of free slots; for example, one photo held gives a limit of
    // 2.
    val builder = MXPickerBuilder()
      .setMaxSize(MAX_IMAGES - imagesToUpload.size)
      .setCameraEnable(true)
    startActivityForResult(builder.createIntent(this), REQUEST_PICK)
  }

  /** Photos without a local file (none here) are skipped; no photo sends the report at once. */
  private fun submit() {
    delegate.showLoading(null)
    // mapNotNull keeps only items that have a localUrl, and every item added in onActivityResult
    // has one.
    val paths = imagesToUpload.mapNotNull { it.localUrl }
    // With no paths the upload is skipped and the report goes out at once; otherwise sendReport
    // waits for the upload observer.
    if (paths.isEmpty()) sendReport(emptyList()) else commonVM.uploadFileMulti(paths)
  }

  private fun sendReport(imageUrls: List<String>) {
    // The remark is read when the report is sent, after the upload, so edits typed while uploading
    // are included.
    val remark = delegate.viewBinding.remarkEt.text.toString().trim()
    employmentVM.addAccusationRecord(JobJubaoReq(jobId, jubaoUserId, accusationType, accusationTitle, remark, imageUrls))
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK) {
      // A null picker result ends the handling with the list unchanged.
      val paths: List<String> = MXPickerBuilder.getPickerResult(data) ?: return
      // take caps the batch at the free slots; for example, with two held and three returned, only
      // the first is added.
      paths.take(MAX_IMAGES - imagesToUpload.size).forEach { imagesToUpload.add(ImageToUpload(it, null)) }
      delegate.setImages(imagesToUpload)
    }
  }

  companion object {
    private const val REQUEST_PICK = 34
    private const val MAX_IMAGES = 3

    fun start(context: Context, jobId: Long, jubaoUserId: String, accusationType: Int, title: String) {
      val intent = Intent(context, DenounceActivity::class.java)
      intent.putExtra("jobId", jobId)
      intent.putExtra("jubaoUserId", jubaoUserId)
      intent.putExtra("accusationType", accusationType)
      intent.putExtra("title", title)
      context.startActivity(intent)
    }
  }
}
