/*
 * Crash monitor that sets up the Bugly crash SDK itself and gives it this class's listener,
 * metadata and log buffer. onCreated reads the SDKContext options, and setup turns on Java crash
 * reporting, then native crash reporting, then ANR monitoring, with each step reached only if the
 * earlier ones are enabled. The metadata setters pass values to the base class and, once setup has
 * set mContext, also copy them into mExtraData and Bugly user data. When Bugly saves a crash,
 * mCrashHandleListener forwards it to reportCrash, supplies the buffered log as extra data and
 * writes mExtraData into the extra message.
 */
package com.tencent.gaya.foundation.monitor.bugly;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.feedback.anr.ANRReport;
import com.tencent.feedback.eup.CrashHandleListener;
import com.tencent.feedback.eup.CrashReport;
import com.tencent.feedback.eup.CrashStrategyBean;
import com.tencent.feedback.upload.UploadHandleListener;
import com.tencent.gaya.foundation.api.comps.monitor.CrashInfo;
import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.foundation.internal.CrashLogBuffer;
import com.tencent.gaya.foundation.internal.ExtraKeys;
import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.SDKContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Keep
public class GayaBuglyMonitor extends BaseBuglyMonitor {

    private static final String BUNDLE_ID = "YOUR_BUGLY_PRODUCT_ID";

    /**
     * Holds recent log lines whose bytes are attached to each crash. setup sets its capacity from
     * MAX_LOG_SIZE, which defaults to 3000.
     */
    private final CrashLogBuffer mCrashLog = new CrashLogBuffer();
    /**
     * Copy-on-write list, so rules can be added while other threads read it.
     */
    private final List<String> mTraceFilters = new CopyOnWriteArrayList<>();
    /**
     * Null until setup runs. Every setter checks it before calling CrashReport.
     */
    private Context mContext;

    /**
     * These helpers build per-product keys by passing the product name and a suffix to
     * ExtraKeys.concat, for example versionOf("navi") with "_ver".
     */
    private String versionOf(String key) {
        return ExtraKeys.concat(key, "_ver");
    }

    private String idOf(String key) {
        return ExtraKeys.concat(key, "_id");
    }

    private String keyOf(String key) {
        return ExtraKeys.concat(key, "_key");
    }

    /**
     * Joins the map and navi versions into one product version. For example, "1.2" and "3.4" give
     * "1.2_3.4". A missing entry becomes empty, so a map version of "1.2" alone gives "1.2_".
     */
    private void rebuildVersion() {
        String fwVersion = (mExtraData.containsKey(versionOf("map")
        )) ? mExtraData.get(versionOf("map")) : "";
        String naviVersion = (mExtraData.containsKey(versionOf("navi"))) ? mExtraData.get(versionOf("navi")) : "";
        CrashReport.setProductVersion(mContext, fwVersion + "_" + naviVersion);
    }

    /**
     * Reports the host app's versionName as app_version. Any failure, such as a missing package
     * entry, is ignored.
     */
    private void setAppVersion() {
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            CrashReport.putUserData(mContext, "app_version", info.versionName);
        } catch (Exception ignored) {

        }
    }

    /**
     * Passed to initCrashReport. Both callbacks ignore upload progress.
     */
    private final UploadHandleListener mUploadHandleListener = new UploadHandleListener() {

        @Override
        public void onUploadStart(int uploadType) {
        }

        @Override
        public void onUploadEnd(int uploadType, int uploadCode, long processed, long total, boolean isSuccess, String message
        ) {
        }
    };

    private final CrashHandleListener mCrashHandleListener = new CrashHandleListener() {

        @Override
        public boolean onCrashSaving(boolean isNativeCrash, String processName, String threadName, String errorType,
                                     int pid, long crashTime, String log, String logToServer, String ANRExString,
                                     String dsExtraInfo
        ) {
            // Wraps Bugly's crash arguments, including the pid, into a CrashDetail tagged "bugly"
            // for the base class.
            CrashDetail detail = new CrashDetail(isNativeCrash, processName, threadName, errorType, pid, crashTime, log,
                    logToServer, ANRExString, dsExtraInfo);
            reportCrash(detail, "bugly");
            return true;
        }

        @Override
        public boolean onCrashHandleEnd(boolean isNativeCrash) {
            return true;
        }

        @Override
        public void onCrashHandleStart(boolean isNativeCrash) {
        }

        @Override
        public byte[] getCrashExtraData(boolean isNativeCrash, String eventName, String threadName, String eventTime,
                                        int playTimeLength, long allocMem
        ) {
            // Returns the buffered log whatever the event arguments are.
            return mCrashLog.bytes();
        }

        @Override
        public String getCrashExtraMessage(boolean isNativeCrash, String processName, String threadName,
                                           String errorType, int pid, long crashTime
        ) {
            // Writes each entry as key, colon, value and semicolon in key-set order. For example,
            // a=1 and b=2 give "a:1;b:2;", and an empty map gives "".
            StringBuilder sb = new StringBuilder();
            for (String key : mExtraData.keySet()) {
                sb.append(key).append(":").append(mExtraData.get(key)).append(";");
            }
            return sb.toString();
        }
    };

    /**
     * Reads all options first, then initialises in a fixed order. Native reporting is set up only
     * after Java reporting, and ANR monitoring only after native reporting. mContext is assigned
     * before the CRASH_ENABLE check, so even with crashes disabled the setters below still pass
     * values to CrashReport.
     */
    private void setup(SDKContext userManager) {
        mContext = userManager.getContext();
        // Crash, native crash and ANR reporting default to on. Debug, privacy, ANR trace and
        // main-stack recording default to off.
        boolean crashEnable = (boolean) userManager.getOptions()
                .getValue(SDKCrashMonitor.Options.Attribute.CRASH_ENABLE, boolean.class, true);
        boolean nativeCrashEnable = (boolean) userManager.getOptions()
                .getValue(SDKCrashMonitor.Options.Attribute.NATIVE_CRASH_ENABLE, boolean.class, true);
        boolean anrEnable = (boolean) userManager.getOptions()
                .getValue(SDKCrashMonitor.Options.Attribute.ANR_ENABLE, boolean.class, true);
        boolean debugEnable = (boolean) userManager.getOptions()
                .getValue(SDKCrashMonitor.Options.Attribute.DEBUG_ENABLE, boolean.class, false);
        boolean privacyEnable = (boolean) userManager.getOptions()
                .getValue(SDKCrashMonitor.Options.Attribute.PRIVACY, boolean.class, false);
        boolean anrTraceEnable = (boolean) userManager.getOptions()
                .getValue(SDKCrashMonitor.Options.Attribute.ANR_TRACE_ENABLE, boolean.class, false);
        boolean anrMainStack = (boolean) userManager.getOptions()
                .getValue(SDKCrashMonitor.Options.Attribute.ANR_RECORD_MAIN_STACK, boolean.class, false);
        int maxLogCapacity = (int) userManager.getOptions()
                .getValue(SDKCrashMonitor.Options.Attribute.MAX_LOG_SIZE, int.class, 3000);

        if (!crashEnable) {
            return;
        }

        mCrashLog.setCapacity(maxLogCapacity);
        CrashReport.setProductID(mContext, BUNDLE_ID);
        CrashReport.setLogAble(debugEnable, debugEnable);
        CrashReport.setCollectPrivacyInfo(mContext, privacyEnable);

        CrashStrategyBean strategy = new CrashStrategyBean();
        // The ANR trace options take effect only when ANR_ENABLE is also on.
        strategy.setEnableCatchAnrTrace(anrEnable && anrTraceEnable);
        strategy.setEnableRecordAnrMainStack(anrEnable && anrMainStack);
        CrashReport.initCrashReport(mContext,
                mCrashHandleListener,
                mUploadHandleListener,
                true,
                strategy
        );

        setAppVersion();

        if (!nativeCrashEnable) {
            return;
        }
        // Native crash files go to a private app directory named "tomb". Debug logging follows
        // DEBUG_ENABLE.
        CrashReport.initNativeCrashReport(mContext, mContext.getDir("tomb", Context.MODE_PRIVATE)
                .getAbsolutePath(), debugEnable);

        if (!anrEnable) {
            return;
        }
        ANRReport.startANRMonitor(mContext);
        // Success is reported only when all three stages run. An earlier return for disabled
        // native or ANR reporting skips it.
        reportBuglyHookSuccess("gaya");
    }


    @Override
    public void onCreated(SDKContext userManager) {
        super.onCreated(userManager);
        // A missing context leaves mContext null, so the setters do nothing beyond their super
        // calls.
        if (userManager == null || userManager.getContext() == null) {
            return;
        }
        setup(userManager);
    }

    @Override
    public void putExtraData(String key, String value) {
        super.putExtraData(key, value);
        if (null == mContext) {
            return;
        }
        // The value is kept locally for getCrashExtraMessage and also sent as Bugly user data.
        mExtraData.put(key, value);
        CrashReport.putUserData(mContext, key, value);
    }

    @Override
    public void setDeviceId(String deviceId) {
        super.setDeviceId(deviceId);
        if (null == mContext) {
            return;
        }
        CrashReport.setDeviceId(mContext, deviceId);
    }

    @Override
    public void setDeviceModel(String deviceModel) {
        super.setDeviceModel(deviceModel);
        if (null == mContext) {
            return;
        }
        CrashReport.setDeviceModel(mContext, deviceModel);
    }

    @Override
    public void setProductUserId(String product, String userId) {
        super.setProductUserId(product, userId);
        if (null == mContext) {
            return;
        }
        mExtraData.put(idOf(product), userId);
        CrashReport.putUserData(mContext, idOf(product), userId);
    }

    @Override
    public void setProductKey(String product, String key) {
        super.setProductKey(product, key);
        if (null == mContext) {
            return;
        }
        mExtraData.put(keyOf(product), key);
        CrashReport.putUserData(mContext, keyOf(product), key);
    }

    @Override
    public void setProductVersion(String product, String version) {
        super.setProductVersion(product, version);
        if (null == mContext) {
            return;
        }
        mExtraData.put(versionOf(product), version);
        CrashReport.putUserData(mContext, versionOf(product), version);

        // Any product's version update recomputes the combined map and navi version.
        rebuildVersion();
    }

    @Override
    public void addFilterRules(@NonNull List<String> rules) {
        // Adds only rules not already present, keeping insertion order. Duplicates within the
        // input are dropped as well.
        for (String rule : rules) {
            if (!mTraceFilters.contains(rule)) {
                mTraceFilters.add(rule);
            }
        }
    }

    @Override
    public void log(String tag, String log) {
        // Each line goes into the buffer attached to the next crash and into Bugly's log at error
        // level.
        mCrashLog.append(tag, log);
        BuglyLog.e(tag, log);
    }

    @Override
    public void reportCrash(CrashInfo crashInfo) {
        super.reportCrash(crashInfo, "reported");
    }

    @Override
    public void reportCaughtException(Thread thread, Throwable e, String message, byte[] extraData,
                                      boolean reportImmediately
    ) {
        // The exception goes to Bugly directly and is also recorded through the base class as a
        // CaughtException carrying deviceId.
        CrashReport.handleCatchException(thread, e, message, extraData, reportImmediately);
        super.reportCrash(new CaughtException(thread, e, message, this.deviceId), "bugly");
    }

    @Override
    public void updateUserSceneTag(int sceneTag) {
        super.updateUserSceneTag(sceneTag);
        if (null == mContext) {
            return;
        }
        CrashReport.setUserSceneTag(mContext, sceneTag);
    }

    @Override
    public String source() {
        return "bugly";
    }
}
