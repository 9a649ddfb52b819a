package app.broker.notes

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.broker.BrokerMessageScreen

// Suspend block that shows the reposit message screen and returns its result.
fun openRepositCoroutine(
    presenter: RepositOnboardingViewModel
): suspend CoroutineScope.() -> Any? = {
    presenter.messagesActions.showMessageScreen(BrokerMessageScreen.Reposit)
}
