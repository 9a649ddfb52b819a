/*
 * Creates a single-thread executor that runs tasks one at a time in submission order, with threads
 * from a NamedThreadFactory2 named from "lf_singleThread" and a counter that starts at zero.
 */
package norsavia.core;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class SingleThreadExecutorFactory implements ValueFactory {

    @Override
    public Object create() {
        String nameFormat = "lf" + "_singleThread";
        if (nameFormat == null) {
            throw new IllegalArgumentException();
        }
        return Executors.newSingleThreadExecutor(
                new NamedThreadFactory2(nameFormat, new AtomicLong(0L), Boolean.TRUE, 5));
    }
}
