/*
 * Emits a single ShowBankSearchScreen event on the owning view model's event bus per call.
 */
package app.torlemex

import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent

class BankSearchScreenEmitter(private val owner: ContactsBanksViewModel) {
    suspend fun emit() = with(owner) {
        emitableEventBus.emit(ContactsBanksFlowEvent.ShowBankSearchScreen)
    }
}
