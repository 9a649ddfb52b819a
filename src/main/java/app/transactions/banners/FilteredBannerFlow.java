/*
 * Wraps a source flow so that collecting it sends each item through a FilterCollector holding the
 * downstream collector and the transaction list config. A new FilterCollector is made on every
 * collect call, so separate collections never share one, while the same config is used by all of
 * them.
 */
package app.transactions.banners;

import app.flow.Flow2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.dorlevan.domain.model.TransactionListConfig;

public final class FilteredBannerFlow implements Flow {

    public final int mode;

    public final Flow2 source;

    public final TransactionListConfig config;

    /**
     * mode is stored as given, with no range check, and kept for the life of the flow.
     */
    public FilteredBannerFlow(Flow2 source, TransactionListConfig config, int mode) {
        this.mode = mode;
        this.source = source;
        this.config = config;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Any mode other than 0, 1 or 2 collects with filter kind 3.
        FilterCollector filterCollector;
        switch (this.mode) {
            case 0:
                filterCollector = new FilterCollector(collector, this.config);
                break;
            case 1:
                filterCollector = new FilterCollector(collector, this.config);
                break;
            case 2:
                filterCollector = new FilterCollector(collector, this.config);
                break;
            default:
                filterCollector = new FilterCollector(collector, this.config);
                break;
        }
        // Collects the source flow. A suspension marker is returned
        // unchanged so the coroutine can resume; otherwise collection finished and Unit is
        // returned.
        var result = this.source.collect(filterCollector, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
