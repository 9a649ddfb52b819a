/*
 * Wraps a continue click as a no-argument Kotlin function. Each invoke passes
 * FastPayWarningEvent.ContinueClick to the held FastPayWarningViewModel and returns Unit.
 */
package fastpay.warning;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.amount2.FastPayWarningViewModel;
import ru.telvoro.valnodexV2.presentation.model.transfer.FastPayWarningEvent;

public final class FastPayContinueClickAction implements Function0 {
    public final FastPayWarningViewModel presenter;

    public FastPayContinueClickAction(FastPayWarningViewModel fastPayWarningViewModel) {
        this.presenter = fastPayWarningViewModel;
    }

    @Override
    public final Object invoke() {
        presenter.handleEvent(FastPayWarningEvent.ContinueClick.INSTANCE);
        // Unit.INSTANCE meets the Object return type that Function0 requires.
        return Unit.INSTANCE;
    }
}
