/*
 * Collects success-screen events and sends a Close command to the view model for every event
 * except SuccessScreenOpened and SuccessScreenClosed. Those two events are ignored, so opening or
 * closing the success screen alone never closes this screen.
 */
package otp.confirmation3

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent
import ru.telvoro.otpv2.presentation.model.OtpConfirmationCommand

internal class SuccessScreenEventCollector(
    private val viewModel: BaseOtpConfirmationViewModel,
) : FlowCollector<SuccessScreenEvent> {
    override suspend fun emit(value: SuccessScreenEvent) {
        if (value != SuccessScreenEvent.SuccessScreenOpened &&
            value != SuccessScreenEvent.SuccessScreenClosed
        ) {
            viewModel.commands.send(OtpConfirmationCommand.Close)
        }
    }
}
