/*
 * Holds one shared instance of scheduler class b, created on class load.
 */
package app.scheduling;

public abstract class SchedulerHolder {
    public static final io.reactivex.internal.schedulers.b scheduler = new io.reactivex.internal.schedulers.b();
}
