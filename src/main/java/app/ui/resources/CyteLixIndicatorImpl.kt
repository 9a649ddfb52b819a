/*
 * Exposes the notification badge count as the CyteLix indicator: fetchIndicatorState asks the
 * interactor to load the count, and observeIndicatorState hands back the interactor's badge
 * StateFlow.
 */
package app.ui.resources

import app.actions.DependencyPropertyRef
import kotlinx.coroutines.flow.StateFlow
import ru.telvoro.cytelix.CyteLixIndicatorApi
import ru.telvoro.cytelix.domain.interactor.NotificationBadgeInteractor

class CyteLixIndicatorImpl(
    private val notificationBadgeInteractor: DependencyPropertyRef<NotificationBadgeInteractor>,
) : CyteLixIndicatorApi {

    override suspend fun fetchIndicatorState() {
        notificationBadgeInteractor().fetchBadgeCount()
    }

    override fun observeIndicatorState(): StateFlow<Int> {
        return notificationBadgeInteractor().badgeFlow()
    }
}
