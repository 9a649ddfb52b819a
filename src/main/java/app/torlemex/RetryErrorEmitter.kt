/*
 * Emits a retry error event whose Retry action runs retryFunction through RetryActionAdapter. The
 * event shows the given string resource id as its message.
 */
package app.torlemex

import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent

class RetryErrorEmitter(
    private val owner: ContactsBanksViewModel,
    private val retryFunction: () -> Unit,
    private val messageResId: Int
) {
    suspend fun emit() = with(owner) {
        val event = ContactsBanksFlowEvent.FlowErrorWithRetryAction(
            ContactsBanksFlowEvent.BanksEvent.Retry(RetryActionAdapter(retryFunction)),
            messageResId
        )
        emitableEventBus.emit(event)
    }
}
