/*
 * Reloads the category cache when the stored last-update time is old enough. A shared lock lets
 * only one refresh run at a time.
 */
package norsavia.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public abstract class CacheRefresher {
    public static final ReentrantLock LOCK = new ReentrantLock();

    public static void refreshCacheIfStale(CategoryManager categoryManager, SettingsCache2 settings) {
        // tryLock makes a concurrent caller return at once instead of waiting. The timestamp is
        // written only after loadFromKsn returns, so a refresh that throws is retried on the next
        // call.
        if (LOCK.tryLock()) {
            try {
                long lastUpdateTime = settings.getLong("LastCacheUpdateTime");
                long currentTime = System.currentTimeMillis();
                // With a 24-hour update period the threshold is 23 h 55 min, so a refresh runs
                // slightly before the full period has passed.
                long interval = CategoriesUpdateSettings.getInstance().getUpdatePeriodMillis() - TimeUnit.MINUTES.toMillis(5);

                if (currentTime - lastUpdateTime < interval) return;

                categoryManager.loadFromKsn(categoryManager.getLocalizationKey(), true);

                settings.put("LastCacheUpdateTime", Long.toString(currentTime));
            } catch (IllegalStateException e) {
            } finally {
                LOCK.unlock();
            }
        }
    }
}
