/*
 * Flow operator built on FlowTransform whose collectTo hands the collector straight to the wrapped
 * flow. The first constructor fills defaults from a bit mask, and i builds a copy with new
 * context, capacity and overflow around the same flow. Note that the constructors take arguments
 * in a different order from the superclass call.
 */
package app.combine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.BufferOverflow;

public final class FlowSource extends FlowTransform {
    /**
     * Mask bits: 2 gives the empty context, 4 gives capacity -3, 8 gives SUSPEND; bit 1 has no
     * effect here. Example: i2 = 12 keeps the given context but uses -3 and SUSPEND.
     */
    public FlowSource(Flow flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int i2) {
        super((i2 & 4) != 0 ? -3 : i, (i2 & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow, (i2 & 2) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, flow);
    }

    @Override
    public final cq.d_2 i(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new FlowSource(i, bufferOverflow, coroutineContext, this.flow, 0);
    }

    @Override
    public final Flow getFlow() {
        return this.flow;
    }

    @Override
    public final Object collectTo(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.flow.collect(flowCollector, continuation);
        // The suspension marker passes through unchanged so the caller suspends too; any other
        // result is reported as Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }

    public FlowSource(int i, BufferOverflow bufferOverflow, CoroutineContext coroutineContext, Flow flow) {
        super(i, bufferOverflow, coroutineContext, flow);
    }

    // The trailing int only tells this overload apart; its value is ignored.
    public FlowSource(int i, BufferOverflow bufferOverflow, CoroutineContext coroutineContext, Flow flow, int i2) {
        super(i, bufferOverflow, coroutineContext, flow);
    }
}
