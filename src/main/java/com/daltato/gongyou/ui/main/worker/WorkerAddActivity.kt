/*
 * Adds a worker to the current project from the form. Each ID-card side is chosen through a dialog
 * that offers the gallery picker or the ID-card camera. idCardSide remembers which side a result
 * belongs to, and showIdCard stores the path and updates the view. On submit the name is required,
 * the non-empty photo paths are uploaded in front-then-back order, and the returned urls are
 * matched back to their sides before addWorker sends the request. A success posts
 * WORKER_REFRESH_ALL and closes the screen.
 */
package com.daltato.gongyou.ui.main.worker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.daltato.gongyou.AppDroid
import com.daltato.gongyou.base.framework.BaseActivity
import com.daltato.gongyou.base.framework.InfoResult
import com.daltato.gongyou.ui.main.worker.dialog.IdCardDialog
import com.daltato.gongyou.vm.CommonVM
import com.daltato.gongyou.vm.WorkerManageVM
import com.daltato.gongyou.vm.bean.WorkerAddReq
import com.mx.imgpicker.builder.MXPickerBuilder
import org.greenrobot.eventbus.EventBus
import viewmodel.ViewModelLookup

/**
 * Adds a worker to the current project by hand: name, phone, ID number and address, the wages
 * and the two ID-card photos. Photos are uploaded first, then the worker is added.
 */
class WorkerAddActivity : BaseActivity<WorkerAddDelegate>() {

    private val workerManageVM: WorkerManageVM by lazy { ViewModelLookup.get(this, WorkerManageVM::class.java) }
    private val commonVM: CommonVM by lazy { ViewModelLookup.get(this, CommonVM::class.java) }

    /** Local paths of the ID-card photos, front (人像面) and back (国徽面); "" when not chosen. */
    private var frontPath = ""
    private var backPath = ""
    /** 0 = the front photo is being chosen, 1 = the back one. */
    private var idCardSide = 0

    override fun getDelegateClass(): Class<WorkerAddDelegate> = WorkerAddDelegate::class.java

    override fun initView() {
        super.initView()
        setAutoStatusBar(false)
        val binding = viewDelegate.binding
        binding.editCommon.idCardFrontLayout.setOnClickListener { chooseIdCard(0) }
        binding.editCommon.idCardBackLayout.setOnClickListener { chooseIdCard(1) }
        // Deleting a side clears its stored path, so that side is neither uploaded nor sent.
        binding.editCommon.idCardFrontDelete.setOnClickListener { showIdCard(0, "") }
        binding.editCommon.idCardBackDelete.setOnClickListener { showIdCard(1, "") }
        binding.editCommon.editAllRecord.visibility = View.GONE
        // Both sides start in the empty state, which also resets the stored paths to "".
        showIdCard(0, "")
        showIdCard(1, "")
        binding.btnConfirm.setOnClickListener { submit() }
        observe(commonVM.uploadFileMultiResultLive) { result: InfoResult<List<String>> ->
            if (result.isSuccess) {
                val urls = result.data ?: emptyList()
                // The upload keeps the order front, back, with an empty side left out.
                var i = 0
                // With the front empty and the back set, the only url goes to back because i stays
                // 0. With both set, the urls at 0 and 1 go to front and back. A shorter list fills
                // a missing side with "".
                val front = if (frontPath.isNotEmpty()) urls.getOrElse(i++) { "" } else ""
                val back = if (backPath.isNotEmpty()) urls.getOrElse(i) { "" } else ""
                addWorker(front, back)
            } else {
                viewDelegate.hideLoading()
                viewDelegate.showToast(result.msg)
            }
        }
        // Loading stays shown from submit through the upload until this add reply arrives.
        observe(workerManageVM.getAddWorkerInfoResult()) { result: InfoResult<Nothing> ->
            viewDelegate.hideLoading()
            if (result.isSuccess) {
                viewDelegate.showToast("添加成功")
                EventBus.getDefault().post("WORKER_REFRESH_ALL")
                finish()
            } else {
                viewDelegate.showToast(result.msg)
            }
        }
    }

    private fun chooseIdCard(side: Int) {
        idCardSide = side
        val dialog = IdCardDialog.newInstance()
        dialog.setListener(object : IdCardDialog.OnPhotoSelectListener {
            override fun onChoosePhoto() {
                // The gallery picker allows one image and has its camera turned off, since taking
                // a photo goes through the separate ID-card camera.
                val intent = MXPickerBuilder().setMaxSize(1).setCameraEnable(false).createIntent(this@WorkerAddActivity)
                startActivityForResult(intent, REQUEST_PICK)
            }

            override fun onTakePhoto() {
                val intent = Intent(this@WorkerAddActivity, CameraIdCardActivity::class.java)
                // Tells the camera screen which side it is shooting: 0 for the front, 1 for the
                // back.
                intent.putExtra("idCardType", idCardSide)
                startActivityForResult(intent, REQUEST_CAMERA)
            }
        })
        dialog.show(supportFragmentManager, "IdCardDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result leaves the side's current photo unchanged.
        if (resultCode != Activity.RESULT_OK) return
        val path = when (requestCode) {
            // Only the first picked path is used.
            REQUEST_PICK -> MXPickerBuilder.getPickerResult(data)?.firstOrNull()
            REQUEST_CAMERA -> data?.getStringExtra("COMPRESSED_IMAGE_PATH")
            else -> null
        } ?: return
        showIdCard(idCardSide, path)
    }

    /** Shows the chosen photo of one side, or the placeholder when [path] is empty. */
    private fun showIdCard(side: Int, path: String) {
        val common = viewDelegate.binding.editCommon
        val iv = if (side == 0) common.idCardFrontIv else common.idCardBackIv
        val tip = if (side == 0) common.idCardFrontTv else common.idCardBackTv
        val delete = if (side == 0) common.idCardFrontDelete else common.idCardBackDelete
        // The path is stored even when empty, which is how a delete removes the side from the
        // upload.
        if (side == 0) frontPath = path else backPath = path
        if (path.isEmpty()) {
            iv.setImageDrawable(null)
            tip.visibility = View.VISIBLE
            delete.visibility = View.GONE
        } else {
            Glide.with(this).load(path).into(iv)
            tip.visibility = View.GONE
            delete.visibility = View.VISIBLE
        }
    }

    private fun submit() {
        val binding = viewDelegate.binding
        // Only the name is required. Wages, phone, ID number, address and photos may all be blank.
        if (binding.addWorkerName.text.toString().trim().isEmpty()) {
            viewDelegate.showToast("请输入姓名")
            return
        }
        viewDelegate.showLoading(null)
        // The front-then-back order here is what the upload observer relies on when it matches
        // urls to sides.
        val paths = listOf(frontPath, backPath).filter { it.isNotEmpty() }
        if (paths.isEmpty()) {
            addWorker("", "")
        } else {
            commonVM.uploadFileMulti(paths)
        }
    }

    private fun addWorker(frontUrl: String, backUrl: String) {
        val binding = viewDelegate.binding
        // Blank or non-numeric wages are sent as 0.0. In this argument list the back url comes
        // before the front url.
        val req = WorkerAddReq(
            AppDroid.getInstance().projectId,
            binding.addWorkerDian.text.toString().trim().toDoubleOrNull() ?: 0.0,
            binding.addWorkerJia.text.toString().trim().toDoubleOrNull() ?: 0.0,
            binding.addWorkerName.text.toString().trim(),
            binding.addWorkerAddr.text.toString().trim(),
            backUrl,
            frontUrl,
            binding.addWorkerIdcard.text.toString().trim(),
            binding.addWorkerPhone.text.toString().trim(),
            0,
        )
        workerManageVM.addWorkerInfo(req)
    }

    companion object Launcher {
        /**
         * The two request codes tell the gallery result apart from the camera result in
         * onActivityResult.
         */
        private const val REQUEST_PICK = 34
        private const val REQUEST_CAMERA = 153

        /** [projectName] names the project the worker joins (kept for the screen's callers). */
        fun start(context: Context, projectName: String) {
            val intent = Intent(context, WorkerAddActivity::class.java)
            intent.putExtra("projectName", projectName)
            context.startActivity(intent)
        }
    }
}
