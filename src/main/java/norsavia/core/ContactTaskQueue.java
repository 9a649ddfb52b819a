/*
 * Singleton worker whose execute gives each queued DatabaseTask the database that setConfig last
 * stored.
 */
package norsavia.core;

public final class ContactTaskQueue extends AsyncWorker {
    public static final ContactTaskQueue INSTANCE = new ContactTaskQueue();
    public WhoCallsDatabase config;

    @Override
    public final void execute(Object o) {
        ((DatabaseTask) o).setDatabase(config);
    }

    public final synchronized void setConfig(WhoCallsDatabase database) {
        config = database;
    }
}
