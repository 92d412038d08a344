/*
 * Buffers log lines in memory and writes them in batches to per-day files under the SDK log
 * directory. write appends a record to the single pending block, which is keyed by target file
 * name; a change of name flushes the old block first, and a block reaching 10,240 characters is
 * written at once. Each batch goes to a scheduled SDKJobs job that creates the file with a header
 * if needed, appends the text and reports the file to WriteCallback by level. write and both flush
 * methods are synchronized on the writer, guarding pendingBlock.
 */
package com.tencent.gaya.foundation.internal;

import android.util.Pair;

import com.tencent.gaya.foundation.api.comps.models.SDKInfo;
import com.tencent.gaya.foundation.api.comps.models.info.InfoSDK;
import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;
import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FileLogWriter {

    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy_MM_dd", Locale.CHINA);
    public static final String LOG_PREFIX = "LOG-";
    public static final String TRACE_PREFIX = CommonLogTags.TRACE.name() + "-";

    public final SDKContext sdkContext;
    public final File logDir;

    public final WriteCallback callback;

    public FileLogWriter(SDKContext sdkContext, String dir, WriteCallback callback) {
        this.sdkContext = sdkContext;
        this.callback = callback;
        // logDir is resolved once from the SDK log directory plus dir; files inside it are created
        // only when first written.
        logDir = sdkContext.getComponent(SDKFileFinder.class)
                .getSdkDirLog().addPath(dir)
                .getFile();
    }

    public File getLogDir() {
        return logDir;
    }

    public final String buildHeader() {
        // A non-empty HEAD_INFO option replaces the default header line built from SDK key,
        // version, version code, flavor and build type.
        String headInfo = sdkContext.getOptions().getStringValue(Logger.Options.Attribute.HEAD_INFO);
        if(TextUtils.isEmpty(headInfo)) {
            InfoSDK sdkInfo = sdkContext.getComponent(SDKInfo.class);
            String version = sdkInfo.getSdkVersion();
            String sdkVc = sdkInfo.getSdkVersionCode();
            String sdkFlavor = sdkInfo.getSdkFlavor();
            String buildType = sdkInfo.getSdkBuildType();
            headInfo = sdkInfo.getSdkApiKey() + ", " + version + ", " + sdkVc + ", " + sdkFlavor + ", " + buildType ;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("###########\n");
        sb.append(headInfo).append("\n");
        sb.append("###########\n");
        return sb.toString();
    }

    public final String currentDateString() {
        return DATE_FORMAT.format(new Date());
    }

    public synchronized void flush(LogRecord.LogLevel level) {
        // With nothing pending, a fresh name is built only to fill the argument; the flush below
        // then returns without writing.
        flush(pendingBlock != null ? pendingBlock.first : buildFileName(null, level), level);
    }

    public void notifyCallback(LogRecord.LogLevel level, File file) {
        // callback is used without a null check, so the writer needs a non-null callback; a level
        // other than LOG or TRACE reports nothing.
        if (level == LogRecord.LogLevel.LOG) {
            callback.onLog(file);
        } else if (level == LogRecord.LogLevel.TRACE) {
            callback.onTrace(file);
        }
    }

    /**
     * Builds prefix, optional formatted name and date, e.g. a LOG record with no file name gives
     * LOG- followed by the yyyy_MM_dd date. The last branch serves only a null level, since
     * LogLevel has just TRACE and LOG.
     */
    public final String buildFileName(String file, LogRecord.LogLevel level) {
        String fileName;
        String date = currentDateString();

        if(level == LogRecord.LogLevel.LOG) {
            StringBuilder sb = TextBuilders.create(LOG_PREFIX);
            sb.append(TextUtils.isEmpty(file) ? "" : NameFormatter.format(file, "-"));
            sb.append(date);
            fileName = sb.toString();
        } else if (level == LogRecord.LogLevel.TRACE) {
            StringBuilder sb = new StringBuilder().append(TRACE_PREFIX);
            sb.append(TextUtils.isEmpty(file) ? "" : NameFormatter.format(file, "-"));
            sb.append(date);
            fileName = sb.toString();
        } else {
            fileName = new StringBuilder()
                    .append(file).append("-")
                    .append(date)
                    .toString();
        }
        return fileName;
    }

    public void write(LogRecord log) {
        write(null, log);
    }

    public synchronized void write(String file, LogRecord log) {
        String fileName = buildFileName(file, log.level);
        // Switching targets writes the old block under its own name before starting a new one, so
        // buffered lines never land in another file.
        if(pendingBlock != null
                && !pendingBlock.first.equals(fileName)) {
            flush(pendingBlock.first, log.level);
        }
        if(pendingBlock == null) {
            pendingBlock = Pair.create(fileName, new StringBuilder());
        }
        StringBuilder builder = pendingBlock.second;
        builder.append(log.formatLine());
        builder.append(log.content);
        builder.append("\n");

        // At 10 * 1024 = 10240 characters the block is written without the separator that flush
        // adds, and a new block starts with the next record.
        if(builder.length() >= 1024 * 10) {
            appendToFile(fileName, builder.toString(), log.level);
            pendingBlock = null;
        }
    }

    /**
     * first is the target file name and second the buffered text; null means nothing is buffered.
     */
    public Pair<String, StringBuilder> pendingBlock;

    public final void appendToFile(final String fileName, final String content, final LogRecord.LogLevel level) {
        sdkContext.getComponent(SDKJobs.class)
                .newJob(new Runnable() {
                    @Override
                    public void run() {
                        // Runs later on a worker, so content was turned into a String beforehand
                        // and later appends cannot change it.
                        File file = new File(logDir, fileName);
                        String text = content;
                        if(!file.exists()) {
                            FileUtil.createFile(file);
                            // The header goes in only when this job creates the file, so each file
                            // gets it once.
                            text = buildHeader() + content;
                        }
                        FileUtil.writeLine(file, text);
                        notifyCallback(level, file);
                    }
                })
                .postTo(JobWorker.Type.Scheduled);
    }

    public final synchronized void flush(String fileName, LogRecord.LogLevel level) {
        if(pendingBlock == null
                || pendingBlock.second == null
                || pendingBlock.second.length() == 0) {
            return;
        }

        // An explicit flush closes the block with a separator line, marking in the file where the
        // flush happened.
        String append = pendingBlock.second.append("\n ====================================== \n").toString();
        appendToFile(fileName, append, level);
        pendingBlock = null;
    }

    public static class LogRecord {
        /**
         * Captured when the record is built, not when it is written, so formatLine shows creation
         * time.
         */
        public final long createTime = System.currentTimeMillis();
        public String content;
        public LogLevel level;

        public enum LogLevel{
            TRACE, LOG;

        };

        public String formatLine() {
            return LogTimeFormats.TIME_FORMAT.format(createTime) + " : ";
        }
    }

}
