/*
 * Shared constants for the semaphore: tuning values read from system properties, and marker
 * handles stored in segment slots to show each slot's state.
 */
package app.concurrency;

import app.coroutine.context.MasterKeyHandle;
import app.coroutine.context.SystemPropertyReader;

public abstract class SemaphoreConfig {
    /**
     * Read once at class init through SystemPropertyReader under the named property key.
     * segmentSize below is read the same way and fixes the slot count of every SemaphoreSegment.
     */
    public static final int maxSpinCycles = SystemPropertyReader.readInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final MasterKeyHandle permitState = new MasterKeyHandle("PERMIT");
    public static final MasterKeyHandle takenState = new MasterKeyHandle("TAKEN");
    public static final MasterKeyHandle brokenState = new MasterKeyHandle("BROKEN");
    public static final MasterKeyHandle cancelledState = new MasterKeyHandle("CANCELLED");
    public static final int segmentSize = SystemPropertyReader.readInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
