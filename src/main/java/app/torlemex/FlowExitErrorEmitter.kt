/*
 * Emits a FlowErrorWithExitAction created without arguments on the owner's event bus, unlike
 * TooManyAttemptsEmitter, which passes a message id.
 */
package app.torlemex

import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent

class FlowExitErrorEmitter(private val owner: ContactsBanksViewModel) {
    suspend fun emit() = with(owner) {
        val event = ContactsBanksFlowEvent.FlowErrorWithExitAction()
        emitableEventBus.emit(event)
    }
}
