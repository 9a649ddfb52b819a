/*
 * Sends one online transfer built from the refill screen state captured at click time, then reacts
 * to the OTP confirmation outcome. invoke builds the request from the chosen source account and
 * destination market and calls the transfer API. It then branches on the result type. On success
 * it logs the completion analytics event, restyles the success screen parameters and opens the
 * success screen, but only while the live state is still Content. On cancel or failure it clears
 * the in-progress flag, and a failure also shows an error snackbar.
 */
package dranevia.presentation.flow

import app.notifications.core.showSnackbar
import app.resources11.StringResources
import app.timing.EventTimer
import app.view.helpers.UiHelpers
import elrarix.ids.BrokerDrawableIds
import renteno.DraneViaErrorReporter
import app.resources8.ViennaColorIds
import ru.telvoro.dranevia.domain.entity.OnlineTransferCreateRequestEntity
import ru.telvoro.dranevia.presentation.model.RefillState
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.notification.domain.entity.Notification

internal class RefillTransferAction(
    private val viewModel: RefillViewModel,
    private val content: RefillState.Content
) {

    suspend operator fun invoke() {
        val source = content.source ?: return
        val destination = content.destination ?: return

        // The constructor arguments are positional: destination agreement iic, source account cba,
        // destination market code, amount converted from BigDecimal to Double, then source
        // currency id.
        val request = OnlineTransferCreateRequestEntity(
            destination.market.agreement.iic,
            source.account.cba,
            destination.market.market.code,
            content.amount.toDouble(),
            source.account.currency?.id.orEmpty(),
        )
        val transferResult = viewModel.branoTorInfoInteractor.repository.transferApi.transfer(request)
        if (transferResult is OtpConfirmationResult.Success) {
            // The analytics event is sent before successScreenParams is checked, so it is logged
            // even when no success screen is opened.
            viewModel.analytics.logDepositCompletedWithSuccessEvent(otpSessionId = transferResult.otpSessionId, content = content)

            transferResult.successScreenParams
                ?.let {
                    it.copy(
                        visualContent = SuccessScreenParams.VisualContent.StaticPicture(
                            BrokerDrawableIds.elrarix_ic_success_money_in_out,
                            viewModel.successOperationMapper.resources.getColor(ViennaColorIds.vienna_constant_pastel_male1),
                        ),
                    )
                }
                ?.let { params ->
                    (viewModel.getStateData() as? RefillState.Content)?.let {
                        // Navigation is launched as a separate coroutine through the view model,
                        // and the guard above skips it if the state is no longer Content, for
                        // example after a refresh put it into Loading.
                        viewModel.launchCoroutine {
                            viewModel.router.openSuccessScreen(params)
                        }
                    }
                }
        }
        // Both Cancelled and Failed reset the flag from the snapshot taken at click time, not from
        // the current state.
        if (transferResult is OtpConfirmationResult.Cancelled) {
            viewModel.updateState(content.copy(isTransferringInProgress = false))
        }
        if (transferResult is OtpConfirmationResult.Failed) {
            viewModel.updateState(content.copy(isTransferringInProgress = false))
            // The text comes from the failure cause, and the server-internal error string is used
            // as the fallback.
            val message = UiHelpers.getErrorMessage(
                defaultMessage = viewModel.resourceManager.getString(StringResources.error_server_internal),
                cause = transferResult.cause,
            )
            viewModel.router.notificationCenter.showSnackbar(
                message,
                null,
                Notification.Style.Custom { },
                {},
            )
        }
    }

    /**
     * The amount is taken from the snapshot, and the currency falls back to the RUB id when the
     * source account has no currency.
     */
    private fun DraneViaErrorReporter.logDepositCompletedWithSuccessEvent(
        otpSessionId: String,
        content: RefillState.Content,
    ) {
        analyticsManager.sendEvent(
            "broker_deposit_completed",
            mapOf(
                "screen" to sourceScreen,
                "request_id" to otpSessionId,
                "amount" to content.amount,
                "currency" to (content.source?.account?.currency?.id ?: Currency.Name.RUB.id),
                "flow_duration" to durationTimer.stopTimerAndGetDuration(),
                "type" to "broker",
            ),
        )
    }

    /**
     * Stops and reads the same named timer that RefillViewModel starts in init, so the duration
     * covers the time from screen creation to a successful transfer.
     */
    private fun EventTimer.stopTimerAndGetDuration(): Long {
        stopTimer("broker_deposit_completed")
        return getDurationSeconds("broker_deposit_completed")
    }
}
