/*
 * Function0 that sends one fixed singleton TransfersEvent to the view model's handleEvent each
 * time it is invoked, so several screen callbacks share one class. The kind given at construction
 * selects the event: 0 OnResume, 1 QrTooltipClosed, 2 QrTooltipShown, 3 PaymentsCalloutClicked, 4
 * PaymentsCalloutDismissed, 5 OnPause, 6 SearchClicked.
 */
package transfers.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.transfers.mapping.TransfersViewModel;

import ru.telvoro.transfersv2.presentation.model.TransfersEvent;

public final class TransfersEventDispatcher implements Function0 {
    public final int kind;
    public final TransfersViewModel eventSink;


    public TransfersEventDispatcher(final TransfersViewModel transfersViewModelImpl, final int kind) {
        this.kind = kind;
        this.eventSink = transfersViewModelImpl;
    }

    /**
     * Returns Unit.INSTANCE after dispatch, as Kotlin callers of a Function0 returning Unit
     * expect.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.eventSink.handleEvent(TransfersEvent.OnResume.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.eventSink.handleEvent(TransfersEvent.QrTooltipClosed.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.eventSink.handleEvent(TransfersEvent.QrTooltipShown.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                this.eventSink.handleEvent(TransfersEvent.PaymentsCalloutClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                this.eventSink.handleEvent(TransfersEvent.PaymentsCalloutDismissed.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                this.eventSink.handleEvent(TransfersEvent.OnPause.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                this.eventSink.handleEvent(TransfersEvent.SearchClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 6, including negative values, sends WidgetError, so an
            // out-of-range kind is not rejected but reported as this event.
            default: {
                this.eventSink.handleEvent(TransfersEvent.WidgetError.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
