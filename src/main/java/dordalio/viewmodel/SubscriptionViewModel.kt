/*
 * Keeps subscription data in the shared ViewModelRetainer while this view model lives and sends
 * reload events to identifier type selection.
 */
package dordalio.viewmodel

import dordalio.ViewModelRetainer
import app.events4.InitSubscriptionEvent
import events4.ReloadEvent
import events4.SubscriptionViewEvent
import ru.telvoro.dordalio.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class SubscriptionViewModel(
    private val router: Router
) : BaseViewModel() {

    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as SubscriptionViewEvent)
    }

    fun handleViewEvent(
        viewEvent: SubscriptionViewEvent,
    ) {
        when (viewEvent) {
            is InitSubscriptionEvent -> {
                launchIOCoroutine {
                    // The assignment happens inside the launched coroutine, not directly in
                    // handleViewEvent.
                    ViewModelRetainer.subscription = viewEvent.data
                }
            }

            is ReloadEvent -> router.openIdentifierTypeSelection()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the shared value when this view model is cleared, so it does not outlive it.
        ViewModelRetainer.subscription = null
    }
}
