/*
 * A Flow that passes a source flow's values through a FilteringCollector, built from a sampler
 * object and an interval in milliseconds. Each collect call wraps the downstream collector in a
 * new FilteringCollector and collects the source into it, so no collector is shared between
 * collections.
 */
package app.flow.collect;

import app.categories.FilteringCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SampledFlow implements Flow {
    public final Flow source;
    public final MainProductsRepositoryImpl sampler;
    public final long intervalMillis;

    /**
     * The source must be a MutableStateFlow here, even though the field only needs a Flow.
     */
    public SampledFlow(MutableStateFlow flow, MainProductsRepositoryImpl mainProductsRepositoryImpl, long intervalMillis) {
        this.source = flow;
        this.sampler = mainProductsRepositoryImpl;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        FilteringCollector sampledCollector = new FilteringCollector(collector, this.sampler, this.intervalMillis);
        Object collect = this.source.collect(sampledCollector, continuation);
        // The suspension marker is passed back unchanged so the coroutine can resume later, and a
        // finished collection returns Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
