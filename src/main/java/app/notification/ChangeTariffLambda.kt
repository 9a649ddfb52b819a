/*
 * Runs the tariff change after confirmation by asking the interactor to deactivate the tariff. On
 * success it updates the view model's content state so that only tariffs of the chosen type are
 * active, resets the current operation, starts a push-recipient refresh and reports the new
 * strategy to analytics. Failure and cancellation only reset the current operation to NONE. It
 * reads and writes the view model's stateData and currentOperation directly, and the success path
 * requires stateData to be a ContentState.
 */
package app.notification

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.evbeto.domain.entity.CurrentTariffOperation
import ru.telvoro.evbeto.presentation.model.NotificationsTariff
import ru.telvoro.evbeto.presentation.model.NotificationsTariffType
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsState

class ChangeTariffLambda(
    private val viewModel: ApplyTariffConfirmationViewModel,
    private val rawPhone: String?,
    private val notificationsTariffType: NotificationsTariffType
) {

    suspend operator fun invoke() {
        val tariffId = viewModel.tariffId
        when (
            val confirmationResult =
                viewModel.tariffInteractor
                    .deactivateTariff(
                        tariffId,
                        rawPhone,
                        notificationsTariffType
                    )
        ) {
            is OtpConfirmationResult.Success -> {
                val successScreenParams = confirmationResult.successScreenParams
                val newTariffType = notificationsTariffType
                val phone = rawPhone
                // The success screen is shown only when parameters came back, but the state update
                // below runs either way.
                if (successScreenParams != null) {
                    viewModel.router.showSuccessScreen(
                        successScreenParams
                    )
                }
                // The cast throws if the state is not a ContentState at this point, and the rest
                // of the success path is then skipped.
                viewModel.stateData.let { value ->
                    val contentState = value as NotificationsTariffsState.ContentState
                    val tariffs = contentState.tariffs
                    val items = ArrayList<NotificationsTariff>()
                    // Rebuilds the list with isActive true only where the type matches. For
                    // example, tariffs [PUSH, SMS, SMS_PUSH] with new type SMS become active flags
                    // [false, true, false].
                    for (tariff in tariffs) {
                        items.add(
                            tariff.copy(
                                isActive = (tariff.type == newTariffType)
                            )
                        )
                    }
                    // The positional copy arguments are the rebuilt list, the index of the first
                    // active tariff (indexOfFirst gives -1 if none matches), and a phone value.
                    // That value is null for PUSH, and otherwise whatever PhoneNumber.parseOrNull
                    // returns for the raw phone.
                    viewModel.stateData =
                        contentState.copy(
                            items,
                            newTariffType.let {
                                items.indexOfFirst { item -> item.isActive }
                            },
                            newTariffType.takeIf {
                                it != NotificationsTariffType.PUSH
                            }?.let {
                                PhoneNumber.parseOrNull(phone)
                            }
                        )
                }
                // The operation is reset before the refresh job starts, so the refresh runs with
                // no tariff operation marked in progress.
                viewModel.currentOperation = CurrentTariffOperation.NONE
                viewModel.launchCoroutine(block = RefreshPushRecipientJob(viewModel))
                // This when is used as an expression, so it must cover all three tariff types. It
                // maps the new type to the strategy string that is sent as the strategy_type
                // analytics parameter.
                when (newTariffType) {
                    NotificationsTariffType.PUSH -> {
                        PUSH_ONLY_STRATEGY
                    }

                    NotificationsTariffType.SMS_PUSH -> {
                        SMS_PUSH_STRATEGY
                    }

                    NotificationsTariffType.SMS -> {
                        SMS_ONLY_STRATEGY
                    }
                }.let { value ->
                    viewModel.analytics.trackEvent(
                        "Notify_Strategy_Change_Success_View",
                        "change_type" to "change_tariff",
                        "strategy_type" to value
                    )
                }
            }

            is OtpConfirmationResult.Failed -> {
                viewModel.currentOperation = CurrentTariffOperation.NONE
            }

            is OtpConfirmationResult.Cancelled -> {
                viewModel.currentOperation = CurrentTariffOperation.NONE
            }
        }
    }

    private companion object {
        const val PUSH_ONLY_STRATEGY = "push_only"
        const val SMS_PUSH_STRATEGY = "push_sms"
        const val SMS_ONLY_STRATEGY = "sms_only"
    }
}
