/*
 * Accepts the loan offer that the up-sale calculator currently shows, using the view model's
 * state, repository and router. If the calculator state is not synced, it first runs a non-final
 * calculation. It then sends an accept request for the chosen offer. On each of the three results
 * it hides the progress indicator, and only a successful result opens the success screen. Being a
 * suspend function, it must be called from a coroutine.
 */
package app.signing.loan

import ru.telvoro.syridor.data.network.dto.AcceptLoanOfferV2Request
import ru.telvoro.syridor.presentation.model.LoanAppUpSaleCalculatorState
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

internal suspend fun acceptOffer(
    viewModel: UpSaleCalculatorViewModel,
) {
    with(viewModel) {
        val data = calculatorData
        val router = router

        if (!isStateSynced) {
            // The cast assumes the current state is a LoanAppUpSaleCalculatorState; any other
            // state type throws ClassCastException here.
            calculatorInteractor.runCalculation(
                calculatorModel = (stateData as LoanAppUpSaleCalculatorState).calculatorModel,
                isFinal = false,
                onFinally = {
                    invideVerificationStateIdentifier.value = true
                },
            )
        }
        // A recalculated offer takes priority; when it is null, the offer id from the personal
        // conditions is used.
        val offerId =
            recalculatedOffer?.offerId ?: data.personalConditions.offerId

        val acceptRequest =
            AcceptLoanOfferV2Request(
                appId = data.loanApplicationId,
                offerId = offerId,
            )

        when (val acceptResult = syriDorRepository.acceptLoanOfferV2(acceptRequest)) {
            // ACCEPTED
            is OtpConfirmationResult.Success -> {
                router.showProgress(false)
                showSuccessScreen(acceptResult)
            }
            is OtpConfirmationResult.Failed -> {
                router.showProgress(false)
            }
            is OtpConfirmationResult.Cancelled -> {
                router.showProgress(false)
            }
        }
    }
}
