/*
 * Creates a one-thread scheduled executor whose threads come from a NamedThreadFactory2 built with
 * the "lf_scheduled" name prefix and a counter that starts at zero.
 */
package norsavia.core;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class ScheduledExecutorFactory implements ValueFactory {

    @Override
    public Object create() {
        String nameFormat = "lf" + "_scheduled";
        if (nameFormat == null) {
            throw new IllegalArgumentException();
        }
        return Executors.newScheduledThreadPool(1,
                new NamedThreadFactory2(nameFormat, new AtomicLong(0L), Boolean.TRUE, 5));
    }
}
