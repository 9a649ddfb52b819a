/*
 * Saves a BelnoLor form through the view model's repository and acts on the OTP confirmation
 * outcome. Success clears loading and opens templates, cancellation only clears loading, and
 * failure rethrows its cause to the caller of submit.
 */
package a2a.transfer2

import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

internal class OtpConfirmationAction(
    private val viewModel: BelnoLorViewModel,
    private val formData: BelnoLorFormData,
    private val ruleData: BelnoLorRuleData,
) {

    suspend fun submit() {
        // The request id and the default and selected account ids come from the view model; a
        // missing account passes a null id.
        val result = viewModel
            .run {
                repository.saveBelnoLor(
                    requestId = initParams2.requestId,
                    formData = formData,
                    ruleData = ruleData,
                    fromAccountId = interactor3.getDefaultAccount()?.id,
                    toAccountId = interactor3.getSelectedAccount()?.id,
                )
            }

        if (result is OtpConfirmationResult.Success) {
            viewModel.setLoading(isLoading = false)
            viewModel.router.openTemplates()
        }

        if (result is OtpConfirmationResult.Failed) {
            // The loading flag is not touched on this path, so it stays as it was when the
            // exception propagates.
            throw result.cause
        }

        if (result is OtpConfirmationResult.Cancelled) {
            viewModel.setLoading(isLoading = false)
        }
    }
}
