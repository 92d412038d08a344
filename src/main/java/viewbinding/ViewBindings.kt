/*
 * Calls the binding class's generated static bind(View) through reflection on the host's first
 * content child. A cached binding of a different type is replaced. viewBinding defers this to
 * first access, without locking.
 */
package viewbinding

import androidx.viewbinding.ViewBinding
import host.DelegateHost

/** Binds the delegate's layout (child 0 of its content container) once and keeps the binding. */
inline fun <reified VB : ViewBinding> DelegateHost.bindingOf(): VB {
    (cachedBinding as? VB)?.let { return it }
    val binding = VB::class.java.getMethod("bind", android.view.View::class.java)
        .invoke(null, contentContainer.getChildAt(0)) as VB
    cachedBinding = binding
    return binding
}

inline fun <reified VB : ViewBinding> DelegateHost.viewBinding(): Lazy<VB> =
    lazy(LazyThreadSafetyMode.NONE) { bindingOf<VB>() }
