/*
 * A share chooser dialog. Each share button dismisses and then calls its own listener method. The
 * close button and the outside areas only dismiss.
 */
package com.daltato.gongyou.ui.main.money.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.DialogShareChooseBinding

/**
 * 分享方式选择：微信好友或朋友圈
 */
class ShareDialog : DialogFragment() {

    /**
     * With no listener set, the share buttons only close the dialog.
     */
    private var listener: OnShareListener? = null

    companion object {
        fun newInstance(): ShareDialog {
            return ShareDialog()
        }
    }

    interface OnShareListener {
        fun onWechatShare()
        fun onPyqShare()
    }

    fun setListener(listener: OnShareListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_Nor3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogShareChooseBinding.bind(inflater.inflate(R.layout.dialog_share_choose, container, false))
        binding.shareWechat.setOnClickListener {
            // The dialog is dismissed first, then the listener is called. dismissAllowingStateLoss
            // still works after the host's state has been saved.
            dismissAllowingStateLoss()
            listener?.onWechatShare()
        }
        binding.sharePyq.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onPyqShare()
        }
        // Closing calls no listener method, so the listener never hears that the dialog was closed
        // without a choice.
        val close = View.OnClickListener { dismissAllowingStateLoss() }
        binding.btnClose.setOnClickListener(close)
        binding.outView1.setOnClickListener(close)
        binding.outView2.setOnClickListener(close)
        return binding.root
    }
}
