/*
 * One Function0 type covers three accruals-block callbacks: the kind fixed at construction picks
 * which singleton event goes to the view model's onViewEvent. Kind 0 sends PayButtonClicked, 1
 * AllButtonClicked, and any other value RetryClicked.
 */
package transfers.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.transfers.mapping.AccrualsBlockViewModel;

import ru.telvoro.transfersv2.presentation.model.AccrualsBlockEvent;

public final class AccrualsEventDispatcher implements Function0 {
    public final int kind;
    public final AccrualsBlockViewModel eventSink;

    public AccrualsEventDispatcher(final AccrualsBlockViewModel baseViewModelImpl, final int kind) {
        this.kind = kind;
        this.eventSink = baseViewModelImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.eventSink.onViewEvent(AccrualsBlockEvent.PayButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.eventSink.onViewEvent(AccrualsBlockEvent.AllButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 and 1, including negative values, falls through to retry.
            default: {
                this.eventSink.onViewEvent(AccrualsBlockEvent.RetryClicked.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
