/*
 * Owns one cached thread pool, which reuses idle threads and creates new ones on demand, with
 * threads from NamedThreadFactory2 given "fw" and a counter starting at 0.
 */
package norsavia.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadPoolHolder {
    public final ExecutorService executor;

    public ThreadPoolHolder() {
        this.executor = Executors.newCachedThreadPool(new NamedThreadFactory2("fw", new AtomicLong(0), Boolean.TRUE, 1));
    }
}
