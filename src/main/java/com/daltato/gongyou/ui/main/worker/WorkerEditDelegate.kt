/*
 * Shows one project member's details and fills them into an edit form. initView takes the title
 * and row visibility from the host WorkerEditActivity's type, and sets the wage labels from the
 * stored settlement type. fillWorkerInfo then copies a WorkerInfo into the fields and pushes any
 * ID-card image URLs back onto the host activity. Both methods cast the host to
 * WorkerEditActivity, so any other host makes the cast throw ClassCastException.
 */
package com.daltato.gongyou.ui.main.worker

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.base.util.ImageUtils
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.databinding.WorkerEditActivityBinding
import com.daltato.gongyou.vm.bean.WorkerInfo

class WorkerEditDelegate : BaseTitleFragment() {
    // Reuses the binding cached on the host, otherwise binds the first child of the root layout
    val binding: WorkerEditActivityBinding by lazy {
        (getCachedBinding() as WorkerEditActivityBinding?)
            ?: (WorkerEditActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as WorkerEditActivityBinding)
                .also { setCachedBinding(it) }
    }

    override fun getLayoutId(): Int = R.layout.worker_edit_activity
    override fun initView() {
        super.initView()
        statusBarColor = ContextCompat.getColor(requireActivity(), R.color.transparent)
        setupActivity(requireActivity())
        getRootView().setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        // Types 1 and 2 hide the same two line-and-row pairs and differ only in the title. Every
        // other value, 0 included, shows those rows and uses the worker title.
        val type = (requireActivity() as WorkerEditActivity).type
        if (type == 1) {
            setTitle("老板资料")
            binding.workerLine1.visibility = View.GONE
            binding.workerLayout1.visibility = View.GONE
            binding.workerLine2.visibility = View.GONE
            binding.workerLayout2.visibility = View.GONE
        } else if (type == 2) {
            setTitle("合伙人资料")
            binding.workerLine1.visibility = View.GONE
            binding.workerLayout1.visibility = View.GONE
            binding.workerLine2.visibility = View.GONE
            binding.workerLayout2.visibility = View.GONE
        }else{
            setTitle("工人资料")
            binding.workerLine1.visibility = View.VISIBLE
            binding.workerLayout1.visibility = View.VISIBLE
            binding.workerLine2.visibility = View.VISIBLE
            binding.workerLayout2.visibility = View.VISIBLE
        }
        setLeftIcon(R.drawable.back_icon)
        // This follows the same rule as the add screen: stored type 1, or no stored value, gives
        // per-day wage labels, and any other value gives hourly labels.
        if (LocalStorage.getIntOrDefault("key_settle_type", 1) == 1) {
            binding.salaryDianTv.text = "点工工资"
            binding.salaryDianHint.text = "元/天"
            binding.salaryJiaTv.text = "加班工资"
        } else {
            binding.salaryDianTv.text = "正常时薪"
            binding.salaryDianHint.text = "元/小时"
            binding.salaryJiaTv.text = "加班时薪"
        }
        // Posting delays setSelection until the focus change has been handled, so the caret lands
        // after the last character of the wage already filled in.
        binding.addWorkerDian.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                binding.addWorkerDian.post {
                    binding.addWorkerDian.setSelection(binding.addWorkerDian.text.length)
                }
            }
        }
        binding.addWorkerJia.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    binding.addWorkerJia.post {
                        binding.addWorkerJia.setSelection(binding.addWorkerJia.text.length)
                    }
                }
            }
    }

    fun fillWorkerInfo(workerInfo: WorkerInfo) {
        // The join time is cut to its first 10 characters, so a 19-character timestamp loses its
        // last 9. A shorter value is kept whole, and a null one comes out of the string template
        // as the text null.
        var timeStr: String? = workerInfo.daltatoProjectUserWorker.createTime
        if (timeStr != null && timeStr.length > 10) {
            timeStr = timeStr.substring(0, 10)
        }
        binding.workerEditTime.text = "$timeStr 加入"
        binding.addWorkerName.setText(workerInfo.daltatoWorker.workerName)
        binding.addWorkerPhone.setText(workerInfo.daltatoWorker.mobile)
        binding.addWorkerIdcard.setText(workerInfo.daltatoWorker.idcardNum)
        binding.addWorkerAddr.setText(workerInfo.daltatoWorker.idcardAddress)
        // Only positive prices are written. A zero price leaves the input untouched, so it stays
        // blank instead of showing a zero.
        if (workerInfo.daltatoProjectUserWorker.workPrice > 0) {
            binding.addWorkerDian.setText(workerInfo.daltatoProjectUserWorker.workPrice.toString())
        }
        if (workerInfo.daltatoProjectUserWorker.overTimePrice > 0) {
            binding.addWorkerJia.setText(workerInfo.daltatoProjectUserWorker.overTimePrice.toString())
        }

        // Only flag value 1 counts as manual entry. Every other value, 0 included, gets the other
        // label.
        if (workerInfo.daltatoProjectUserWorker.isManualAdd == 1) {
            binding.addWorkerFangshi.text = "手动添加"
        } else {
            binding.addWorkerFangshi.text = "微信添加"
        }
        // The front URL is stored on the host activity as well as shown. Showing it clears the
        // placeholder background of the layout and reveals the delete button before the image
        // loads into the front view.
        if (!TextUtils.isEmpty(workerInfo.daltatoWorker.idcardFrontUrl)) {
            (requireActivity() as WorkerEditActivity).frontImageUrl = workerInfo.daltatoWorker.idcardFrontUrl ?: ""
            binding.editCommon.idCardFrontLayout.background = null
            binding.editCommon.idCardFrontDelete.visibility = View.VISIBLE
            ImageUtils.loadImageWithPlaceholder(
                requireActivity(),
                workerInfo.daltatoWorker.idcardFrontUrl,
                0,
                binding.editCommon.idCardFrontIv
            )
        }
        // The back image goes through the same steps as the front one, using the back-side views
        // and backImageUrl.
        if (!TextUtils.isEmpty(workerInfo.daltatoWorker.idcardBackUrl)) {
            (requireActivity() as WorkerEditActivity).backImageUrl = workerInfo.daltatoWorker.idcardBackUrl ?: ""
            binding.editCommon.idCardBackLayout.background = null
            binding.editCommon.idCardBackDelete.visibility = View.VISIBLE
            ImageUtils.loadImageWithPlaceholder(
                requireActivity(),
                workerInfo.daltatoWorker.idcardBackUrl,
                0,
                binding.editCommon.idCardBackIv
            )
        }
    }
}
