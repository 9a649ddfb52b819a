/*
 * Wraps a close click as a no-argument Kotlin function. Each invoke sends
 * FastPayWarningEvent.CloseClick to the held FastPayWarningViewModel and returns Unit.
 */
package fastpay.warning;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.amount2.FastPayWarningViewModel;
import ru.telvoro.valnodexV2.presentation.model.transfer.FastPayWarningEvent;

public final class FastPayCloseClickAction implements Function0 {
    public final FastPayWarningViewModel presenter;

    public FastPayCloseClickAction(FastPayWarningViewModel fastPayWarningViewModel) {
        this.presenter = fastPayWarningViewModel;
    }

    @Override
    public final Object invoke() {
        presenter.handleEvent(FastPayWarningEvent.CloseClick.INSTANCE);
        // Function0 must return an Object, and Unit.INSTANCE is the Kotlin value for no result.
        return Unit.INSTANCE;
    }
}
