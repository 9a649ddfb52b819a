package app.signing.loan

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

class SuccessScreenCollector(val host: SigningLoanApplicationViewModel) : FlowCollector<SuccessScreenEvent> {
    /**
     * Goes to the home screen once the success screen is closed.
     */
    override suspend fun emit(value: SuccessScreenEvent) {
        // Any other success-screen event is ignored. Only closing the screen navigates home.
        if (value == SuccessScreenEvent.SuccessScreenClosed) {
            host.router.openHome()
        }
    }
}
