/*
 * Shows a version-update prompt from R.layout.dialog_update, filled with versionName and
 * versionDesc, and reports its two button taps to an optional UpdateListener. The caller gets an
 * instance from Factory.create, sets the text fields and listener, then shows it. The text is
 * copied into the views once, in onViewCreated, so later changes to the fields do not appear.
 * onStart copies the host activity's status bar colour and system UI flags onto the dialog window
 * so the two match.
 */
package com.daltato.gongyou.ui.user.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.R

class VersionUpdateDialog : DialogFragment() {

    lateinit var tvVersionName: TextView
    lateinit var tvVersionDesc: TextView
    lateinit var btnLater: TextView
    lateinit var btnSubmit: Button

    /**
     * 版本名称
     */
    var versionName = ""
    /**
     * 版本描述
     */
    var versionDesc = ""
    /**
     * 事件回调
     */
    var listener: UpdateListener? = null

    companion object Factory {
        fun create(): VersionUpdateDialog {

            val dialog = VersionUpdateDialog()
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.Dialog_Nor3)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_update, container, false)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.also {
            it.statusBarColor = requireActivity().window.statusBarColor
            // On API 30 and up the window also gets setDecorFitsSystemWindows(true). From API 20
            // only the UI flags are copied, and below that only the colour.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                it.decorView.systemUiVisibility =  requireActivity().window.decorView.systemUiVisibility
                it.setDecorFitsSystemWindows(true)
            }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                it.decorView.systemUiVisibility =  requireActivity().window.decorView.systemUiVisibility
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each !! throws if the layout lacks that id. btnSubmit is the view with id btnConfirm.
        tvVersionName = view.findViewById<TextView>(R.id.tvVersionName)!!
        tvVersionDesc = view.findViewById<TextView>(R.id.tvVersionDesc)!!
        btnLater = view.findViewById<TextView>(R.id.btnLater)!!
        btnSubmit = view.findViewById<Button>(R.id.btnConfirm)!!

        tvVersionDesc.text = versionDesc
        tvVersionName.text = versionName

        bindButtons()
    }

    private fun bindButtons() {
        btnLater.setOnClickListener(this::onLaterClick)
        btnSubmit.setOnClickListener(this::onSubmitClick)
    }

    /**
     * Neither handler dismisses the dialog, so closing it is left to the listener.
     */
    private fun onLaterClick(view: View) {
        listener?.onLater()
    }

    private fun onSubmitClick(view: View) {
        listener?.onConfirm()
    }

    interface UpdateListener {
        fun onLater()
        fun onConfirm()
    }
}
