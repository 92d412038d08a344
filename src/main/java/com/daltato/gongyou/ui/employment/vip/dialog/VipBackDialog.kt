/*
 * Asks the user to reconsider leaving a VIP purchase screen. The wording comes from the type
 * argument and the price line from setMoney. newInstance stores the type in the fragment
 * arguments, which Android keeps when it recreates the fragment. Money and the listener live only
 * in fields and must be set before the view is created, because onViewCreated reads them once. The
 * buy button leads to onConfirm and the four close areas to onCancel, each followed by dismiss.
 */
package com.daltato.gongyou.ui.employment.vip.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.DialogVipBackRemindBinding

/**
 * Shown on the first back press of a VIP screen. type 1 is the worker's 随心打, 2 岗位置顶, 3 加急招;
 * the texts name that item and its price. The buy button calls onConfirm, the close buttons and
 * the outside areas call onCancel; each also closes the dialog.
 */
class VipBackDialog : DialogFragment() {
    interface BackListener {
        fun onConfirm()
        fun onCancel()
    }

    private var listener: BackListener? = null
    /**
     * Inserted as given, with no formatting, between 仅需 and 元; 9.9 gives the line 仅需9.9元.
     */
    private var money: String = ""

    fun setListener(listener: BackListener?) {
        this.listener = listener
    }

    fun setMoney(money: String) {
        this.money = money
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_Nor3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_vip_back_remind, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogVipBackRemindBinding.bind(view)
        // Missing arguments default to 1. A bundle without the key yields 0. Both values, like an
        // explicit 1, land in the else branch with the 随心打 texts.
        when (arguments?.getInt(ARG_TYPE) ?: 1) {
            2 -> {
                binding.vipBackTv1.text = "确定放弃岗位置顶吗？"
                binding.vipBackTv2.text = "置顶后职位排在前面，更快招到人"
            }
            3 -> {
                binding.vipBackTv1.text = "确定放弃加急招吗？"
                binding.vipBackTv2.text = "加急后更多求职者优先看到您的职位"
            }
            else -> {
                binding.vipBackTv1.text = "确定放弃随心打吗？"
                binding.vipBackTv2.text = "开通后可直接电话沟通招聘者"
            }
        }
        binding.vipBackTv3.text = "仅需${money}元"
        binding.vipBackBtn.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        // All four close areas share one handler, so each tap calls onCancel once before the
        // dialog closes.
        listOf(binding.vipBackClose1, binding.vipBackClose2, binding.outView1, binding.outView2).forEach {
            it.setOnClickListener {
                listener?.onCancel()
                dismiss()
            }
        }
    }

    companion object {
        private const val ARG_TYPE = "type"

        fun newInstance(type: Int): VipBackDialog {
            val dialog = VipBackDialog()
            // The type goes into arguments rather than a field, so a recreated dialog still shows
            // the same texts.
            dialog.arguments = Bundle().apply { putInt(ARG_TYPE, type) }
            return dialog
        }
    }
}
