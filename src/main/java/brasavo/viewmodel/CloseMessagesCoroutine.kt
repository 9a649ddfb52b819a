package brasavo.viewmodel

import ru.telvoro.businessmodel.broker.BrokerMessageScreen

internal class CloseMessagesCoroutine(
    private val viewModel: BrasaVoCloseViewModel
) {
    suspend fun invoke() {
        // Close screen texts use brasavo.mainCard.close keys, so the main card's messages are
        // loaded.
        val messages = viewModel.messagesActions.loadMessage(BrokerMessageScreen.BrasaVoMainCard)
        viewModel.updateState { brasaVoCloseStateMapper(messages)(this) }
    }
}
