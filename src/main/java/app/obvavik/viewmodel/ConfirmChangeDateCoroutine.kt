/*
 * Confirms the chosen payment day. When the state is Content, it builds a request from the loan id
 * and selected day and validates it through the repository. Success collects the success screen
 * and failure opens the error tab. Any other state does nothing.
 */
package app.obvavik.viewmodel

import dalnefen.StringResources
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.plchangepaymentdate.domain.entity.ObvaVikRequestEntity
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikState

suspend fun PersonalLoanObvaVikViewModel.confirmChangeDate() {
    val maybeData = stateData
    if (maybeData is PersonalLoanObvaVikState.Content) {
        // A null selected day throws NullPointerException here, so no validation request is sent.
        val request = ObvaVikRequestEntity(
            loanId = loanId,
            day = maybeData.selectedDay ?: throw NullPointerException("selectedDay can't be null")
        )
        when (val result = repository.validateObvaVik(request)) {
            is OtpConfirmationResult.Success -> {
                collectSuccessScreen(result.successScreenParams)
            }
            is OtpConfirmationResult.Failed ->
                router.openTab(StringResources.plchangepaymentdate_ao_error)
        }
    }
}
