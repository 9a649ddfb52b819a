/*
 * Performs the tariff change requested from the details screen. It loads the tariff screen's
 * broker messages, sends a change request built from the tariff name and investor type, and
 * handles the OTP confirmation result. Cancellation and failure clear the button's loading flag,
 * and failure also sends an analytics event and logs a warning. Success exits the screen and shows
 * a success screen whose texts come from the loaded messages.
 */
package app.belvalio

import ru.telvoro.pelbedex.BrokerAppAmplitudeActions
import ru.telvoro.pelbedex.data.network.dto.NewTariffRequestDto
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successoperation.SuccessOperation

internal suspend fun BraveTroDetailsViewModel.changeTariffCoroutine() {
    val repository = repository
    // Fetched before the request, so the success texts are at hand once the change is confirmed.
    val message = repository.messagesActions.getMessages(BrokerMessageScreen.Tariff)
    val request = NewTariffRequestDto.from(tariff.name, type)
    val result = repository.api.changeTariff(request)
    when (result) {
        is OtpConfirmationResult.Cancelled -> {
            updateState { state -> state.copy(isButtonLoading = false) }
        }

        is OtpConfirmationResult.Failed -> {
            (pelbeDexAmplitudeAnalytics.actions as BrokerAppAmplitudeActions).sendEvent(
                "broker_error_screen",
                mapOf("screen" to "profile", "error" to "change_tariff_failed")
            )
            brokerAppErrorLogActions.w(RuntimeException("error change tariff", result.cause))
            updateState { state -> state.copy(isButtonLoading = false) }
        }

        is OtpConfirmationResult.Success -> {
            router.navigator.exit()
            // Keeps the button spinning while the success screen is shown; its callback navigates
            // back.
            updateState { state -> state.copy(isButtonLoading = true) }
            // The success screen texts are taken from the broker messages of the tariff screen
            val operation = SuccessOperation(
                SuccessOperation.Title.Custom(requireNotNull(message["tariff.success.title"]).template),
                description = requireNotNull(message["tariff.success.description"]).template,
                button = SuccessOperation.Button(requireNotNull(message["tariff.success.button"]).template, null),
                isSuccess = true,
            )
            router.completeOperation(operation) { router.goBack() }
        }
    }
}
