/*
 * Holds one message id and, when invoked, emits it as a ShowFlowMessage event on the emitable bus.
 */
package app.torlemex

import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent

class ShowFlowMessageLambda(
    private val viewModel: ContactsBanksViewModel,
    private val messageId: Int,
) {
    suspend operator fun invoke() {
        viewModel.emitableEventBus.emit(ContactsBanksFlowEvent.ShowFlowMessage(messageId))
    }
}
