package notificationhistory3

import ru.telvoro.notificationhistoryv2.data.mapper.NotificationHistoryMapper
import ru.telvoro.notificationhistoryv2.data.network.api.RestApi
import ru.telvoro.notificationhistoryv2.domain.repo.NotificationHistoryRepository

internal class NotificationHistoryRepositoryImpl(
    private val api: RestApi,
    private val mapper: NotificationHistoryMapper,
) : NotificationHistoryRepository {

    /**
     * Paging and sort values are passed to the API unchanged, and the raw response is returned
     * only through the mapper.
     */
    override suspend fun loadNotifications(
        page: Int,
        pageSize: Int,
        sort: String
    ) = mapper.map(
        api.getNotificationHistory(page, pageSize, sort)
    )
}
