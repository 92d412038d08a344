/*
 * Text view that, when its XML carries the first attribute of StyleAttrs.attrSetLF, loads the font
 * asset named by that value plus ".ttf" and uses it as its typeface.
 */
package com.daltato.gongyou.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.attrs.StyleAttrs

class CustomFontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {

        attrs?.run {
            val arr = context.obtainStyledAttributes(attrs, StyleAttrs.attrSetLF)
            //获取我们定义的属性
            val protocolName: String? = arr.getString(0)
            if (null != protocolName) {
                val fontName = "$protocolName.ttf"
                // For example, a value of "Roboto" loads the asset Roboto.ttf. createFromAsset
                // throws if no such file exists.
                typeface = Typeface.createFromAsset(context.assets, fontName)
            }
            // The typed array is recycled whether or not the attribute was set.
            arr.recycle()
        }

    }

}
