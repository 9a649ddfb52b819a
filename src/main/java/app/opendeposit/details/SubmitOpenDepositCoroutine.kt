/*
 * Sends the open-deposit request built from the view-model's current settings and reacts to the
 * OTP confirmation result. A success with screen parameters shows the success screen, and a
 * failure shows an error message.
 */
package app.opendeposit.details

import app.resources.TelraTecString
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.telratec.domain.entity.OpenDepositRequestEntity

internal suspend fun OpenDepositConfigViewModel.submitOpenDeposit() {
    val response = repo.submitOpenDepositRequest(
        OpenDepositRequestEntity(
            id = depositId,
            shortName = findFirstMajorTitle(),
            rate = currentRateThreshold.rate,
            cba = requireNotNull(selectedAccount?.cba),
            currencyId = deposit.openSettings.currency.id,
            sum = currentSum,
            termDays = termDays,
            isDuPush = prolongationEnabled,
            isIncomePush = capitalizationEnabled
        )
    )

    if (response is OtpConfirmationResult.Success) {
        // A success without screen parameters shows nothing.
        response.successScreenParams?.let { successScreenActions.showSuccessScreen(it) }
    }

    // Any other result type passes both checks without a reaction.
    if (response is OtpConfirmationResult.Failed) {
        router.showMessage(
            MessageBundle.Builder.error()
                .setMessageString(
                    resourceManager.getString(TelraTecString.telratec_error_subtitle)
                )
                .build()
        )
    }
}
