/*
 * Suspends to check access from one ID to another, returning an untyped, nullable result.
 */
package ru.telvoro.carddelivery.domain.repo

internal interface CheckAccessDeliveryPointsRepository {
    suspend fun checkAccess(fromId : String, toId : String): Any?
}
