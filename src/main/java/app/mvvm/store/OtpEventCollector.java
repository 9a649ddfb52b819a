/*
 * Collects OtpEvent values from a flow and forwards confirm-button clicks to the view model's
 * analytics handler, ignoring every other event type. Each emit finishes at once with Unit and
 * never suspends.
 */
package app.mvvm.store;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.businessmodel.otp.OtpEvent;

public final class OtpEventCollector implements FlowCollector {
    public final ValvoRixViewModel handler;

    public OtpEventCollector(ValvoRixViewModel valvoRixViewModel) {
        this.handler = valvoRixViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not an OtpEvent fails this cast with ClassCastException.
        OtpEvent.Type type = ((OtpEvent) obj).getType();
        switch (type) {
            case CONFIRM_BUTTON_CLICKED:
                this.handler.analyticsEventHandler.onConfirmClicked();
                break;
        }
        return Unit.INSTANCE;
    }
}
