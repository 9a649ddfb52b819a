/*
 * Declares the contract for observing notification history as an untyped stream.
 */
package ru.telvoro.notificationhistoryv2.domain.interactor

import kotlinx.coroutines.flow.Flow

interface NotificationHistoryInteractor {
    fun observeNotifications(): Flow<*>
}
