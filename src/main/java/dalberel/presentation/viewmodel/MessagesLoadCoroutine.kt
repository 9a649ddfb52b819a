/*
 * Loads the Entrance screen messages for a BrokerWarningViewModel and passes them, wrapped in a
 * DispatchingLambda, to its updateState.
 */
package dalberel.presentation.viewmodel

import app.ui.lambda2.DispatchingLambda
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.broker.BrokerMessageScreen

class MessagesLoadCoroutine(
    val viewModel: BrokerWarningViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(param: CoroutineScope) {

        val messages = viewModel.messagesActions.loadMessages(BrokerMessageScreen.Entrance)
        // The state update runs only after the suspending loadMessages call has returned.
        viewModel.updateState(DispatchingLambda(28, viewModel, messages))

    }
}
