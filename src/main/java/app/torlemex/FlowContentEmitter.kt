/*
 * Emits one ShowFlowContent event on the owning view model's event bus per call.
 */
package app.torlemex

import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent

class FlowContentEmitter(private val owner: ContactsBanksViewModel) {
    suspend fun emit() = with(owner) {
        emitableEventBus.emit(ContactsBanksFlowEvent.ShowFlowContent)
    }
}
