/*
 * Stores report events in a single SQLite table and offers insert, update, query, delete and
 * size-trimming operations over it. Each event operation opens the database through
 * openDatabaseWithRetry, does its work inside one transaction, then ends the transaction and
 * closes the database in finally, so no connection is held between calls. Errors are printed and
 * swallowed; a failed open turns an operation into a no-op, or an empty list for queryEvents.
 * Events are matched by their code, which maps to the id_ primary key. queryEvents selects by
 * state and by the operation time that insertEvents and updateEvents write.
 */
package com.tencent.gaya.foundation.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ClsDatabaseHelper extends SQLiteOpenHelper {
    /**
     * The trimToSize delete statement spells out the table and column names literally, so renaming
     * any of these constants means editing that SQL as well.
     */
    public static final String TABLE_NAME = "cls_log";
    public static final String ID_COLUMN = "id_";
    public static final String STATE_COLUMN = "state_";
    public static final String EVENT_NAME_COLUMN = "event_name_";
    public static final String EVENT_TIME_COLUMN = "event_time_";
    public static final String EVENT_TYPE_COLUMN = "event_type_";
    public static final String EVENT_SUB_TYPE_COLUMN = "event_sub_type_";
    public static final String EVENT_DATA_COLUMN = "event_data_";
    public static final String EVENT_OP_TIME_COLUMN = "event_op_time_";

    public static final String DB_NAME = "openmap_cls.db";
    public static final int DB_VERSION = 1;
    /**
     * Size is page count times page size, e.g. 250 pages of 4096 bytes give 1,024,000 bytes;
     * page_count covers the whole file, including pages freed by deletes.
     */
    public final long getDatabaseSize(SQLiteDatabase db) {
        Cursor cursor = db.rawQuery("PRAGMA page_count;", null);
        cursor.moveToFirst();
        int pageCount = cursor.getInt(0);
        cursor.close();

        long databaseSize = pageCount * db.getPageSize();
        Log.d("CLSReport","CLSReport getCurrentDatabaseSize: "+databaseSize);
        return databaseSize;
    }

    /**
     * Deletes the oldest 1000 rows by event time per round until the measured size is at most
     * size, no rows are left to delete or a round fails. It does nothing if the database cannot
     * be opened.
     */
    public void trimToSize(long size) {
        SQLiteDatabase db = openDatabaseWithRetry();
        if (db == null) {
            return;
        }
        while (true) {
            boolean inTx = false;
            try {
                if (getDatabaseSize(db) > size) {
                    // inTx is set before beginTransaction so the finally block ends the
                    // transaction even if delete or setTransactionSuccessful throws.
                    inTx = true;
                    db.beginTransaction();
                    // Each round removes at most 1000 rows with the smallest event_time_ and
                    // commits them as one transaction before the size is measured again.
                    int deleted = db.delete(TABLE_NAME, "id_ IN (SELECT id_ FROM cls_log ORDER BY event_time_ ASC LIMIT ?)", new String[]{"1000"});
                    db.setTransactionSuccessful();
                    // A round that deletes nothing means the table is empty, which ends the loop
                    // even when the measured size is still above size.
                    if (deleted == 0) {
                        break;
                    }
                } else {
                    break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                break;
            } finally {
                if (inTx) {
                    endTransactionSafely(db);
                }
            }

        }
        closeDatabase(db);
    }

    /**
     * An exception from endTransaction, e.g. after beginTransaction itself failed, is printed
     * rather than passed on, so the callers' finally blocks still reach closeDatabase.
     */
    public final void endTransactionSafely(SQLiteDatabase db) {
        if (db != null) {
            try {
                db.endTransaction();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public ClsDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps this harmless if the table is already there; id_ is AUTOINCREMENT,
        // so inserted rows get increasing ids that are not reused.
        String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                STATE_COLUMN + " INTEGER," +
                EVENT_NAME_COLUMN + " TEXT," +
                EVENT_TIME_COLUMN + " NUMERIC," +
                EVENT_TYPE_COLUMN + " TEXT," +
                EVENT_SUB_TYPE_COLUMN + " TEXT," +
                EVENT_DATA_COLUMN + " TEXT," +
                EVENT_OP_TIME_COLUMN + " NUMERIC)";
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 数据库升级时会调用此方法（当DB_VERSION变化时）

    }

    /**
     * Makes up to three attempts, sleeping 100 ms after each failure, so a caller can block about
     * 300 ms before getting null.
     */
    public final SQLiteDatabase openDatabaseWithRetry() {
        SQLiteDatabase db = null;
        for (int i = 0; i < 3; i++) {
            try {
                db = getWritableDatabase();
                break;
            } catch (Throwable e) {
                e.printStackTrace();
                SystemClock.sleep(100);
            }
        }
        return db;
    }

    public final void closeDatabase(SQLiteDatabase db) {
        if (db != null) {
            try {
                db.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    // updateEvents 更新数据
    public void updateEvents(List<ReportEvent> events) {
        SQLiteDatabase db = null;
        try {
            db = openDatabaseWithRetry();
            if (db == null) {
                return;
            }
            db.beginTransaction();
            // 将事件列表转换为ContentValues列表
            ArrayList<ContentValues> list = new ArrayList<>();
            // Rows are matched by id_ from getCode; state_ takes getSubCode and event_sub_type_
            // takes getBizType, the same mapping insertEvents and queryEvents use.
            for (ReportEvent event : events) {
                ContentValues values = new ContentValues();
                values.put(ID_COLUMN, event.getCode());
                values.put(EVENT_NAME_COLUMN, event.getName());
                values.put(EVENT_TIME_COLUMN, event.getTime());
                values.put(EVENT_TYPE_COLUMN, event.getType());
                values.put(EVENT_SUB_TYPE_COLUMN, event.getBizType());
                values.put(EVENT_DATA_COLUMN, event.getContent());
                // Stamping the current time as the operation time keeps this row out of
                // queryEvents calls whose updateTime is not later than now.
                values.put(EVENT_OP_TIME_COLUMN, System.currentTimeMillis());
                values.put(STATE_COLUMN, event.getSubCode());
                list.add(values);
            }
            for (ContentValues values : list) {
                // An event whose code matches no row updates nothing and raises no error.
                db.update(ClsDatabaseHelper.TABLE_NAME, values, ClsDatabaseHelper.ID_COLUMN + "=?",
                        new String[]{String.valueOf(values.getAsInteger(ClsDatabaseHelper.ID_COLUMN))});
            }
            // Reached only when every update succeeded; an exception skips it, so endTransaction
            // rolls back the whole batch.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            endTransactionSafely(db);
            closeDatabase(db);
        }
    }

    // queryEvents 查询数据
    public List<ReportEvent> queryEvents(int subCode, int limit, long updateTime) {
        SQLiteDatabase db = null;
        List<ReportEvent> events = new ArrayList<>();
        Cursor cursor = null;
        try {
            // 获取数据库实例
            db = openDatabaseWithRetry();
            if (db == null) {
                return events;
            }
            // The query below selects rows with the given state and an operation time strictly
            // before updateTime, at most limit of them; with no ORDER BY, which rows fill the
            // limit is left to SQLite.
            db.beginTransaction();
            // 查询数据
            cursor = db.query(ClsDatabaseHelper.TABLE_NAME, null,
                    ClsDatabaseHelper.STATE_COLUMN + "=? AND " + ClsDatabaseHelper.EVENT_OP_TIME_COLUMN + "<?",
                    new String[]{String.valueOf(subCode), String.valueOf(updateTime)},
                    null, null, null, String.valueOf(limit));

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Arguments follow ReportEvent.create's positional order: name, time, type,
                    // sub type, id, state, data.
                    ReportEvent event = ReportEvent.create(
                            cursor.getString(cursor.getColumnIndex(ClsDatabaseHelper.EVENT_NAME_COLUMN)),
                            cursor.getLong(cursor.getColumnIndex(ClsDatabaseHelper.EVENT_TIME_COLUMN)),
                            cursor.getString(cursor.getColumnIndex(ClsDatabaseHelper.EVENT_TYPE_COLUMN)),
                            cursor.getString(cursor.getColumnIndex(ClsDatabaseHelper.EVENT_SUB_TYPE_COLUMN)),
                            cursor.getInt(cursor.getColumnIndex(ClsDatabaseHelper.ID_COLUMN)),
                            cursor.getInt(cursor.getColumnIndex(ClsDatabaseHelper.STATE_COLUMN)),
                            cursor.getString(cursor.getColumnIndex(ClsDatabaseHelper.EVENT_DATA_COLUMN))
                    );
                    events.add(event);
                } while (cursor.moveToNext());
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // An error while reading still returns the events collected so far, so the list can be
            // partial.
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
            endTransactionSafely(db);
            closeDatabase(db);
        }
        return events;
    }

    public final void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    // insertEvents 插入数据
    public void insertEvents(List<ReportEvent> events) {
        SQLiteDatabase db = null;
        try {
            db = openDatabaseWithRetry();
            if (db == null) {
                return;
            }
            db.beginTransaction();
            // 将事件列表转换为ContentValues列表
            ArrayList<ContentValues> list = new ArrayList<>();
            for (ReportEvent event : events) {
                ContentValues values = new ContentValues();
                // id_ is left out so SQLite assigns it. An operation time of 0 makes new rows
                // visible to any queryEvents call with a positive updateTime.
                values.put(EVENT_NAME_COLUMN, event.getName());
                values.put(EVENT_TIME_COLUMN, event.getTime());
                values.put(EVENT_TYPE_COLUMN, event.getType());
                values.put(EVENT_SUB_TYPE_COLUMN, event.getBizType());
                values.put(EVENT_DATA_COLUMN, event.getContent());
                values.put(EVENT_OP_TIME_COLUMN, 0);
                values.put(STATE_COLUMN, event.getSubCode());
                list.add(values);
            }
            for (ContentValues values : list) {
                // SQLiteDatabase.insert returns -1 instead of throwing on a failed row, so such a
                // row is skipped while the rest of the batch still commits.
                db.insert(ClsDatabaseHelper.TABLE_NAME, null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            endTransactionSafely(db);
            closeDatabase(db);
        }
    }

    // deleteEventsBefore 删除数据
    public void deleteEventsBefore(long timestamp) {
        SQLiteDatabase db = null;
        try {
            db = openDatabaseWithRetry();
            if (db == null) {
                return;
            }
            db.beginTransaction();
            // Deletes by event time, not operation time, and only rows strictly older than
            // timestamp; a row equal to it stays.
            db.delete(ClsDatabaseHelper.TABLE_NAME, ClsDatabaseHelper.EVENT_TIME_COLUMN + "<?", new String[]{String.valueOf(timestamp)});
            // 设置事务成功
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            endTransactionSafely(db);
            closeDatabase(db);
        }
    }

    public void deleteEvents(List<ReportEvent> events) {
        SQLiteDatabase db = null;
        try {
            db = openDatabaseWithRetry();
            if (db == null) {
                return;
            }
            db.beginTransaction();  // 开启事务
            // 遍历 events 列表，删除每一个事件
            for (ReportEvent event : events) {
                // One delete per event by its code; codes with no matching row are ignored, and
                // all deletes commit together.
                db.delete(ClsDatabaseHelper.TABLE_NAME, ClsDatabaseHelper.ID_COLUMN + "=?",
                        new String[]{String.valueOf(event.getCode())});
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            endTransactionSafely(db);
            closeDatabase(db);
        }
    }
}
