/*
 * Enables a card for authorization in two steps: it first marks the card enabled with
 * isOtpRequestProcessing set, then calls enableCardForAuth and settles the state by the OTP
 * result.
 */
package app.authsettings.flow

import app.api4.DelegatingAdapter
import ru.telvoro.authsettings.data.network.api.RestApi
import ru.telvoro.authsettings.data.network.dto.ChangeCardAuthStateRequestDto
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

class EnableCardForAuthAction(
    private val viewModel: CardsForAuthViewModel,
    private val cardId: Long,
) {
    suspend operator fun invoke() {
        viewModel.updateState { CardAuthStateUpdater(cardId, isAuthEnable = true, isOtpRequestProcessing = true)(it) }
        val restApi = (viewModel.interactor.target as DelegatingAdapter).delegate as RestApi
        val result = restApi.enableCardForAuth(ChangeCardAuthStateRequestDto(cardId))
        // Success only clears the flag; Failed rethrows its cause for the caller's exception
        // handler; Cancelled turns the card back off and clears the flag.
        when (result) {
            is OtpConfirmationResult.Success -> viewModel.updateState { it.copy(isOtpRequestProcessing = false) }
            is OtpConfirmationResult.Failed -> throw result.cause
            is OtpConfirmationResult.Cancelled ->
                viewModel.updateState { CardAuthStateUpdater(cardId, isAuthEnable = false, isOtpRequestProcessing = false)(it) }
        }
    }
}
