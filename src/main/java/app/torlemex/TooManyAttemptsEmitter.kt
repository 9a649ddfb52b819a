/*
 * Emits a FlowErrorWithExitAction carrying the too-many-attempts message id. Both
 * LoadBanksCoroutine and SearchRecipientCoroutine send their attempt-limit results here.
 */
package app.torlemex

import app.resources7.StringIds
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent

class TooManyAttemptsEmitter(private val owner: ContactsBanksViewModel) {
    suspend fun emit() = with(owner) {
        val event = ContactsBanksFlowEvent.FlowErrorWithExitAction(
            StringIds.valnodex_v2_too_many_attempts_error
        )
        emitableEventBus.emit(event)
    }
}
