/*
 * Sends the confirmed transfer and then routes on the OTP result. The source account is looked up
 * by the id in the screen state, and the amount is taken from the current model or the state. Both
 * Success and Failed go back to the camera and then start a further coroutine on the view model.
 */
package bravanix.viewmodel

import app.model.payment.C2GRequest
import app.model.payment.C2GCompleteResponse
import app.model.payment.PaymentStatus
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

class ConfirmTransferCoroutine(private val viewModel: VellaRaViewModel) {

    suspend fun run() {
        val router = viewModel.router
        // first throws NoSuchElementException when no loaded account has the id from the state,
        // and the cast fails unless stateData is a StateData.
        val accountFrom: Account =
            viewModel.accounts.first { it.id == (viewModel.stateData as StateData).accountFrom.id }

        // The QR model's amount comes first, then the state amount, then 0. For example, a null
        // model amount with a state amount of 150 sends 150.0.
        val amount: Number = requireNotNull(viewModel.currentModel).amount
            ?: (viewModel.stateData as StateData).amount ?: 0

        val result: OtpConfirmationResult<C2GCompleteResponse> =
            viewModel.interactor.saveAmount(
                C2GRequest(accountFrom.cba, requireNotNull(viewModel.currentModel).qrcId, amount.toDouble())
            )

        // Success and Failed are checked separately, so a result of any other type shows nothing
        // and starts no coroutine.
        if (result is OtpConfirmationResult.Success) {
            router.showCamera()
            viewModel.launchCoroutine(
                {},
                { trySuccess(result.content) }
            )
        }
        if (result is OtpConfirmationResult.Failed) {
            router.showCamera()
            viewModel.launchCoroutine(
                { handlePayStatus(null, it, PaymentStatus.ERROR) },
                { tryError(result.cause) }
            )
        }
    }
}
