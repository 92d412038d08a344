/*
 * Both entry points go through ViewModelProvider(owner), so repeated calls with the same owner and
 * class return one instance for that owner's lifetime.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Finds a screen's view model, scoped to the activity or fragment that asks for it. */
object ViewModelLookup {
    @JvmStatic
    operator fun <VM : ViewModel> get(owner: ViewModelStoreOwner, cls: Class<VM>): VM =
        ViewModelProvider(owner)[cls]
}

fun <VM : ViewModel> ViewModelStoreOwner.viewModel(cls: Class<VM>): VM = ViewModelLookup[this, cls]
