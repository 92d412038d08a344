/*
 * Buffers report events in memory and persists them through a database helper. All database work
 * except synchronous reports runs on one background looper thread through a Handler. An
 * asynchronous report appends to the pending deque, and a debounced write message then flushes the
 * whole deque in one insert. Query, delete and periodic trimming by size and age go through the
 * same handler, so they run in order with writes. The handler drops every message while reporting
 * is disabled, and configure is what enables it and starts trimming.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.tencent.gaya.foundation.api.comps.tools.SDKAndroidTools;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * CLS event reporter with an in-memory queue and database persistence.
 */
public class ClsReporter {

    private static final String TAG = "CLSReport";
    /**
     * The policy values are static, so configure on any instance changes them for all instances.
     */
    private static int flushDelayMs = 1000;
    private static long maxStorageBytes = 10 * 1024 * 1024;
    private static long maxAgeHours = 24 * 7;

    private static final int MSG_WRITE_MEMORY = 1;
    private static final int MSG_WRITE_DB = 2;
    private static final int MSG_QUERY = 3;
    private static final int MSG_DELETE = 4;
    private static final int MSG_TRIM = 5;

    /**
     * volatile so the double-checked lazy init in getInstance publishes a fully built reporter.
     */
    private static volatile ClsReporter instance;

    private final ClsDatabaseHelper store;
    /**
     * Touched only on the handler thread, so it needs no lock.
     */
    private final Deque<ReportEvent> pending = new LinkedList<>();
    /**
     * Time the last flush started, used to space flushes at least flushDelayMs apart.
     */
    private long lastWriteTime = 0;
    private boolean enabled = false;

    private final Handler handler = new Handler(SDKAndroidTools.getDefBackgroundLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive while disabled are consumed and lost. That includes events, and
            // query callbacks, which are then never invoked.
            if (!enabled) {
                return;
            }
            switch (msg.what) {
                case MSG_WRITE_MEMORY:
                    if (DebugFlags.logEnabled) {
                        Log.d(TAG, "handleMessage: MSG_WRITE_TO_MEMORY");
                    }
                    addPending((ReportEvent) msg.obj);
                    break;
                case MSG_WRITE_DB:
                    if (DebugFlags.logEnabled) {
                        Log.d(TAG, "handleMessage: MSG_WRITE_TO_DB");
                    }
                    lastWriteTime = System.currentTimeMillis();
                    flushPendingToDb();
                    break;
                case MSG_QUERY:
                    if (DebugFlags.logEnabled) {
                        Log.d(TAG, "handleMessage: MSG_QUERY");
                    }
                    queryRecent(msg.arg1, (QueryCallback) msg.obj);
                    break;
                case MSG_DELETE:
                    if (DebugFlags.logEnabled) {
                        Log.d(TAG, "handleMessage: MSG_DELETE");
                    }
                    deleteEvents((List<ReportEvent>) msg.obj);
                    break;
                case MSG_TRIM:
                    if (DebugFlags.logEnabled) {
                        Log.d(TAG, "handleMessage: MSG_TRIM");
                    }
                    trimStorage();
                    break;
                default:
                    break;
            }
        }
    };

    public interface QueryCallback {
        void onResult(List<ReportEvent> events);
    }

    public static ClsReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (ClsReporter.class) {
                if (instance == null) {
                    instance = new ClsReporter(context);
                }
            }
        }
        return instance;
    }

    public ClsReporter(Context context) {
        store = new ClsDatabaseHelper(context);
    }

    /**
     * Collect one CLS event.
     */
    public void report(ReportEvent event) {
        reportEvent(event, false);
    }

    /**
     * Collect one CLS event, optionally flushing synchronously.
     */
    public void reportEvent(ReportEvent event, boolean isSync) {
        if (DebugFlags.logEnabled) {
            Log.d(TAG, "offer sync " + isSync + "|" + event.toString());
        }
        // The async path cancels any scheduled flush and reschedules it at lastWriteTime +
        // flushDelayMs. Example: with a 1000 ms delay and the last flush 300 ms ago, the delay is
        // 700 ms; with the last flush 1500 ms ago it is -500, so the flush is sent at once. A
        // burst of reports therefore lands in one batch.
        if (!isSync) {
            handler.obtainMessage(MSG_WRITE_MEMORY, event).sendToTarget();
            handler.removeMessages(MSG_WRITE_DB);
            long delayMs = flushDelayMs - (System.currentTimeMillis() - lastWriteTime);
            if (delayMs > 0) {
                handler.sendEmptyMessageDelayed(MSG_WRITE_DB, delayMs);
            } else {
                handler.sendEmptyMessage(MSG_WRITE_DB);
            }
        } else {
            // The sync path inserts on the caller's thread, skipping both the queue and the
            // enabled check.
            List<ReportEvent> events = new ArrayList<>();
            events.add(event);
            store.insertEvents(events);
        }
    }

    public void requestWriteToDb() {
        // Drops any delayed flush and flushes on the handler's next turn.
        handler.removeMessages(MSG_WRITE_DB);
        handler.sendEmptyMessage(MSG_WRITE_DB);
    }

    /**
     * Delete the given events from the store.
     */
    public void requestDelete(List<ReportEvent> events) {
        handler.obtainMessage(MSG_DELETE, events).sendToTarget();
    }

    /**
     * Query stored events asynchronously; the callback runs on the handler's looper.
     */
    public void query(int maxCount, QueryCallback callback) {
        handler.obtainMessage(MSG_QUERY, maxCount, 0, callback).sendToTarget();
    }

    /**
     * Configure cache policy.
     */
    public void configure(boolean enabled, long maxStorageBytes,
            long maxAgeHours, int flushDelayMs) {
        this.enabled = enabled;
        ClsReporter.maxStorageBytes = maxStorageBytes;
        ClsReporter.maxAgeHours = maxAgeHours;
        ClsReporter.flushDelayMs = flushDelayMs;
        // The first trim runs 10 s later, and trimStorage then reschedules itself.
        handler.sendEmptyMessageDelayed(MSG_TRIM, 10000);
    }

    private void addPending(ReportEvent event) {
        pending.addLast(event);
    }

    private void queryRecent(int maxCount, QueryCallback callback) {
        // Queries with a time cutoff of now − 120,000 ms and passes the same list to updateEvents
        // before the callback sees it.
        List<ReportEvent> events = store.queryEvents(0, maxCount, System.currentTimeMillis() - 120_000);
        store.updateEvents(events);
        if (callback != null) {
            callback.onResult(events);
        }
    }

    private void flushPendingToDb() {
        // Copies and then clears, so the deque is empty before the insert and events reported
        // later go to the next batch.
        List<ReportEvent> batch = new ArrayList<>(pending);
        pending.clear();
        store.insertEvents(batch);
    }

    private void deleteEvents(List<ReportEvent> deletedEvents) {
        store.deleteEvents(deletedEvents);
    }

    private void trimStorage() {
        // Removes other queued trims so only one trim chain stays scheduled. Example: with the
        // default 168 hours, the cutoff is 168 × 3,600,000 = 604,800,000 ms before now, and the
        // next trim runs in 30 minutes.
        handler.removeMessages(MSG_TRIM);
        store.trimToSize(maxStorageBytes);
        long dayToTrim = System.currentTimeMillis();
        if (dayToTrim > 0) {
            store.deleteEventsBefore(dayToTrim - maxAgeHours * 60 * 60 * 1000);
            handler.sendEmptyMessageDelayed(MSG_TRIM, 30 * 60 * 1000);
        } else {
            handler.sendEmptyMessageDelayed(MSG_TRIM, 60 * 1000);
        }
    }

}
