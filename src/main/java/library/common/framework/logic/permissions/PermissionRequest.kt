/*
 * Finds which requested permissions are not yet granted and, only when askUser is true, asks for
 * just those through the activity's result registry. The callback then runs only if every one of
 * them is granted.
 */
package library.common.framework.logic.permissions

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import android.content.pm.PackageManager
import java.util.UUID

/**
 * Asks for a set of runtime permissions; the callback runs at once when they are all granted
 * already, otherwise the system asks the user.
 */
class PermissionRequest(private val activity: FragmentActivity, private val askUser: Boolean) {

    fun request(desc: String, permissions: Array<String>, callback: () -> Unit) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback()
        } else if (askUser) {
            lateinit var launcher: ActivityResultLauncher<Array<String>>
            // The random UUID in the key gives each request its own registry entry, and the
            // handler unregisters first, so repeated calls leave nothing registered. launcher is
            // assigned before the handler can run.
            launcher = activity.activityResultRegistry.register(
                "permissions_${REQUEST_CODE}_${UUID.randomUUID()}",
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher.unregister()
                if (missing.all { result[it] == true }) callback()
            }
            launcher.launch(missing.toTypedArray())
        }
    }

    companion object {
        const val REQUEST_CODE = 0x5051
    }
}
