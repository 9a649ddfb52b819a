/*
 * Declares activating a subscription by product code and an insurance product card id.
 */
package ru.telvoro.galrodex.domain.usecase

interface GalroDexActivateUseCase {

    suspend fun activateSubscription(
        productCode: Int,
        insuranceProductCardId: String
    )
}
