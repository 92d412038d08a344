/*
 * Extends the uCrop crop screen so that its toolbar sits below the status bar and the status bar
 * is white with dark icons.
 */
package com.daltato.gongyou.ui.common

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.yalantis.ucrop.UCropActivity
import com.daltato.gongyou.R
import util.StatusBarHelper

/**
 * 修复 uCrop 页面的状态栏显示
 */
class FixStatusBarUCropActivity : UCropActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Runs after super.onCreate, once the crop layout and its toolbar view exist.
        StatusBarHelper.applyToolbarOffset(this, findViewById(R.id.toolbar))
        
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.c_ffffff))
        
        StatusBarHelper.setDarkIcons(this)
    }
}
