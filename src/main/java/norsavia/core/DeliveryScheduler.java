package norsavia.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * The DeliveryScheduler class holds a single-thread scheduler and a delay for delivering results.
 */
public final class DeliveryScheduler {
	public ScheduledFuture pendingTask;
	/**
	 * A single thread runs scheduled deliveries one at a time. delayMillis is always 500.
	 */
	public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
	public final long delayMillis;
	public final ResultCallback sink;

    public DeliveryScheduler(ResultCallback sink) {
        this.delayMillis = 500L;
        this.sink = sink;
    }
}
