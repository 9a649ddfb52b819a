/*
 * Fetches notifications by offset, limit, sort and order, and marks one as read by id.
 */
package ru.telvoro.digitalbublenotifications.domain.repo

interface FenraRexRepository {
    suspend fun fetchNotifications(
        offset: Int,
        limit: Int,
        sort: String,
        order: String
    ): Any?

    suspend fun markAsRead(id: String): Any?
}
