/*
 * Builds each thread from the runnable, then names it from a prefix plus a counter that callers
 * may share between factories.
 */
package norsavia.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Обычная фабрика потоков, но позволяет на каждый новый поток применять дополнительные свойства. */
public final class NamedThreadFactory2 implements ThreadFactory {
    public final String namePrefix;
    public final AtomicLong threadCounter;
    public final Boolean daemon;
    public final Integer priority;

    public NamedThreadFactory2(String namePrefix, AtomicLong threadCounter, Boolean daemon, Integer priority) {
        this.namePrefix = namePrefix;
        this.threadCounter = threadCounter;
        this.daemon = daemon;
        this.priority = priority;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        if (namePrefix != null) {
            // Example: prefix io with the counter at 5 gives io-5 and leaves the counter at 6.
            // With a null prefix the default name stays and the counter does not advance.
            thread.setName(namePrefix + "-" + threadCounter.getAndIncrement());
        }
        // Both values are unboxed, so they must be non-null. Priority must also lie within the
        // Thread priority range, or setPriority throws.
        thread.setDaemon(daemon);
        thread.setPriority(priority);
        return thread;
    }
}
