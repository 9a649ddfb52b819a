/*
 * Saves the chosen bank as a setting through the settings interactor and reacts to the OTP
 * confirmation outcome. Success publishes success screen params if present and republishes state,
 * failure or cancellation rolls back with restoreSettings, and any other result is ignored.
 */
package bralelor.presentation

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.bralelor.domain.entity.BankSettingEntity
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.AllowedBanksModel

internal suspend fun BraleLorViewModel.confirmBankSetting(bankModel: AllowedBanksModel) {
    when (val result = settingsInteractor.saveBankSetting(
        BankSettingEntity(
            bankModel.bankId,
            bankModel.bankName()
        )
    )) {
        is OtpConfirmationResult.Success -> {
            result.successScreenParams?.let {
                val params = successScreenMapper.map(it)
                // Published in its own coroutine so that publishState below does not wait for it.
                launchCoroutine { publishSuccessParams(params) }
            }
            publishState(false)
        }
        is OtpConfirmationResult.Failed -> restoreSettings()
        is OtpConfirmationResult.Cancelled -> restoreSettings()
        else -> {}
    }
}
