/*
 * When invoked, it saves settings, marks the transfer amount invalid, emits ShowBanks and then
 * shows the selected content, in that order.
 */
package app.torlemex

import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent

class LoadBanksLambda(
    private val viewModel: ContactsBanksFlowViewModel,
) {
    suspend operator fun invoke() {
        viewModel.braleLorActions.saveSettings()
        viewModel.transferEntityInteractor.setAmountValid(false)
        viewModel.emitableEventBus.emit(ContactsBanksFlowEvent.BanksEvent.ShowBanks)
        viewModel.showSelectedContent()
    }
}
