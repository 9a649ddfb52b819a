/*
 * Keeps scheduled records in the SQLite table AGRT in the given file and works out when the next
 * attempt is due. openDatabase opens the database lazily and caches it in a field. nextDueTime,
 * deleteRecord and updateRecord all lock on the store instance, so they share that one connection
 * without overlapping. A corrupt file is deleted and recreated, and a failed schema setup deletes
 * the file and rethrows.
 */
package norsavia.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import java.io.File;

public final class ScheduleStore {
    public final IntervalConfig intervals;
    public final File file;
    public SQLiteDatabase database;

    public ScheduleStore(File file, IntervalConfig intervalConfig) {
        this.file = file;
        this.intervals = intervalConfig;
    }

    public final long nextDueTime() {
        synchronized (ScheduleStore.this) {
            // Zero means no candidate yet, so an empty table yields 0.
            long nextDue = 0;

            Cursor cursor = openDatabase().query("AGRT", new String[]{"LST", "RC"}, null, null, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    int retryCount = cursor.getInt(1);
                    // A record that was never tried is due at once
                    if (retryCount == 0) {
                        // With nextDue at 1, later rows can lower it only with a candidate below
                        // 1, so the result stays 1.
                        nextDue = 1;
                        continue;
                    }

                    long lastSent = cursor.getLong(0);
                    // Example: lastSent 1000, retryCount 1 and a short interval of 500 give 1500.
                    // A retryCount of 2 or more uses the long interval instead, and the smallest
                    // candidate wins.
                    long interval = retryCount == 1 ? intervals.shortIntervalMillis : intervals.longIntervalMillis;
                    long candidate = lastSent + interval;
                    if (nextDue == 0 || candidate < nextDue) {
                        nextDue = candidate;
                    }
                }
            } finally {
                cursor.close();
            }

            return nextDue;
        }
    }

    public final synchronized void deleteRecord(long recordId) {
        SQLiteDatabase db = openDatabase();

        SQLiteStatement delete = db.compileStatement("DELETE FROM AGRT WHERE ID=?");
        try {
            delete.bindLong(1, recordId);
            delete.execute();
        } finally {
            delete.close();
        }
    }

    public final synchronized void updateRecord(ScheduleRecord record) {
        SQLiteDatabase db = openDatabase();

        SQLiteStatement update = db.compileStatement("UPDATE AGRT SET LST=?,RC=? WHERE ID=?");
        try {
            update.bindLong(1, record.lastSentTime);
            update.bindLong(2, record.retryCount);
            update.bindLong(3, record.recordId);
            update.execute();
        } finally {
            update.close();
        }
    }

    /**
     * Not synchronized itself; every caller in this class already holds the instance lock. Missing
     * parent directories are created before the file is opened.
     */
    public final SQLiteDatabase openDatabase() {
        if (database != null) {
            return database;
        }

        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }

        try {
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
        } catch (SQLiteDatabaseCorruptException e) {
            deleteDatabase(file);
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
        }

        try {
            // Version 0 marks a fresh database. Creating the table and setting the version to 1
            // share one transaction, so a half-built schema is never marked as done.
            if (database.getVersion() == 0) {
                database.beginTransaction();
                try {
                    database.execSQL(
                            "CREATE TABLE IF NOT EXISTS AGRT (ID INTEGER PRIMARY KEY AUTOINCREMENT,AGRT TEXT, VRSN TEXT, ACPT INTEGER, FMT INTEGER, LST INTEGER, RC INTEGER)");
                    database.setVersion(1);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
        } catch (SQLiteException e) {
            // Clearing the field makes the next call reopen from scratch instead of returning a
            // closed handle.
            database.close();
            database = null;
            deleteDatabase(file);
            throw e;
        }

        return database;
    }

    public static void deleteDatabase(File file) {
        SQLiteDatabase.deleteDatabase(file);
    }
}
