/*
 * Runs the installment transfer after OTP confirmation. It records a tap event, builds a
 * TransferInstallmentDto from the current calculation model and sends it through the interactor.
 * The result then decides what follows: success opens a customized success screen and records
 * another event, cancellation only clears the loading flag, and failure shows a transfer error.
 */
package qualetra.calculation

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.qualetra.data.network.dto.otp.AmountDtoV3
import ru.telvoro.qualetra.data.network.dto.otp.FeeDto
import ru.telvoro.qualetra.data.network.dto.otp.InstallmentOptionsDto
import ru.telvoro.qualetra.data.network.dto.otp.TransferInstallmentDto
import ru.telvoro.qualetra.presentation.model.calculation.getMonthlyPayment
import app.torratix.QualeTraStrings
import java.math.BigDecimal

internal class OtpSuccessLambda(private val owner: QualeTraCalcViewModel) {
    @Suppress("UNUSED", "UNUSED")
    suspend operator fun invoke() {
        val param = owner.presetCalculationParam
        // The tap is tracked before the transfer, so it is recorded whatever the outcome.
        owner.amplitudeAnalyticsEventHandler.trackTap(
            debitIcdbCardId = param?.debitIcdbCardId,
            source = owner.analyticsSource
        )

        // An empty amount field is sent as zero, not as a missing value.
        val amount = owner.calcModel.amountInputModel.value ?: BigDecimal.ZERO
        // The from card supplies both the currency and debitCardId, the to card supplies
        // creditCardId, and the selected option supplies the fee rate, plan and period.
        owner.interactor.transfer(
            TransferInstallmentDto(
                rubAmount = AmountDtoV3(
                    value = amount,
                    currency = owner.calcModel.from.currency
                ),
                loanAmount = FeeDto(
                    value = owner.calcModel.currentOption.feeRate,
                    currency = owner.calcModel.from.currency
                ),
                debitCardId = owner.calcModel.from.cardId,
                creditCardId = owner.calcModel.to.cardId,
                installmentOptions = InstallmentOptionsDto(
                    planSerno = owner.calcModel.currentOption.planSerno,
                    month = owner.calcModel.currentOption.period,
                    monthlyPayment = owner.calcModel.optionsDetailsModel.getMonthlyPayment()
                )
            )
        ).let {
            if (it is OtpConfirmationResult.Success) {
                // Success params from the backend are copied with a Done button that closes the
                // flow to the main screen, a conveyor animation and back navigation to the main
                // screen. The screen is shown only when params exist.
                it.successScreenParams
                    ?.let { successScreenParams ->
                        successScreenParams.copy(
                            content = successScreenParams.content.copy(
                                mainButton = SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton(
                                    textResId = QualeTraStrings.qualetra_done,
                                    strategy = SuccessScreenParams.ButtonFinishStrategy.OPEN_MAIN_SCREEN
                                ),
                            ),
                            visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                                type = SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR
                            ),
                            backFinishStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN,
                        )
                    }
                    ?.let { params ->
                        owner.router.showSuccessScreen(params)
                    }
                // Tracked on every success, even when no success screen was shown.
                owner.amplitudeAnalyticsEventHandler.trackOption(
                    debitIcdbCardId = owner.presetCalculationParam?.debitIcdbCardId,
                    source = owner.analyticsSource
                )
            }
            // Cancellation keeps the user on the calculator and only stops the loading indicator.
            if (it is OtpConfirmationResult.Cancelled) {
                owner.updateCalcModel(isLoading = false)
            }
            // Results other than these three cases trigger none of these actions.
            if (it is OtpConfirmationResult.Failed) {
                owner.showTransferError()
            }
        }
    }
}
