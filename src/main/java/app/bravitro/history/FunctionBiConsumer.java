/*
 * Adapts a two-argument Kotlin function to Java's BiConsumer and forwards both arguments to it
 * unchanged and in the same order. The kind chosen at construction decides which concrete type
 * action is cast to, so kind and action must match or accept throws ClassCastException.
 */
package app.bravitro.history;

import app.accruals.mapping.FunctionReferenceAdapter;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

public final class FunctionBiConsumer implements BiConsumer {
    // Selects the concrete function type the call is forwarded to.
    public final int kind;
    public final Function2 action;

    public FunctionBiConsumer(int kind, Function2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void accept(Object two, Object one) {
        // Kind 0 expects a TransactionsListBuilder; every other value, negative ones included,
        // expects a FunctionReferenceAdapter.
        switch (kind) {
            case 0:
                {
                    ((TransactionsListBuilder) action).invoke(two, one);
                    return;
                }
            default:
                {
                    ((FunctionReferenceAdapter) action).invoke(two, one);
                    return;
                }
        }
    }
}
