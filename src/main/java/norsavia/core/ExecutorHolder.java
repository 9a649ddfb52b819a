/*
 * Holds two shared executors, a one-thread scheduled pool and a single-thread executor, each
 * wrapped in a LazyValue with its factory.
 */
package norsavia.core;

public abstract class ExecutorHolder {

    public static final LazyValue scheduledExecutor = new LazyValue(
            new ScheduledExecutorFactory());
    public static final LazyValue singleThreadExecutor = new LazyValue(
            new SingleThreadExecutorFactory());
}
