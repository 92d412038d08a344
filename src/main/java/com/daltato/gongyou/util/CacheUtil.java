/*
 * Measures and clears the app's internal and external cache directories. clearCacheAsync runs
 * clearCache on a new thread, and clearCache posts the outcome back through
 * Activity.runOnUiThread, so the Context passed in must be an Activity. getCacheSize adds up both
 * directories through getFileSize, and formatSize turns the total into a display string.
 */
package com.daltato.gongyou.util;

import android.app.Activity;
import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

public class CacheUtil {

    public interface CacheCallback {
        void onSuccess();
        void onError(Exception e);
    }

    public static void clearCacheAsync(final Context context, final CacheCallback callback) {
        new Thread(() -> clearCache(context, callback)).start();
    }

    /**
     * Deletes the cache directories themselves as well as their contents. The result of
     * deleteRecursively is not checked, so onSuccess is posted even when some files remain, and
     * onError is posted only when an exception is thrown.
     */
    public static void clearCache(Context context, CacheCallback callback) {
        try {
            deleteRecursively(context.getCacheDir());

            File externalCache = context.getExternalCacheDir();
            if (externalCache != null) {
                deleteRecursively(externalCache);
            }

            ((Activity) context).runOnUiThread(callback::onSuccess);
        } catch (Exception e) {
            e.printStackTrace();
            ((Activity) context).runOnUiThread(() -> notifyError(callback, e));
        }
    }

    public static void notifyError(CacheCallback callback, Exception e) {
        callback.onError(e);
    }

    /**
     * Exceptions are swallowed, so the result may be a partial total, and it is 0 when nothing can
     * be read.
     */
    public static long getCacheSize(Context context) {
        long cacheSize = 0;

        try {
            cacheSize += getFileSize(context.getCacheDir());

            File externalCache = context.getExternalCacheDir();
            if (externalCache != null) {
                cacheSize += getFileSize(externalCache);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cacheSize;
    }

    /**
     * Counts only file lengths, never the entries for directories. Example: a folder with files of
     * 100 and 50 bytes plus a subfolder holding a 30-byte file gives 180. A null or missing path
     * gives 0, and a plain file gives its own length.
     */
    public static long getFileSize(File dir) {
        long size = 0;

        if (dir != null && dir.exists()) {
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        size += file.isFile() ? file.length() : getFileSize(file);
                    }
                }
            } else {
                size += dir.length();
            }
        }

        return size;
    }

    public static String formatSize(Context context, long size) {
        return Formatter.formatFileSize(context, size);
    }

    /**
     * Depth-first. It stops at the first child that cannot be deleted and returns false, leaving
     * later siblings and the parent in place. A null or missing file counts as success.
     */
    public static boolean deleteRecursively(File file) {
        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (File child : files) {
                        if (!deleteRecursively(child)) {
                            return false;
                        }
                    }
                }
            }
            return file.delete();
        }
        return true;
    }
}
