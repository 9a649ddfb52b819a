/*
 * Wraps an upstream flow so that collecting it collects the upstream through a
 * TransformingCollector built from the downstream collector and the stored MbbPurchaseViewModel.
 * The mode only selects the variant number, 0 or 1, passed to that collector. The result is either
 * the upstream's suspension marker or Unit.
 */
package app.mbb.purchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    /**
     * Mode 0 passes 0 to TransformingCollector; every other value passes 1.
     */
    public final /* synthetic */ int mode;
    public final Flow upstream;
    public final MbbPurchaseViewModel transformer;

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                TransformingCollector transformingCollector = new TransformingCollector(collector, this.transformer, 0);
                Object collect = this.upstream.collect(transformingCollector, continuation);
                // Returning the suspension marker as is lets the caller's coroutine suspend; any
                // other upstream result is replaced by Unit.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            default:
                TransformingCollector transformingCollector2 = new TransformingCollector(collector, this.transformer, 1);
                Object collect2 = this.upstream.collect(transformingCollector2, continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
        }
    }

    public /* synthetic */ TransformingFlow(Flow upstream, MbbPurchaseViewModel transformer, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transformer = transformer;
    }
}
