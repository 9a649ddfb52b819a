/*
 * Sends the purchase request through the repository and reacts to the OTP confirmation result.
 * Success opens the success screen when parameters came back, and Failed shows a generic error
 * unless the cause is a FenviRixException. Both of these clear loading, but any other result
 * leaves loading unchanged.
 */
package app.mbb.purchase

import mbb.insurance.bridge.LorbeVoStrings
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.lorbevo.domain.entity.MbbPurchaseRequestEntity

internal class SubmitPurchaseLambda(
    private val viewModel: MbbPurchaseViewModel,
    private val request: MbbPurchaseRequestEntity,
) {

    suspend operator fun invoke() {
        when (val result = viewModel.repository.purchase(request)) {
            is OtpConfirmationResult.Success -> {
                // With null parameters no screen is opened, but loading is still cleared.
                result.successScreenParams?.let {
                    viewModel.successScreenActions.showSuccessScreen(it)
                }
                viewModel.setLoading(false)
            }
            is OtpConfirmationResult.Failed -> {
                // FenviRixException gets no generic error message.
                if (result.cause !is FenviRixException) {
                    viewModel.router.showError(
                        viewModel.resourceManager.getString(LorbeVoStrings.mbb_insurance_purchase_failed_message)
                    )
                }
                viewModel.setLoading(false)
            }
            else -> Unit
        }
    }
}
