/*
 * Abstract pair of operations on a SlotRequest: a boolean tryAllocate and takeResumes returning
 * continuations.
 */
package app.combine;

import kotlin.coroutines.Continuation;

public abstract class SlotAllocator {
    public abstract boolean tryAllocate(SlotRequest slotRequest);

    public abstract Continuation[] takeResumes(SlotRequest slotRequest);
}
