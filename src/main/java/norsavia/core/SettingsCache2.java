/*
 * Keeps an in-memory copy of the Settings table. The constructor loads every key and value row
 * into a ConcurrentHashMap. put updates that map and queues a SettingsWriteTask on the executor of
 * DatabaseInjector.instance, so the write to the database happens off the calling thread. get and
 * getLong read only from the map and never query the database.
 */
package norsavia.core;

import android.database.Cursor;

import com.dorrarex.whocalls.impl.DbHelper;
import com.dorrarex.whocalls.impl.dao.SettingsManagerDao.SettingsColumns;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SettingsCache2 {
    public final DatabaseInjector worker;
    public ConcurrentHashMap values = new ConcurrentHashMap();

    public SettingsCache2(final SettingsDatabase database) {
        final DatabaseInjector scheduler = DatabaseInjector.instance;
        worker = scheduler;
        final Map<String, String> map = new HashMap<String, String>();
        Cursor cursor = null;

        try {
            cursor = database.source.queryTable(DbHelper.Tables.Settings,
                    new String[]{
                            SettingsColumns.SettingId.name(), SettingsColumns.Key.name(), SettingsColumns.Value.name()
                    }, null, null, null);
            if (cursor != null){
                while (cursor.moveToNext()){
                    // Reading by ordinal relies on the projection listing the columns in the same
                    // order as the enum.
                    String key = cursor.getString(SettingsColumns.Key.ordinal());
                    String value = cursor.isNull(SettingsColumns.Value.ordinal()) ?
                            null : cursor.getString(SettingsColumns.Value.ordinal());
                    map.put(key, value);
                }
            }
        } catch (Exception e){
        } finally {
            if (cursor != null){
                cursor.close();
            }
        }

        values = new ConcurrentHashMap(map);
    }

    public final void put(String key, String value) {
        final AsyncWorker asyncWorker = worker;
        SettingsWriteTask task = new SettingsWriteTask(key, value);
        // The write task is queued before the map changes; readers see the new value as soon as
        // put returns, while the stored row may update later.
        asyncWorker.executor.submit(new ProxyTask(asyncWorker, task));
        values.put(key, value);
    }

    public final String get(String key, String defaultValue) {
        // Only an absent key falls back to defaultValue.
        if (!values.containsKey(key)){
            return defaultValue;
        }

        return (String)values.get(key);
    }

    public final long getLong(String key){
        String value = get(key, null);
        // A missing key gives 0; a value that is not numeric throws NumberFormatException.
        return value == null ? 0 : Long.parseLong(value);
    }

    public final void setCategoryUpdateGuid(String value) {
        // Null or empty is stored as "none"; for example, setCategoryUpdateGuid("") stores "none".
        final boolean isEmpty = value == null || value.isEmpty();
        value = isEmpty ? "none" : value;
        put("CategoryUpdateGuid", value);

    }
}
