/*
 * Holds what delayed-work tracking uses: an ImmediateScheduler, a RunnableScheduler, a Clock and
 * an initially empty HashMap of entries. The constructor stores its TaggedWrapper and s_2
 * arguments in the RunnableScheduler and Clock fields. Class initialization sets NONE to 0 and
 * passes the class's name string to s_2.b.
 */
package app.work;

import androidx.work.Clock;
import androidx.work.RunnableScheduler;
import androidx.work.s_2;

import app.bridge4.TaggedWrapper;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int NONE;
    public final ImmediateScheduler scheduler;
    public final RunnableScheduler runnableScheduler;
    public final Clock clock;
    public final HashMap entries = new HashMap();

    static {
        NONE = 0;
        s_2.b("DelayedWorkTracker");
    }

    public DelayedWorkTracker(ImmediateScheduler scheduler, TaggedWrapper runnableScheduler, s_2 clock) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.clock = clock;
    }
}
