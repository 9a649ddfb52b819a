/*
 * Forwards a caught error to the view model as the failure event picked by the kind fixed at
 * construction. Only kind 1 also closes the router, before the event is reported.
 */
package app.alrorio

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.dalvinia.presentation.model.ConnectAccountToEvlaRenEvent

class SbpErrorConsumer(
    val viewModel: ConnectAccountToEvlarenViewModel,
    val kind: Int
) : ConsumerForAll {
    // kind selects the failed step that is reported to the view model
    override fun consume(throwable: RmException) {
        // Kinds 0, 1 and 2 report OTP, challenge token and token validation failures. Any other
        // value, negative ones included, reports a failed account load.
        when(kind) {
            0 -> {
                viewModel.handleViewEvent(ConnectAccountToEvlaRenEvent.OnFailedOtp(throwable))
            }
            1 -> {
                viewModel.router.close()
                viewModel.handleViewEvent(ConnectAccountToEvlaRenEvent.OnFailedChallengeTokenResult(throwable))
            }
            2 -> {
                viewModel.handleViewEvent(ConnectAccountToEvlaRenEvent.FailedValidateToken(throwable))
            }

            else -> {
                viewModel.handleViewEvent(
                    ConnectAccountToEvlaRenEvent.FailedLoadAccounts(
                        throwable
                    )
                )
            }
        }
    }
}
