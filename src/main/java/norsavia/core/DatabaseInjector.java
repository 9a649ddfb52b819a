package norsavia.core;

/**
 * The DatabaseInjector class executes queued tasks against the current database.
 */
public final class DatabaseInjector extends AsyncWorker {

	public WhoCallsDatabase db;
	/**
	 * This is a single shared instance. execute uses whichever database was last set, and that is
	 * null before setDatabase is called.
	 */
	public final static DatabaseInjector instance = new DatabaseInjector();

    /**
     * A runnable that is not a BaseContactTask throws ClassCastException.
     */
    @Override
    public final void execute(Object runnable) {
        ((BaseContactTask) runnable).execute(db);
    }

	public final synchronized void setDatabase(WhoCallsDatabase db) {
		this.db = db;
	}
}
