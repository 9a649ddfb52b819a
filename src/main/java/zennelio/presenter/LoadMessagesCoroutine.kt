/*
 * Loads the HistoryList message screen and stores the messages. It then applies a second state
 * update built from the view model and finally reloads the list, in that order.
 */
package zennelio.presenter

import pridavex.presentation.StateUpdateLambda
import brasavo.viewmodel.StateMapper
import ru.telvoro.businessmodel.broker.BrokerMessageScreen

class LoadMessagesCoroutine(private val viewModel: HistoryListViewModel) : ICoroutine {

    override suspend fun invoke() {
        val messages = viewModel.messagesActions
            .loadMessageScreen(BrokerMessageScreen.HistoryList)
        viewModel.updateState(StateMapper.MessageLoaded(messages))
        viewModel.updateState(StateUpdateLambda.BrasaVo(viewModel))
        viewModel.reloadList()
    }
}
