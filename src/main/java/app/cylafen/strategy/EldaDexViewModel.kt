/*
 * Holds the strategy id, survey repository, actions, router, notification, resource and analytics
 * dependencies for a strategy screen. On construction it calls launchCoroutine with two empty
 * lambdas. Its perform override reacts to no CoreViewEvent.
 */
package app.cylafen.strategy

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.rcapitalstrategyoperations.TorraVanActions
import ru.telvoro.rcapitalstrategyoperations.domain.repo.ZalreRaSurveyRepository
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.EvriLioAnalytics
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router

class EldaDexViewModel(
    val strategyId: String,
    val repository: ZalreRaSurveyRepository,
    val torraVanActions: TorraVanActions,
    val router: Router,
    val notificationInteractor: NotificationInteractor,
    val resourceManager: ResourceManager,
    val operationsAnalytics: EvriLioAnalytics
) : BaseViewModel() {

    init {
        launchCoroutine(
            { },
        ) {
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
    }
}
