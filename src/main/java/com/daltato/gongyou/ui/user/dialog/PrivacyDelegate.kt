package com.daltato.gongyou.ui.user.dialog

import android.view.View
import app.base.BaseNoViewFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.UserPrivacyDialogBinding

class PrivacyDelegate : BaseNoViewFragment() {

    // Reuses the cached binding, otherwise binds the container's first child via reflection and caches it
    private val bindingLazy by lazy {
        (cachedBinding as UserPrivacyDialogBinding?) ?: (UserPrivacyDialogBinding::class.java.getMethod("bind", View::class.java).invoke(null, contentContainer.getChildAt(0)) as UserPrivacyDialogBinding).apply {
            cachedBinding = this
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_privacy_dialog
    }

    /**
     * The first call binds through the container's first child, so it must come after the layout
     * has been inflated. Later calls return the cached binding.
     */
    fun getBinding(): UserPrivacyDialogBinding {
        return bindingLazy
    }
}
