/*
 * Refreshes the contacts cache once the SDK has finished initialising. run blocks until
 * sdk.initialized is true, then starts either a full contacts update or a queued incremental
 * update task, checks the update schedule, and finally refreshes the cache state if it is stale.
 */
package norsavia.core;

/**
 * Runnable that is responsible for updating contact cache.
 */
public final class PhoneBookCacheTask implements Runnable {

    public final SdkEnvironmentImpl sdkEnvironment;

    /**
     * @param env SDK environment
     */
    public PhoneBookCacheTask(SdkEnvironmentImpl env) {
        this.sdkEnvironment = env;
    }

    @Override
    public final void run() {
        // wait until the SDK is initialized
        synchronized (this.sdkEnvironment) {
            // The wait has a 1-second timeout, so the flag is polled even if no thread ever calls
            // notify on the environment.
            while (!this.sdkEnvironment.sdk.initialized) {
                try {
                    // wait releases the environment monitor while sleeping, so the initialising
                    // code can take it.
                    this.sdkEnvironment.wait(1000);
                }
                catch (InterruptedException ex) {
                    // Ignore exception.
                }
            }
        }
        CacheRequest2 cache = this.sdkEnvironment.sdk.phoneBookCache;

        // A zero timestamp means no contact has been cached yet, so the full update runs instead
        // of the incremental task.
        if (cache.prefs.getLong("LastCachedPhoneBookEntryTimestamp") == 0){
            cache.contactsUpdater.startUpdateContacts();
        }else {
            ContactsUpdater updater = cache.contactsUpdater;
            CacheExecutor cacheExecutor = TaskExecutors.cacheExecutor;
            // The task is built from the updater's own context, storage, resolver, callback and
            // config, and runs on the shared cache executor wrapped in a QueuedTask.
            ContactsUpdateTask task = new ContactsUpdateTask(updater.context, updater.storage, updater.resolver, updater.callback, updater.config);
            cacheExecutor.executor.submit(new QueuedTask(cacheExecutor, task));
        }

        UpdateScheduler.checkAndScheduleUpdate(this.sdkEnvironment.sdk.appContext);

        CacheRefresher.refreshCacheIfStale(cache.cacheState, cache.prefs);
    }
}
