/*
 * Supplies the view side of the permission prompt: it names the layout to inflate, binds the first
 * child of the content container to the generated binding on first use and caches it, and fills
 * the description and tips when setPrompt is called.
 */
package com.daltato.gongyou.base.dialog

import android.view.View
import app.base.BaseNoViewFragment
import com.daltato.gongyou.base.databinding.DialogPermissionPromptBinding
import res.TextStyles
import res.ToastLayouts

class PermissionPromptDelegate : BaseNoViewFragment() {
    val viewBinding: DialogPermissionPromptBinding by lazy {
        var binding = cachedBinding as DialogPermissionPromptBinding?
        if (binding == null) {
            // Bind the first child of the content view through the generated static bind method
            binding = DialogPermissionPromptBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, contentContainer.getChildAt(0)) as DialogPermissionPromptBinding
            cachedBinding = binding
        }
        binding
    }

    override fun getLayoutId(): Int = ToastLayouts.PERMISSION_PROMPT

    fun setPrompt(permissionDesc:String,permissionTips:String) {
        // The description is styled with the DESCRIPTION text style, while the tips are set as
        // plain text.
        viewBinding.tvPermissionDesc.text = styledText(TextStyles.DESCRIPTION, permissionDesc)
        viewBinding.tvPermissionTips.text = permissionTips
    }
}
