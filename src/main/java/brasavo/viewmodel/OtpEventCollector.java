/*
 * Collects OtpEvent values from a flow and reports a confirm-button click to the owning view
 * model's analytics. Events of any other type are ignored, and each emit returns Unit at once
 * without suspending.
 */
package brasavo.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.businessmodel.otp.OtpEvent;

public final class OtpEventCollector implements FlowCollector {
    public final BrasaVoOnboardingViewModel owner;

    public OtpEventCollector(BrasaVoOnboardingViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        OtpEvent otpEvent = (OtpEvent) value;
        if (otpEvent.getType() == OtpEvent.Type.CONFIRM_BUTTON_CLICKED) {
            this.owner.analytics.onConfirmClicked();
        }
        return Unit.INSTANCE;
    }

}
