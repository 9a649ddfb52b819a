/*
 * Exposes the notification history as a paged flow. The page loader handed to createPagingFlow
 * forwards the page and page size to the repository and asks for notifications sorted by
 * lastUpdateAt in descending order.
 */
package app.notificationhistory

import app.common5.createPagingFlow
import kotlinx.coroutines.flow.Flow
import ru.telvoro.notificationhistoryv2.domain.interactor.NotificationHistoryInteractor
import ru.telvoro.notificationhistoryv2.domain.repo.NotificationHistoryRepository

class NotificationHistoryInteractorImpl(
    private val repository: NotificationHistoryRepository
) : NotificationHistoryInteractor {

    override fun observeNotifications(): Flow<*> {
        return createPagingFlow { page, pageSize ->
            repository.loadNotifications(
                page = page,
                pageSize = pageSize,
                sort = "lastUpdateAt,DESC"
            )
        }
    }
}
