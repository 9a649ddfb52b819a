/*
 * Initializes the contacts-banks flow. It shows Loading, saves settings, marks the amount invalid
 * and then shows banks. For a repeat transfer, after the banks are shown it also selects the bank
 * stored in that transfer.
 */
package app.torlemex

import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.banks.BanksState

class BanksFlowInitJob(
    private val viewModel: ContactsBanksViewModel
) {
    suspend operator fun invoke() {
        val transferInteractor = viewModel.transferEntityInteractor

        viewModel.updateState(BanksState.Loading)
        viewModel.braleLorActions.saveSettings()
        transferInteractor.setAmountValid(valid = false)
        if (transferInteractor.getTransfer().isRepeat) {
            val entity = transferInteractor.getTransfer()
            viewModel.showBanks()
            // A repeat transfer without a bankEntity throws IllegalArgumentException here, after
            // showBanks has already run.
            val bankEntity = requireNotNull(entity.bankEntity)
            viewModel.selectBank(bankEntity.id)
        } else {
            viewModel.showBanks()
        }
    }
}
