/*
 * One segment of slots in the semaphore's waiter queue, holding SemaphoreConfig.segmentSize atomic
 * slots. When a waiter is cancelled, its slot is overwritten with the CANCELLED marker before the
 * base class is told that a slot was cleaned.
 */
package app.concurrency;

import app.coroutine.context.MasterKeyHandle;
import app.coroutine.context.SlotSegment;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends SlotSegment {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long j, SemaphoreSegment previous, int i) {
        super(j, previous, i);
        // getSlotCount runs from the constructor before this class's fields exist. It is safe here
        // only because it reads nothing but a static constant.
        this.slots = new AtomicReferenceArray(getSlotCount());
    }

    @Override  // app.coroutine.context.SlotSegment
    public final int getSlotCount() {
        return SemaphoreConfig.segmentSize;
    }

    @Override  // app.coroutine.context.SlotSegment
    public final void onCancellation(int i, CoroutineContext coroutineContext) {
        MasterKeyHandle cancelled = SemaphoreConfig.cancelledState;
        this.slots.set(i, cancelled);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
    }
}
