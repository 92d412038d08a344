/*
 * Shows the same dialog_camera_addr layout as a Dialog_Nor3-styled dialog, matches its status bar
 * to the hosting activity in onStart, and routes button clicks to onClick. onViewCreated looks up
 * the close, take-photo and choose-photo buttons and registers the fragment itself as their
 * listener, so their clicks all arrive in onClick, where btnClose dismisses the dialog.
 */
package com.daltato.gongyou.ui.camera.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.R

class WatermarkSwitchDialog : DialogFragment() ,View.OnClickListener{

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.Dialog_Nor3)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_camera_addr, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        // Returns early when there is no dialog or window. Otherwise the dialog window copies the
        // activity's status bar color and system UI visibility flags, and on API 30 and later
        // keeps its content fitted inside the system bars.
        val win = dialog.window ?: return
        val activityWindow = requireActivity().window
        win.statusBarColor = activityWindow.statusBarColor
        val sdkInt = Build.VERSION.SDK_INT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = activityWindow.decorView
            val systemUiVisibility = decorView.systemUiVisibility
            win.decorView.systemUiVisibility = systemUiVisibility
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            win.setDecorFitsSystemWindows(true)
        }
    }
    /**
     * These three buttons are assigned in onViewCreated and are null before it runs.
     */
    private var closeButton: Button? = null
    private var takePhotoButton: Button? = null
    private var choosePhotoButton: Button? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 绑定视图
        closeButton = view.findViewById(R.id.btnClose)
        takePhotoButton = view.findViewById(R.id.btn_take_photo)
        choosePhotoButton = view.findViewById(R.id.btn_choose_photo)

        // 设置点击监听器
        closeButton!!.setOnClickListener(this)
        takePhotoButton!!.setOnClickListener(this)
        choosePhotoButton!!.setOnClickListener(this)
        initView()
    }

    override fun onClick(view: View) {
        if (view.id == com.daltato.gongyou.R.id.btnClose) {
            dismiss()
        } else if (view.id == com.daltato.gongyou.R.id.btn_take_photo) {

        } else if (view.id == com.daltato.gongyou.R.id.btn_choose_photo) {
        } else if (view.id == com.daltato.gongyou.R.id.btn_common_add_address) {
        } else if (view == null) {
        }
    }

    fun initView() {

    }



    companion object{

    }

}
