/*
 * Suspending storage contract that saves a notification entity and loads settings, returning
 * untyped nullable results.
 */
package ru.telvoro.ixvinor.domain.repo

import ru.telvoro.ixvinor.domain.entity.SubscriptionNotificationEntity

interface SubscriptionManagementRepository {
    suspend fun saveNotificationSettings(entity: SubscriptionNotificationEntity): Any?
    suspend fun loadNotificationSettings(): Any?
}
