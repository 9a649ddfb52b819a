/*
 * Starts a phone-book cache refresh in the background. start builds a PhoneBookCacheUpdater from
 * the held context, DAO, settings and cache, and submits it to the shared ContactTaskQueue.
 */
package norsavia.core;

import android.content.Context;

import com.dorrarex.whocalls.services.PhoneCallManager;

public final class ContactUpdater {
    public final Context context;
    public final ContactDao dao;
    public final SettingsCache2 settings;
    public final PhoneCallManager phoneCallManager;
    public final ContextHolder2 contextHolder;
    public final PhoneBookCache cache;

    public ContactUpdater(Context context, ContactDao dao, SettingsCache2 settings,
                          PhoneCallManager phoneCallManager, ContextHolder2 contextHolder, PhoneBookCache cache) {
        this.context = context;
        this.dao = dao;
        this.settings = settings;
        this.phoneCallManager = phoneCallManager;
        this.contextHolder = contextHolder;
        this.cache = cache;
    }

    public final void start() {
        AsyncWorker taskQueue = ContactTaskQueue.INSTANCE;
        PhoneBookCacheUpdater updater = new PhoneBookCacheUpdater(context, dao, contextHolder, settings, cache);
        // start returns as soon as the task is submitted, so the cache may still be stale when the
        // call ends.
        taskQueue.executor.submit(new AsyncWorkerTask(taskQueue, updater));
    }
}
