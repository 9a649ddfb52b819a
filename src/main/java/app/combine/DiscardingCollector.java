/*
 * Flow collector that drops every value and returns Unit at once without suspending; having no
 * state, one shared INSTANCE serves every caller.
 */
package app.combine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DiscardingCollector implements FlowCollector {
    public static final DiscardingCollector INSTANCE = new DiscardingCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
