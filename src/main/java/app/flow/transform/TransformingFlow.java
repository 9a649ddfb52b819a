/*
 * Adapts a source flow by collecting it through a ModeCollector that wraps the downstream
 * collector. The source must be a SwitchingFlow, or collect throws ClassCastException. The mode
 * field does nothing except pick the number passed to that collector.
 */
package app.flow.transform;

import app.cardless.flow.SwitchingFlow;

import app.emit.model.ModeCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {

    public final Flow source;
    /**
     * Mode 0 passes 24 to ModeCollector; any other mode passes 19.
     */
    public final int mode;

    public TransformingFlow(Flow flow, int i) {
        this.mode = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Object collect = ((SwitchingFlow) this.source).collect(new ModeCollector(downstream, 24), continuation);
                // COROUTINE_SUSPENDED is returned as is so the caller suspends; any other result
                // becomes Unit, the value Flow.collect completes with.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            default:
                Object collect2 = ((SwitchingFlow) this.source).collect(new ModeCollector(downstream, 19), continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
        }
    }
}
