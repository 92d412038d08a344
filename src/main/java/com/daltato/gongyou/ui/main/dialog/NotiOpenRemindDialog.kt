/*
 * A reminder dialog with an outer area, a close icon and a button that asks the host, through
 * SettingsListener, to open settings. The outer area and the close icon only dismiss. The settings
 * button notifies the listener and then dismisses. onStart copies the activity's status bar color
 * and system UI flags onto the dialog window.
 */
package com.daltato.gongyou.ui.main.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.R

class NotiOpenRemindDialog : DialogFragment(), View.OnClickListener {
    interface SettingsListener {
        fun onGotoSettings()
    }
    /**
     * Held only in this field and not in arguments, so an instance the system recreates starts
     * with null and the settings button then only dismisses.
     */
    private var listener: SettingsListener? = null
    fun setListener(listener: SettingsListener?) {
        this.listener = listener
    }

    lateinit var rootView: View
    lateinit var mOutView: View
    lateinit var btnClose: ImageView
    lateinit var gotoSettingBtn: TextView


    fun initView() {

    }

    override fun onClick(v: View) {
        // Both the outer area and the close icon dismiss without any callback, so the host cannot
        // tell them apart.
        if (v.id == R.id.out_view) {
            dismiss()
        } else if(v.id == R.id.btnClose) {
            dismiss()
        } else if(v.id == R.id.gotoSettingBtn) {
            // The listener runs before dismiss, while the fragment is still attached.
            listener?.onGotoSettings()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.Dialog_Nor3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 加载Dialog布局
        return inflater.inflate(R.layout.dialog_noti_remind, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The safe calls skip the styling when there is no dialog window; requireActivity throws
        // if the fragment is detached.
        dialog?.window?.let { window ->
            // 沿用宿主Activity的状态栏颜色和系统UI标志
            val compatActivityWindow = requireActivity().window
            window.statusBarColor = compatActivityWindow.statusBarColor
            val sdkVersion = Build.VERSION.SDK_INT
            val window2SystemUiVisibility = compatActivityWindow.decorView.systemUiVisibility
            window.decorView.systemUiVisibility = window2SystemUiVisibility
            // This call is only available from API 30 (R).
            if (sdkVersion >= Build.VERSION_CODES.R) {
                window.setDecorFitsSystemWindows(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化控件
        rootView = view.findViewById(R.id.root_view)
        mOutView = view.findViewById(R.id.out_view)
        btnClose = view.findViewById(R.id.btnClose)
        gotoSettingBtn = view.findViewById(R.id.gotoSettingBtn)

        // 设置点击事件
        gotoSettingBtn.setOnClickListener(this)

        mOutView.setOnClickListener(this)
        btnClose.setOnClickListener(this)
        initView()
    }

    companion object Factory {
        /**
         * No arguments are stored; the listener has to be supplied with setListener after
         * construction.
         */
        fun newInstance(
        ): NotiOpenRemindDialog = NotiOpenRemindDialog().apply {
        }
    }
}
