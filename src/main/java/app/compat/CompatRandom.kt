package app.compat

import app.platform.RandomProvider
import app.random.PlatformRandom
import kotlin.random.Random

/**
 * Supplies [PlatformRandom] on Android API 34+ or when the SDK level is unknown,
 * otherwise the random of [RandomProvider].
 */
open class CompatRandom : RandomProvider() {

    /**
     * An unknown SDK level counts as new enough, so non-Android runtimes take the platform branch.
     */
    private fun isSdkNullOrAtLeast(version: Int): Boolean {
        val sdkInt = SdkInfo.sdkInt
        return sdkInt == null || sdkInt >= version
    }

    /**
     * Computed on each read, so every access may build a fresh PlatformRandom.
     */
    override val random: Random
        get() = if (isSdkNullOrAtLeast(34)) PlatformRandom() else super.random

    object SdkInfo {
        // android.os.Build.VERSION.SDK_INT read reflectively; null if missing or not positive
        @JvmField
        val sdkInt: Int? = try {
            // Looked up by name so the class loads where android.os is absent; any failure yields
            // null.
            val versionClass = Class.forName("android.os.Build\$VERSION")
            val fieldValue = versionClass.getField("SDK_INT").get(null)
            // A non-Int value becomes null, and the takeIf below maps zero or negative to null.
            fieldValue as? Int
        } catch (_: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
