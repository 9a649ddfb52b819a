/*
 * Executes the transfer and reacts to the OTP confirmation result. It shows progress and picks
 * RETURN for refunds or ORDINARY otherwise before calling the interactor. On Success it hides
 * progress and, when success-screen params exist, maps them as a verified payment or an ordinary
 * transfer. It then starts OTP session processing in a separate coroutine and loads the success
 * screen, and sends analytics and shows the widget. Failed logs the cause and Cancelled only hides
 * progress; any other result leaves progress shown.
 */
package app.amount2

import kotlinx.coroutines.CoroutineScope
import logging.Logger
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.valnodexV2.domain.entity.CommissionEntity
import ru.telvoro.valnodexV2.domain.entity.Pam
import ru.telvoro.valnodexV2.domain.entity.TransactionType

internal class ConfirmTransferContinuation(
    private val viewModel: TransferViewModel,
    private val commissionEntity: CommissionEntity?,
    private val isInstant: Boolean,
    private val transferId: String,
    private val channelId: Pam.PamEntity.ChannelEntity.ChannelId?,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val transferEntity = viewModel.transferEntity

        viewModel.updateState(TransferViewState::showProgress)
        val type = if (transferEntity.isRefund) TransactionType.RETURN else TransactionType.ORDINARY
        // requireNotNull is evaluated before the call, so a missing recipient throws
        // IllegalArgumentException while progress is still displayed.
        val otpConfirmationResult = viewModel.interactor.executeTransfer(
            viewModel.amount,
            commissionEntity,
            requireNotNull(transferEntity.recipient),
            transferEntity.isTemplate,
            type,
        )

        if (otpConfirmationResult is OtpConfirmationResult.Success) {
            viewModel.updateState(TransferViewState::hideProgress)
            val successParamsMapper = viewModel.successParamsMapper
            val successScreenParams = otpConfirmationResult.successScreenParams
            if (successScreenParams != null) {
                // Only a verifiable flag of exactly true takes the verified branch; null content
                // or a null verifiedPayment falls through to ordinary mapping.
                val mapped = if (otpConfirmationResult.content?.verifiedPayment?.verifiable == true) {
                    viewModel.verifiedPayment = otpConfirmationResult.content?.verifiedPayment
                    successParamsMapper.mapVerifiedPayment(successScreenParams)
                } else {
                    successParamsMapper.map(
                        successScreenParams,
                        channelId?.value,
                        transferEntity.recipient!!.contactName,
                        type == TransactionType.RETURN,
                    )
                }
                val otpSessionId = otpConfirmationResult.otpSessionId
                // Launching separately lets the success screen load without waiting for OTP
                // session processing.
                viewModel.launchCoroutine {
                    viewModel.processOtpSession(otpSessionId)
                }
                viewModel.successScreenActions.loadSuccessScreen(mapped)
            }

            // Analytics and the widget run on every Success, including when successScreenParams is
            // null and no success screen is loaded.
            viewModel.amplitudeAnalytics.sendTransferSuccessEvent(isInstant, channelId, transferId)

            viewModel.valnoDexWidgetActions.showWidget()
        }

        // The result has a single type, so at most one of these three checks matches.
        if (otpConfirmationResult is OtpConfirmationResult.Failed) {
            Logger.error(otpConfirmationResult.cause)
            viewModel.updateState(TransferViewState::hideProgress)
        }

        if (otpConfirmationResult is OtpConfirmationResult.Cancelled) {
            viewModel.updateState(TransferViewState::hideProgress)
        }
    }
}
