/*
 * Initializes RxJava schedulers at class load by passing SingletonSupplier kinds 3, 0, 1 and 2 to
 * StringUtils.initScheduler, keeping the results for kinds 0 and 1, plus the ImmediateScheduler
 * singleton.
 */
package app.scheduling;

import app.connection.StringUtils;
import app.rx.schedulers.ImmediateScheduler;
import io.reactivex.Scheduler;

public abstract class SchedulerBootstrap {
    public static final Scheduler firstService;
    public static final Scheduler secondService;
    public static final ImmediateScheduler thirdService;

    static {
        StringUtils.initScheduler(new SingletonSupplier(3));
        firstService = StringUtils.initScheduler(new SingletonSupplier(0));
        secondService = StringUtils.initScheduler(new SingletonSupplier(1));
        thirdService = ImmediateScheduler.INSTANCE;
        StringUtils.initScheduler(new SingletonSupplier(2));
    }
}
