/*
 * Exposes an Int badge stream and a suspend call that fetches the count wrapped in Result.
 */
package ru.telvoro.cytelix.domain.interactor

import app.flow.Flow3

interface NotificationBadgeInteractor {

    val badgeFlow: Flow3<Int>

    suspend fun fetchBadgeCount(): Result<Int>

}
