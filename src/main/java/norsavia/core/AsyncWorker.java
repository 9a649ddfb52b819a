/*
 * Base for workers that each own a single-thread executor whose thread is named after the
 * subclass; cancel sets a flag under one static lock shared by all workers.
 */
package norsavia.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncWorker {
    public static final Object LOCK = new Object();
    public boolean cancelled;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(
            new ThreadNamingFactory(this));

    public final void cancel() {
        synchronized (LOCK) {
            cancelled = true;
        }
    }

    public abstract void execute(Object reference);

}
