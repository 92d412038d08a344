/*
 * Shows the dialog_camera_addr layout as a dialog styled with Dialog_Nor3, and makes its window's
 * status bar look like the hosting activity's. The style is set in onCreate and the layout is
 * inflated in onCreateView. Once the window exists, onStart copies the activity's status bar color
 * and system UI flags onto it. In onClick, btnClose dismisses the dialog.
 */
package com.daltato.gongyou.ui.camera.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment
import com.daltato.gongyou.R

class AddressChooseDialog : DialogFragment() ,View.OnClickListener{

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, because a DialogFragment
        // creates its dialog after onCreate and applies the style then.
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
        // onStart runs once the dialog and its window exist; if either is absent, the method
        // returns without touching any window.
        val dialog = dialog ?: return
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    fun initView() {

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

    companion object{

    }

}
