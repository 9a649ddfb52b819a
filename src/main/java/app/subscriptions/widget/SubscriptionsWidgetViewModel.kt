/*
 * Drives the subscriptions widget: it loads subscriptions from the interactor once on creation,
 * maps them and pushes the result as SubscriptionsWidgetState. A view event either opens a URL or
 * reloads the list with refresh set.
 */
package app.subscriptions.widget

import app.subscriptions.SubscriptionsHolder
import enummapping.paymentperiod.SubscriptionMapperHolder
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.subscriptions.TransfersActions
import ru.telvoro.subscriptions.domain.interactor.SubscriptionsWidgetInteractor
import ru.telvoro.subscriptions.presentation.navigation.Router
import ru.telvoro.subscriptions.presentation.viewmodel.subscriptionswidget.SubscriptionsWidgetViewEvent
import subscriptions.impl.SubscriptionsWidgetInteractorImpl

class SubscriptionsWidgetViewModel(
    interactor: SubscriptionsWidgetInteractorImpl,
    private val mapper: SubscriptionMapperHolder,
    private val router: Router,
    internal val transfersActions: TransfersActions,
) : BaseViewModel() {

    private val interactor: SubscriptionsWidgetInteractor = interactor

    init {
        // The first load passes isRefresh as false, unlike the reload triggered by the manage
        // event.
        launchCoroutine({ }, { loadSubscriptions(false) })
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a SubscriptionsWidgetViewEvent makes this cast throw
        // ClassCastException.
        handleViewEvent(event as SubscriptionsWidgetViewEvent)
    }

    fun handleViewEvent(event: SubscriptionsWidgetViewEvent) {
        when (event) {
            SubscriptionsWidgetEvents.viewAll -> router.openUrl("also_subs")

            SubscriptionsWidgetEvents.manage -> launchCoroutine({ }, { loadSubscriptions(true) })
        }
    }

    private suspend fun loadSubscriptions(isRefresh: Boolean) {
        val subscriptions = interactor.getSubscriptions(isRefresh)
        // Each load replaces the whole state with a freshly mapped model.
        updateState(SubscriptionsWidgetState(mapper.map(subscriptions)))
    }

    override fun onCleared() {
        // Clears the shared SubscriptionsHolder component before the base cleanup runs.
        SubscriptionsHolder.instance.setComponent(null)
        super.onCleared()
    }

}
