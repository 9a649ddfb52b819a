/*
 * Holds one RxJava ComputationScheduler, created when this class first loads.
 */
package app.scheduling;

import io.reactivex.internal.schedulers.ComputationScheduler;

public abstract class ComputationHolder {
    public static final ComputationScheduler computation = new ComputationScheduler();
}
