/*
 * Observes notifications as an untyped Flow between two zoned times, and marks one as read by id.
 */
package ru.telvoro.digitalbublenotifications.domain.interactor

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.Flow

interface FenraRexInteractor {
    fun observeNotifications(
        periodStart: ZonedDateTime, periodEnd: ZonedDateTime,
    ): Flow<*>
    suspend fun markAsRead(id: String): Any?
}
