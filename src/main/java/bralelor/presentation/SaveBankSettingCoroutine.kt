/*
 * Saves the chosen bank as a setting. Only on OTP Success does it publish any success screen
 * params in a separate coroutine, mark the content as loading and reload settings; any other
 * result leaves state untouched. BraleLorEventCollector kind 1 runs it as the cancellable
 * approvalJob.
 */
package bralelor.presentation

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.bralelor.domain.entity.BankSettingEntity
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.AllowedBanksModel

internal suspend fun BraleLorViewModel.saveBankSetting(bankModel: AllowedBanksModel) {
    val result = settingsInteractor.saveBankSetting(
        BankSettingEntity(
            bankModel.bankId,
            bankModel.bankName()
        )
    )
    if (result is OtpConfirmationResult.Success) {
        result.successScreenParams?.let {
            val params = successScreenMapper.map(it)
            launchCoroutine { publishSuccessParams(params) }
        }
        markContentLoading()
        // The returned job is not awaited, so this function ends before the settings finish
        // loading.
        loadSettings()
    }
}
