/*
 * A suspend function object launched by BraleLorViewModel. Depending on the mode given at
 * construction, it either follows the allowed-banks flow or saves the view model's current
 * settings.
 */
package bralelor.presentation

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.bralelor.domain.entity.SettingsEntity
import ru.telvoro.bralelor.presentation.model.bralelor.BraleLorCommand

internal class SettingsSyncCoroutine(
    private val viewModel: BraleLorViewModel,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 0 follows the allowed banks flow, any other mode saves the current settings
        if (mode == 0) {
            // collect suspends for as long as the flow keeps emitting, and each value goes to an
            // AllowedBanksCollector built with 1.
            viewModel.allowedBanksInteractor.observeAllowedBanks()
                .flow
                .collect(AllowedBanksCollector(viewModel, 1))
        } else {
            // Values are read from currentSettings when the save runs, with account.cba used as
            // defaultBankId and null passed as the fourth argument.
            viewModel.settingsInteractor.saveSettings(
                SettingsEntity(
                    allowTransfers = viewModel.currentSettings.allowTransfers.isChecked,
                    defaultBankId = viewModel.currentSettings.account.cba,
                    raiffBankAsDefault = viewModel.currentSettings.raiffDefaultBank.isChecked,
                    null,
                )
            )
            // The publish and the success command happen only after saveSettings returns. If it
            // throws, neither is sent.
            viewModel.publishState(false)
            viewModel.commands.post(BraleLorCommand.ShowSuccessMessage)
        }
    }
}
