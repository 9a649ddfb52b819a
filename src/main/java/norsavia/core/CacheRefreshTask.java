/*
 * Runnable that passes the owner's category manager and settings to
 * CacheRefresher.refreshCacheIfStale, which decides whether a reload is due.
 */
package norsavia.core;

public final class CacheRefreshTask implements Runnable {
    public final CacheRequest2 owner;

    public CacheRefreshTask(CacheRequest2 sdkSettings) {
        this.owner = sdkSettings;
    }

    @Override
    public void run() {
        CacheRefresher.refreshCacheIfStale(owner.categoryManager, owner.settings);
    }
}
