/*
 * Suspending check by card id and delivery point type code, whose result is untyped.
 */
package ru.telvoro.rennono.domain.repo

internal interface CheckAccessDeliveryPointsRepository {
    suspend fun checkAccess(
        cardId: String,
        deliveryPointTypeCode: String
    ): Any?
}
