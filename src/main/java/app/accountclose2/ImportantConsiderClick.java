/*
 * Turns a no-argument Kotlin callback into one of three click events on an
 * ImportantConsiderViewModel, chosen by the kind fixed at construction, and returns Unit so it can
 * stand in for a () -> Unit.
 */
package app.accountclose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sydetia.presentation.viewmodel.ImportantConsiderViewModel;

import ru.telvoro.sydetia.presentation.model.importantconsider.ImportantConsiderEvent;

public final class ImportantConsiderClick implements Function0 {
    public final int kind;
    public final ImportantConsiderViewModel store;

    public ImportantConsiderClick(ImportantConsiderViewModel store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends BackClick and kind 1 sends SaveAccountClick; any other value, negative ones
        // included, falls through to CloseAccountClick.
        switch (kind) {
            case 0:
                store.handleEvent(ImportantConsiderEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                store.handleEvent(ImportantConsiderEvent.SaveAccountClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                store.handleEvent(ImportantConsiderEvent.CloseAccountClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
