/*
 * Saves a BelnoLor template and maps the OTP confirmation result to screen actions. Success stops
 * loading and opens the success route. Failed rethrows its cause to the caller. Cancelled only
 * stops loading.
 */
package belnolor

import ru.telvoro.businessmodel.belnolor.BelnoLorFormData
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData
import ru.telvoro.businessmodel.belnolor.OpenBelnoLorModel
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

/**
 * Saves the template only for screens opened by request id. The cast throws ClassCastException for
 * other OpenBelnoLorModel subtypes.
 */
internal suspend fun confirmOtpLambda(
    viewModel: BelnoLorViewModel,
    formData: BelnoLorFormData,
    ruleData: BelnoLorRuleData
) {

    val saveResult = viewModel.interactor.saveTemplate(
        (viewModel.openModel as OpenBelnoLorModel.ByRequestId).requestId,
        formData,
        ruleData,
        requireNotNull(viewModel.accountId).toLong(),
        requireNotNull(viewModel.bankId)
    )

    // The checks are independent ifs, so a result matching none of them leaves loading unchanged.
    if (saveResult is OtpConfirmationResult.Success) {
        viewModel.setLoading(false)
        viewModel.router.openSuccess()
    }
    if(saveResult is OtpConfirmationResult.Failed) {
        throw saveResult.cause!!
    }

    if (saveResult is OtpConfirmationResult.Cancelled) {
        viewModel.setLoading(false)
    }
}
