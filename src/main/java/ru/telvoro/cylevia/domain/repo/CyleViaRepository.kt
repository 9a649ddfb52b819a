/*
 * Domain-side contract for deactivating a delivery by its id, as a suspending call.
 */
package ru.telvoro.cylevia.domain.repo

interface CyleViaRepository {
    suspend fun deactivateDelivery(deliveryId: Long)
}
