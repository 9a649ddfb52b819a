/*
 * Reacts to success-screen events from a flow by opening a dialog on the router when the first
 * button is clicked, passing two values taken from the view model's verified payment.
 */
package amount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.a2d.domain.entity.OtpAdditionalInfoEntity;
import ru.telvoro.a2d.presentation.navigation.Router;
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent;

public final class SuccessButtonCollector implements FlowCollector {
    public final A2DAmountViewModel viewModel;

    public SuccessButtonCollector(A2DAmountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        SuccessScreenEvent event = (SuccessScreenEvent) value;
        // Every other event type is ignored and collection simply continues.
        if (!(event instanceof SuccessScreenEvent.FirstButtonClick)) {
            return Unit.INSTANCE;
        }

        Router router = this.viewModel.router;
        OtpAdditionalInfoEntity.VerifiedPaymentEntity verifiedPayment = this.viewModel.verifiedPayment;

        String phone = "";
        String str = "";
        // A missing payment or a null field becomes an empty string, so showDialog never receives
        // null; with no payment both arguments are empty.
        String mdPan = verifiedPayment != null ? verifiedPayment.getDefenderPam() : null;
        if (mdPan == null) {
            mdPan = str;
        }

        OtpAdditionalInfoEntity.VerifiedPaymentEntity payment = this.viewModel.verifiedPayment;
        String phoneNumber = payment != null ? payment.getDefenderPhone() : null;
        if (phoneNumber != null) {
            phone = phoneNumber;
        }

        router.showDialog(mdPan, phone);
        return Unit.INSTANCE;
    }
}
