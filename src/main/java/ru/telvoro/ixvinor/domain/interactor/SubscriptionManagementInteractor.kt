/*
 * Suspending contract to update notification settings and fetch them, with untyped nullable
 * results.
 */
package ru.telvoro.ixvinor.domain.interactor

import ru.telvoro.ixvinor.domain.entity.SubscriptionNotificationEntity

interface SubscriptionManagementInteractor {
    suspend fun updateSettings(entity: SubscriptionNotificationEntity): Any?
    suspend fun fetchSettings(): Any?
}
