/*
 * Submits a preapproved one-click credit card application through the presenter's facade. Only an
 * OtpConfirmationResult.Success leads on to reporting form success and opening the success screen;
 * any other result ends the call with no further action.
 */
package app.oneclick

import ru.telvoro.businessmodel.creditcard.oneclick.OneClickPreapprovedSubmissionApplicationEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

internal class SubmitOneClickLambda(
    private val presenter: CreditCardFormPresenter,
    private val entity: OneClickPreapprovedSubmissionApplicationEntity,
    private val flowId: String
) {
    suspend operator fun invoke() {
        val result = presenter.applicationFacadeActions.submitPreapprovedApplication(entity)
        if (result is OtpConfirmationResult.Success) {
            // When the credit card part is missing, gpc and lpc become empty strings and the
            // insurance flag false. The product category name is always sent empty.
            presenter.sendFormSuccess(
                gpc = entity.applicationForm.creditCard?.gpc.orEmpty(),
                lpc = entity.applicationForm.creditCard?.lpc.orEmpty(),
                isInsuranceAvailable = entity.applicationForm.creditCard?.insurance ?: false,
                productCategoryName = "",
                cessionDecline = entity.applicationForm.cessionDecline ?: false,
                digitalApplicationId = flowId
            )
            // A Success with no successScreenParams still reports form success but opens no
            // screen.
            result.successScreenParams?.let {
                presenter.router.showSuccessScreen(it)
            }
        }
    }
}
