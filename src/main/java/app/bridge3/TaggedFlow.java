/*
 * Wraps a source flow so that each collection passes through a SelectingCollector. That collector
 * is built from the downstream collector, the tag and a collector mode. The wrapper holds no
 * collection state: each collect call builds a new collector and collects the source once.
 */
package app.bridge3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TaggedFlow implements Flow {
    public final int mode;
    public final Flow source;
    public final String tag;

    public TaggedFlow(Flow flow, String str, int mode) {
        this.mode = mode;
        this.source = flow;
        this.tag = str;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        SelectingCollector selectingCollector;
        // Modes 0 to 3 pass through unchanged, so mode 4 becomes collector mode 5.
        switch (this.mode) {
            case 0:
                selectingCollector = new SelectingCollector(flowCollector, this.tag, 0);
                break;
            case 1:
                selectingCollector = new SelectingCollector(flowCollector, this.tag, 1);
                break;
            case 2:
                selectingCollector = new SelectingCollector(flowCollector, this.tag, 2);
                break;
            case 3:
                selectingCollector = new SelectingCollector(flowCollector, this.tag, 3);
                break;
            default:
                // Any other mode uses collector mode 5.
                selectingCollector = new SelectingCollector(flowCollector, this.tag, 5);
                break;
        }
        Object collect = this.source.collect(selectingCollector, continuation);
        // Under the coroutine convention, a suspended source returns the suspension marker so the
        // caller can resume later; any finished result is replaced with Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
