/*
 * Sets up the manual worker-entry screen: the title bar, the background, and two wage rows whose
 * labels depend on a stored settlement type. Settlement type 1, which is also the default when
 * nothing is stored, gives per-day wage labels, and any other stored value gives per-hour labels.
 * Both wage inputs then move the caret to the end of their text whenever they gain focus.
 */
package com.daltato.gongyou.ui.main.worker

import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseTitleFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.base.util.LocalStorage
import com.daltato.gongyou.databinding.WorkerAddActivityBinding

class WorkerAddDelegate : BaseTitleFragment() {
    // Reuses the binding cached on the host, otherwise binds the first child of the root layout
    val binding: WorkerAddActivityBinding by lazy {
        (getCachedBinding() as WorkerAddActivityBinding?)
            ?: (WorkerAddActivityBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as WorkerAddActivityBinding)
                .also { setCachedBinding(it) }
    }

    override fun getLayoutId(): Int = R.layout.worker_add_activity
    override fun initView() {
        super.initView()
        setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.transparent))
        setupActivity(requireActivity())
        getRootView().setBackgroundResource(R.drawable.my_main_bg)
        setTitleStyle(R.dimen.dp_17, R.color.c_111111)
        setTitle("手动添加")
        setLeftIcon(R.drawable.back_icon)
        if (LocalStorage.getIntOrDefault("key_settle_type", 1) == 1) {
            binding.salaryDianTv.text = "点工工资"
            binding.salaryDianHint.text = "元/天"
            binding.salaryJiaTv.text = "加班工资"
        } else {
            binding.salaryDianTv.text = "正常时薪"
            binding.salaryDianHint.text = "元/小时"
            binding.salaryJiaTv.text = "加班时薪"
        }
        // The selection call is posted rather than run inline, so it runs on a later pass of the
        // view's message queue after the focus change has been handled. It puts the caret after
        // the last character, for example at index 3 for "350".
        binding.addWorkerDian.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                binding.addWorkerDian.post(Runnable {
                    binding.addWorkerDian.setSelection(binding.addWorkerDian.text.length)
                })
            }
        }
        binding.addWorkerJia.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                binding.addWorkerJia.post(Runnable {
                    binding.addWorkerJia.setSelection(binding.addWorkerJia.text.length)
                })
            }
        }
    }
}
