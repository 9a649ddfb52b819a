/*
 * Holds shared constants for the combine code and a helper that calls fuse on a fusible flow,
 * filling in defaults picked by a bit mask. Bit 1 swaps in the empty coroutine context, bit 2 sets
 * capacity to -3 and bit 4 sets overflow to SUSPEND, while each unset bit keeps the caller's own
 * argument.
 */
package app.combine;

import app.coroutine.context.MasterKeyHandle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ChannelFlowUtils {
    /**
     * One zero-length array shared by callers instead of allocating a new empty one.
     */
    public static final Continuation[] EMPTY_RESUMES = new Continuation[0];
    public static final MasterKeyHandle NULL_SYMBOL = new MasterKeyHandle("NULL");
    public static final MasterKeyHandle UNINITIALIZED_SYMBOL = new MasterKeyHandle("UNINITIALIZED");
    public static final MasterKeyHandle DONE_SYMBOL = new MasterKeyHandle("DONE");

    /**
     * Example: i2 = 6 (bits 2 and 4) keeps the given context but passes capacity -3 and SUSPEND to
     * fuse.
     */
    public static Flow fuseFlow(FusibleFlow fusibleFlow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int i2) {
        if ((i2 & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((i2 & 2) != 0) {
            i = -3;
        }
        BufferOverflow bufferOverflow2 = bufferOverflow;
        if ((i2 & 4) != 0) {
            bufferOverflow2 = BufferOverflow.SUSPEND;
        }
        return fusibleFlow.fuse(coroutineContext, i, bufferOverflow2);
    }
}
