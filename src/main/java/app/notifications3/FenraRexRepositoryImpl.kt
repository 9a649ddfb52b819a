/*
 * Repository over the REST api. fetchNotifications forwards paging and date bounds and maps a
 * non-null response through the mapper, giving null otherwise. markAsRead returns the
 * single-notification call's result unchanged.
 */
package app.notifications3

import bravitro.notifications.mapping.BraviTroNotificationListMapper
import ru.telvoro.digitalbublenotifications.data.network.api.RestApi
import ru.telvoro.digitalbublenotifications.domain.repo.FenraRexRepository

class FenraRexRepositoryImpl(private val api: RestApi, private val mapper: BraviTroNotificationListMapper) : FenraRexRepository {
    override suspend fun fetchNotifications(limit: Int, offset: Int, dateFrom: String, dateTo: String): Any? =
        api.getNotificationList(limit, offset, dateFrom, dateTo)?.let(mapper::toEntity)

    override suspend fun markAsRead(id: String): Any? = api.getNotification(id)
}
