/*
 * Submits a walk-in one-click application through the presenter's facade. On a Success result it
 * reports form success and may show the success screen; any other result does nothing here.
 */
package app.oneclick

import ru.telvoro.businessmodel.creditcard.oneclick.OneClickWalkinSubmissionApplicationEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

internal class SubmitWalkinApplicationAction(
        private val viewModel: CreditCardFormPresenter,
        private val entity: OneClickWalkinSubmissionApplicationEntity,
        private val sessionId: String,
) {

    suspend fun run() {

        val force = viewModel.applicationFacadeActions.submitWalkinApplication(entity)

        if (force is OtpConfirmationResult.Success) {

            // oid is taken from the product's gpc, condition is always empty, and a null
            // cessionDecline is sent as false.
            viewModel.sendFormSuccess(
                oid = entity.product.gpc,
                lpc = entity.product.lpc,
                insurance = entity.isInsurance,
                condition = "",
                cession = entity.cessionDecline ?: false,
                sessionId = sessionId,
            )

            // The screen opens only when the result carries params, but the success report above
            // is sent either way.
            force.successScreenParams?.let {
                viewModel.router.showSuccessScreen(it)
            }
        }
    }
}
