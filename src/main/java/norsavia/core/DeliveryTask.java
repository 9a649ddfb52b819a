package norsavia.core;

/**
 * The DeliveryTask class passes a payload to the scheduler's callback.
 */
public final class DeliveryTask implements Runnable{
	public final DeliveryScheduler scheduler;
	public final Object payload;

	/**
	 * Constructor.
	 * @param scheduler scheduler
	 * @param payload payload
	 */
    public DeliveryTask(DeliveryScheduler scheduler, Object payload) {
        this.scheduler = scheduler;
        this.payload = payload;
    }

	/**
	 * Runs on whichever thread executes it and passes payload to scheduler.sink unchanged, with no
	 * null check.
	 */
	@Override
	public final void run() {
		scheduler.sink.accept(payload);
	}
}
