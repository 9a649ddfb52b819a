/*
 * Holds one shared RxJava SingleScheduler in newThread, created on class load.
 */
package app.scheduling;

import io.reactivex.internal.schedulers.SingleScheduler;

public abstract class NewThreadHolder {
    public static final SingleScheduler newThread = new SingleScheduler();
}
