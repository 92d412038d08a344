/*
 * Intercepts the crash callback held inside the Bugly native crash handler by reflection, so that
 * crashes seen by that handler can pass through this monitor. onCreated makes one immediate
 * attempt with tryHookBuglyQQ and then calls scheduleHookRetry, which posts further attempts on
 * the main looper while the hook has not taken. tryHookBuglyQQ scans the handler's declared fields
 * and, for each candidate object, asks hookCallbackField to find and replace a callback field
 * inside it. The first success sets hooked and stops the scan. Subclasses share retryCount and
 * hooked, override hookCallbackField and read retryCount.
 */
package com.tencent.gaya.foundation.monitor.bugly;

import android.os.Handler;
import android.os.Looper;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;
import com.tencent.gaya.foundation.api.comps.monitor.CrashInfo;
import com.tencent.gaya.foundation.internal.RetryDelays;
import com.tencent.gaya.framework.SDKContext;

import java.lang.reflect.Field;
import java.util.List;

public class BuglyQQMonitor extends BaseBuglyMonitor {

    /**
     * Number of retries already scheduled. scheduleHookRetry stops scheduling once this reaches 2,
     * so at most two delayed attempts follow the immediate one. Subclasses read it to allow extra
     * strategies only during retries.
     */
    public int retryCount = 0;
    /**
     * Set once a callback field has been replaced and never reset here. It ends both the field
     * scan and the retry chain.
     */
    public boolean hooked = false;

    @Override
    public String source() {
        return "buglyqq";
    }

    /**
     * Filter rules, log lines and caught exceptions are ignored by this monitor.
     */
    @Override
    public void addFilterRules(List<String> rules) {

    }

    @Override
    public void log(String tag, String log) {
    }

    @Override
    public void onCreated(SDKContext context) {
        super.onCreated(context);
        tryHookBuglyQQ();
        scheduleHookRetry();
    }

    /**
     * Either reports success or schedules one more attempt. The posted runnable calls
     * tryHookBuglyQQ and then this method again, which forms a chain that ends on success or once
     * retryCount reaches 2. The delay grows linearly as baseDelay plus retryCount times
     * backoffStep, so the first retry waits baseDelay and the second waits baseDelay plus one
     * step.
     */
    public final void scheduleHookRetry() {
        logD("CrashMonitor", "hookBuglyQQ successful? " + hooked + " @ " + retryCount);
        if (hooked) {
            reportBuglyHookSuccess("qq");
        }
        if (!hooked && retryCount < 2) {
            // Posting to the main looper runs every retry on the main thread, whatever thread
            // onCreated ran on.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    logD("CrashMonitor", "hookBuglyQQ retry hookBuglyQQ " + retryCount + " times.");
                    tryHookBuglyQQ();
                    scheduleHookRetry();
                }
            }, RetryDelays.baseDelay + (retryCount * RetryDelays.backoffStep));
            logD("CrashMonitor", "hookBuglyQQ failed, schedule " +
                            "hookBuglyQQ in " + (RetryDelays.baseDelay + (retryCount * RetryDelays.backoffStep)) / 1000L +
                            " S.");
            // The count is raised after posting, so the delay and the log above use the old value.
            // The runnable reads the field only when it runs, so its log shows the raised count.
            retryCount++;
        }
    }

    public final void tryHookBuglyQQ() {
        try {
            Field[] fields;
            logD("CrashMonitor", "tryHookBuglyQQ start@" + this.getClass().getSimpleName());
            NativeCrashHandler nativeCrashHandler = NativeCrashHandler.getInstance();

            // A null instance returns without setting hooked, so a scheduled retry can try again
            // later.
            if (nativeCrashHandler == null) {
                logD("CrashMonitor", "tryHookBuglyQQ nativeCrashHandler null");
                return;
            }

            // Look through the handler's non-framework members for the object holding the crash callback
            fields = nativeCrashHandler.getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                // Only non-primitive fields whose type name contains neither "java" nor "android"
                // are probed, which skips standard library and platform types.
                if (!fields[i].getType().isPrimitive() && !fields[i].getType().getName().contains("java") && !fields[i].getType().getName().contains("android")) {
                    logD("CrashMonitor", "hookBuglyQQ outter fieldName: " + (fields[i].getName()) + " | type: " + (fields[i].getType().getName()) + " @ " + "nativeCrashHandler");
                    fields[i].setAccessible(true);
                    if (hookCallbackField(fields[i].get(nativeCrashHandler))) {
                        hooked = true;
                    }
                    fields[i].setAccessible(false);
                    // Stops at the first field whose object accepted the hook, so at most one
                    // callback is replaced per attempt.
                    if (hooked) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Any reflection failure is logged and swallowed. hooked keeps its value and the retry
            // chain decides whether to try again.
            e.printStackTrace();
            logD("CrashMonitor", "hookBuglyQQ exception " + e.toString());
        }
    }

    /**
     * Looks in one object for a field whose declared type can hold a
     * CrashReport.CrashHandleCallback and swaps its value for a HookedCrashCallback that wraps the
     * old value. Returns true on the first replacement. Returns false when no field matches or
     * reflection throws, and a null object fails at getClass and also yields false.
     */
    public boolean hookCallbackField(Object object) {
        try {
            Field[] callbackFields = object.getClass().getDeclaredFields();
            for (Field callbackField  : callbackFields) {
                if (!callbackField.getType().isPrimitive() && !callbackField.getType().getName().contains("java") && !callbackField.getType().getName().contains("android")) {
                    logD("CrashMonitor", "hookBuglyQQ ------ inner fieldName: " + callbackField.getName() + " | type: " + callbackField.getType().getName() + " @ " + object.getClass().getName());
                    // The check runs from the field type toward the callback class, so it matches
                    // fields declared as the callback class or any supertype of it. This is what
                    // lets the wrapper be stored back into the field.
                    if (callbackField.getType().isAssignableFrom(CrashReport.CrashHandleCallback.class)) {
                        callbackField.setAccessible(true);
                        // The old value may be null, in which case the wrapper holds a null
                        // delegate.
                        CrashReport.CrashHandleCallback oldHandleCallback = (CrashReport.CrashHandleCallback) callbackField.get(object);
                        HookedCrashCallback newHandleCallback = new HookedCrashCallback(oldHandleCallback);
                        callbackField.set(object, newHandleCallback);
                        callbackField.setAccessible(false);
                        logD("CrashMonitor", "hookBuglyQQ replace callback old:" + (oldHandleCallback) + " -> new:" + newHandleCallback);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void reportCrash(CrashInfo crashInfo) {
        super.reportCrash(crashInfo, "reported");
    }

    @Override
    public void reportCaughtException(Thread t, Throwable e, String tag, byte[] extraData, boolean toServer) {
    }

    /**
     * Callback subclass that is stored in place of the original callback and keeps the replaced
     * one in delegate.
     */
    public class HookedCrashCallback extends CrashReport.CrashHandleCallback {

        public CrashReport.CrashHandleCallback delegate;

        public HookedCrashCallback(CrashReport.CrashHandleCallback delegate) {
            this.delegate = delegate;
        }

    }
}
