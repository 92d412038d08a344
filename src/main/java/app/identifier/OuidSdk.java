/*
 * Records once, in the shared static OuidState flags, whether the device supports the ID, and
 * gates the other calls on that. isInitialized and getOuid both throw a RuntimeException until
 * init has run.
 */
package app.identifier;

import android.content.Context;

import ouid.OuidHelper;
import ouid.OuidState;

public class OuidSdk {
    public static void init(Context context) {
        OuidState.supported = OuidHelper.Holder.INSTANCE.isSupported(context.getApplicationContext());
        OuidState.initialized = true;
    }

    public static boolean isInitialized() {
        boolean initialized = OuidState.initialized;
        if (initialized) {
            // Returns the support flag, not the initialized flag, so false means init ran but the
            // ID is unsupported.
            return OuidState.supported;
        } else {
            throw new RuntimeException("SDK Need Init First!");
        }
    }

    public static String getOuid(Context context) {
        boolean initialized = OuidState.initialized;
        if (initialized) {
            return OuidHelper.Holder.INSTANCE.getId(context.getApplicationContext(), "OUID");
        } else {
            throw new RuntimeException("SDK Need Init First!");
        }
    }
}
