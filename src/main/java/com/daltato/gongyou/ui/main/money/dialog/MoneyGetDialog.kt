/*
 * A reward dialog. Rank, amount and listener are set through the setters before it is shown, and
 * onCreateView reads them once to fill the text. Confirm and every close area dismiss first, then
 * tell the listener which choice was made.
 */
package com.daltato.gongyou.ui.main.money.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.DialogMoneyGetBinding

/**
 * 领到奖励的弹窗：显示排名和金额，确认后去联系客服
 */
class MoneyGetDialog : DialogFragment() {

    /**
     * Defaults used if the setters are never called. A rank of 0 shows as 第0名.
     */
    private var rank = 0
    private var money = ""
    private var listener: OnMoneyGetListener? = null

    companion object {
        fun newInstance(): MoneyGetDialog {
            return MoneyGetDialog()
        }
    }

    interface OnMoneyGetListener {
        fun onConfirm()
        fun onCancel()
    }

    fun setRank(rank: Int) {
        this.rank = rank
    }

    fun setMoney(money: String) {
        this.money = money
    }

    fun setListener(listener: OnMoneyGetListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_Nor3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogMoneyGetBinding.bind(inflater.inflate(R.layout.dialog_money_get, container, false))
        // The texts are set once when the view is built, so setter calls made after that do not
        // change what is shown.
        binding.moneyGetRank.text = "第${rank}名"
        binding.moneyDialogTv.text = money
        binding.btnMoneyGet.setOnClickListener {
            // dismissAllowingStateLoss also works after the host's state has been saved, and the
            // listener runs after the dismiss.
            dismissAllowingStateLoss()
            listener?.onConfirm()
        }
        // The close button and both outside areas all count as cancel.
        val cancel = View.OnClickListener {
            dismissAllowingStateLoss()
            listener?.onCancel()
        }
        binding.btnClose.setOnClickListener(cancel)
        binding.outView1.setOnClickListener(cancel)
        binding.outView2.setOnClickListener(cancel)
        return binding.root
    }
}
