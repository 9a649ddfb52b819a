/*
 * Holds one RxJava IoScheduler, created on first class load and shared.
 */
package app.scheduling;

import io.reactivex.internal.schedulers.IoScheduler;

public abstract class IoHolder {
    public static final IoScheduler io = new IoScheduler();
}
