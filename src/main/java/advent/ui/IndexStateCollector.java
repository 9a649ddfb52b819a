/*
 * Collects flow values by passing one int to the i method of a MutableIntState. Depending on kind,
 * that int is the emitted number, its negation, or the index of an emitted LazyListItemInfo. emit
 * never suspends and returns Unit.INSTANCE in every branch.
 */
package advent.ui;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class IndexStateCollector implements FlowCollector {
    // 0: store value, 1: store negated value, otherwise: store item index
    public final int kind;
    public final MutableIntState state;

    public IndexStateCollector(int kind, MutableIntState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    // A value that is not a Number throws ClassCastException, and intValue()
                    // truncates a Long or a Double.
                    int intValue = ((Number) value).intValue();
                    state.i(intValue);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int intValue = ((Number) value).intValue();
                    // Emitting 5 passes -5, and Integer.MIN_VALUE negates to itself.
                    state.i(-intValue);
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyListItemInfo info = (LazyListItemInfo) value;
                    state.i(info.getIndex());
                    return Unit.INSTANCE;
                }
        }
    }
}
