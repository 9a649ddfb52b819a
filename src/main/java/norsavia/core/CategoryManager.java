/*
 * Keeps category names in memory by version, loading them from the database on first use. They are
 * refreshed from KSN when the stored update key differs from the current localization key. A
 * fetched list is parsed from JSON, cached, and handed to the task queue for storage, and the key
 * and a timestamp are saved in prefs. The lock guards categories, knownIds and the prefs updates,
 * while the network call itself runs outside it. A locale-change receiver is registered at
 * construction.
 */
package norsavia.core;

import app.util.CommonUtils2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.SparseArray;

import com.dorrarex.whocalls.ksnprovider.KsnException;
import com.dorrarex.whocalls.ksnprovider.WhoCallsKsnProvider;
import com.evvania.ksn.locator.ServiceLocator;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class CategoryManager implements CategoryMarker {

    public final Object lock = new Object();
    public final CategoryDao dao;
    public final LocaleProvider localeProvider;
    public final SettingsCache2 prefs;
    /**
     * Keyed by version (the timestamp); the whole array is replaced when it is first loaded from
     * the database.
     */
    public SparseArray categories = new SparseArray();
    public final HashSet knownIds = new HashSet();

    public CategoryManager(Context context, CategoryDao dao, SettingsCache2 prefs, LocaleProvider localeProvider) {
        this.dao = dao;
        this.prefs = prefs;
        this.localeProvider = localeProvider;
        LocaleChangeReceiver receiver = new LocaleChangeReceiver(this);
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }

    public CategoryMap getCategory(int categoryId) {
        String currentKey;
        String oldKey;
        synchronized (lock) {
            // An empty cache triggers a reload from the database. knownIds is cleared first, so it
            // ends up holding only the versions just loaded.
            if (categories.size() == 0) {
                knownIds.clear();
                categories = dao.loadCategories(knownIds);
            }
            String key = prefs.get("CategoryUpdateGuid", null);
            // A stored "none" counts the same as having no key.
            oldKey = "none".equals(key) ? null : key;
        }

        currentKey = getLocalizationKey();

        // Example: with locale "ru-ru" the current key is "category_localization.ru-ru". Any other
        // stored key causes a synchronous fetch before the lookup.
        if (!currentKey.equals(oldKey)) {
            loadFromKsn(currentKey, true);
        }

        // The argument is looked up among the version keys of categories, so a version that is not
        // cached returns null.
        return (CategoryMap) categories.get(categoryId);
    }

    public void loadFromKsn(String key, boolean retry) {
        try {
            byte[] bytes = WhoCallsKsnProvider.getCategories(ServiceLocator.難經本義().難經本義, key);
            // A null reply becomes an empty string, which parseCategories turns into null; below,
            // that is handled as nothing to update.
            String jsonString = bytes == null ? "" : new String(bytes, "UTF-8");
            synchronized (lock) {
                try {
                    CategoryMap map = parseCategories(jsonString);
                    if (map == null) {
                        prefs.put("CategoryTimeStamp", Long.toString(System.currentTimeMillis()));
                        prefs.setCategoryUpdateGuid(null);
                        return;
                    }
                    // On success, the map is queued for database storage and cached in memory, and
                    // the key is saved with setCategoryUpdateGuid.
                    TaskQueue queue = DatabaseInjector.taskQueue;
                    UpdateCategoriesTask task = new UpdateCategoriesTask(map);
                    queue.executor.submit(new QueuedTask(queue, task));
                    categories.put(map.version, map);
                    knownIds.add(map.version);
                    prefs.put("CategoryTimeStamp", Long.toString(System.currentTimeMillis()));
                    prefs.setCategoryUpdateGuid(key);
                    return;
                } catch (JSONException exc) {
                    // Each failure path records the time and passes null to setCategoryUpdateGuid,
                    // and no partial map is cached.
                    prefs.put("CategoryTimeStamp", Long.toString(System.currentTimeMillis()));
                    prefs.setCategoryUpdateGuid(null);
                }
            }
        } catch (IOException exc2) {
            synchronized (lock) {
                prefs.put("CategoryTimeStamp", Long.toString(System.currentTimeMillis()));
                prefs.setCategoryUpdateGuid(null);
            }
        } catch (KsnException exc3) {
            synchronized (lock) {
                prefs.put("CategoryTimeStamp", Long.toString(System.currentTimeMillis()));
                prefs.setCategoryUpdateGuid(null);
            }
            // A KSN error is retried only once, because the nested call passes retry as false.
            if (retry) {
                loadFromKsn(key, false);
            }
        }
    }

    public String getLocalizationKey() {
        String key = "category_localization";
        // Falls back to "ru-ru" when no locale is stored.
        String locale = CategoriesUpdateSettings.getInstance().storage.getSettingValue(key, "ru-ru");
        return CommonUtils2.concatTwo("category_localization.", locale);
    }

    public static CategoryMap parseCategories(String jsonString) throws JSONException {
        CategoryMap map = null;
        if (!StringUtils.isEmpty(jsonString)) {
            // Example: {"timestamp":5,"categories":{"1":"Spam","x":"Other"}} gives version 5 with
            // id 1 named Spam, and the non-numeric key x is skipped. A missing timestamp gives
            // version -1, and a missing or empty categories object throws JSONException.
            JSONObject json = (JSONObject) new JSONTokener(jsonString).nextValue();
            if (json == null) {
                throw new JSONException("JSON received from KSN is empty");
            }
            int timestamp = json.optInt("timestamp", -1);
            JSONObject categories = json.optJSONObject("categories");
            if (categories == null) {
                throw new JSONException("Mandatory field \"categories\" is missing in JSON received from KSN");
            }
            Iterator<String> keys = categories.keys();
            if (!keys.hasNext()) {
                throw new JSONException("categories object must contain description at least for one category");
            }
            SparseArray map2 = new SparseArray();
            while (keys.hasNext()) {
                String categoryIdKey = keys.next();
                String categoryName = categories.getString(categoryIdKey);
                try {
                    map2.put(Integer.parseInt(categoryIdKey), categoryName);
                } catch (NumberFormatException unused) {
                }
            }
            map = new CategoryMap(timestamp, map2);
        }
        return map;
    }
}
