/*
 * Maps SQL strings to ConfigEntry statements in a least-recently-used cache bound to one
 * SQLiteConnection. get and put count hits and misses and move entries to the most-recent end.
 * After each put, trimToSize evicts from the least-recent end until the entry count is within
 * maxSize. A replaced or evicted entry is marked inactive and, unless its enabled flag is set, is
 * passed to SQLiteConnection.finalizePreparedStatement outside the cache lock. The size field is
 * kept by hand alongside the map and is checked for consistency while trimming.
 */
package com.norsavia.securestorage.database;

import android.util.Printer;

import norsavia.core.ConfigEntry;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class PreparedStatementCache {
    public final LinkedHashMap map;
    public final SQLiteConnection connection;
    public int maxSize;
    public int size;
    public int hitCount;
    public int missCount;

    public PreparedStatementCache(final SQLiteConnection connection, final int maxSize) {
        this.connection = connection;
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        // The true argument puts the map in access order, so each get or put moves that key to the
        // end and the iterator's first entry is the least recently used one.
        this.map = new LinkedHashMap<String, ConfigEntry>(0, 0.75f, true);
    }

    @Override
    public final synchronized String toString() {
        int accesses = hitCount + missCount;
        // Integer division truncates: 2 hits and 1 miss give 200 / 3 = 66 percent. With no
        // accesses the rate is reported as 0 rather than dividing by zero.
        int hitPercent = accesses != 0 ? (100 * hitCount / accesses) : 0;
        return String.format(Locale.getDefault(), "LruCache[mMaxSize=%d,hits=%d,misses=%d,hitRate=%d%%]", maxSize, hitCount, missCount, hitPercent);
    }

    public final synchronized int getMissCount() {
        return missCount;
    }

    public final Object get(final String key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }

        Object mapValue = null;
        synchronized (this) {
            mapValue = map.get(key);
            if (mapValue == null) {
                missCount++;
                return null;
            }
            hitCount++;
        }
        return mapValue;
    }

    public final synchronized int size() {
        return size;
    }

    public final void put(final String key, final ConfigEntry value) {
        if (key == null) {
            throw new NullPointerException("key == null || value == null");
        }

        Object previous = null;
        synchronized (this) {
            // The count is raised first and lowered again when put replaces an existing key, so it
            // grows only for new keys.
            size++;
            previous = map.put(key, value);
            if (previous != null) {
                size--;
            }
        }

        // The displaced statement is released after the lock is dropped, so finalizing it does not
        // hold the cache lock.
        if (previous != null) {
            final ConfigEntry entry = (ConfigEntry) previous;
            entry.active = false;
            if (!entry.enabled) {
                SQLiteConnection.finalizePreparedStatement(connection, entry);
            }
        }

        trimToSize(maxSize());
    }

    public final void trimToSize(final int maxSize) {
        while (true) {
            String key = null;
            ConfigEntry entry = null;
            synchronized (PreparedStatementCache.this) {
                // A negative count, or a nonzero count with an empty map, means size has drifted
                // from the map, and trimming stops with an exception.
                if (size < 0 || (map.isEmpty() && size != 0)) {
                    throw new IllegalStateException(getClass().getName() + ".sizeOf() is reporting inconsistent results!");
                }

                if (size <= maxSize || map.isEmpty()) {
                    break;
                }

                // The head of the access-ordered map is the eldest entry. With maxSize 2 and three
                // entries, one pass removes the head, and the next pass finds size 2 and stops.
                final Map.Entry toRemove = (Map.Entry) map.entrySet().iterator().next();
                if (toRemove == null) {
                    break;
                }
                key = (String) toRemove.getKey();
                entry = (ConfigEntry) toRemove.getValue();
                map.remove(key);
                size--;
            }

            entry.active = false;
            // Finally, we're ready to finalize the statement.
            if (!entry.enabled) {
                SQLiteConnection.finalizePreparedStatement(connection, entry);
            }
        }
    }

    public final synchronized int maxSize() {
        return maxSize;
    }

    public final void dump(Printer printer) {
        printer.println("  Prepared statement cache:");
        Map<String, ConfigEntry> cacheCopy;
        synchronized (this) {
            // The map is copied under the lock and printed from the copy, so slow printing does
            // not block the cache or race with changes to it.
            cacheCopy = new LinkedHashMap<String, ConfigEntry>(map);
        }
        if (!cacheCopy.isEmpty()) {
            int i = 0;
            for (Map.Entry<String, ConfigEntry> entry : cacheCopy.entrySet()) {
                ConfigEntry statement = entry.getValue();
                if (statement.active) {
                    final String sql = entry.getKey();
                    printer.println("    " + i + ": statementPtr=0x" + Long.toHexString(statement.timestamp) + ", numParameters=" + statement.kind + ", type=" + statement.priority + ", readOnly=" + statement.hidden + ", sql=\"" + SQLiteConnection.escapeString(sql) + "\"");
                }
                // The counter advances for inactive entries too, so each printed number matches
                // the entry's position in the cache even when some entries are skipped.
                ++i;
            }
        } else {
            printer.println("    <none>");
        }
    }
}
