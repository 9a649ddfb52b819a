/*
 * Adapts a SuccessViewModel into a Kotlin no-argument callback that sends one navigation event per
 * call, picked by the kind given at construction.
 */
package app.accountclose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sydetia.presentation.viewmodel.SuccessViewModel;

import ru.telvoro.sydetia.presentation.model.success.SuccessEvent;

public final class SuccessClick implements Function0 {
    public final int kind;
    public final SuccessViewModel store;

    public SuccessClick(SuccessViewModel store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 opens the main screen; every other value sends OpenBraleLorScreen.
        switch (kind) {
            case 0:
                store.handleEvent(SuccessEvent.OpenMainScreen.INSTANCE);
                return Unit.INSTANCE;
            default:
                store.handleEvent(SuccessEvent.OpenBraleLorScreen.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
