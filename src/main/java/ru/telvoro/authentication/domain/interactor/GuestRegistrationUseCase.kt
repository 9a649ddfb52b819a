/*
 * Suspending contract that registers a guest from the given details, either directly or tied to a
 * supplied identifier string.
 */
package ru.telvoro.authentication.domain.interactor

import ru.telvoro.authentication.domain.entity.GuestRegistrationDetailsEntity

interface GuestRegistrationUseCase {

    suspend fun register(guestRegistrationDetails: GuestRegistrationDetailsEntity)

    suspend fun registerByIdentifier(
        identifier: String,
        guestRegistrationDetails: GuestRegistrationDetailsEntity
    )
}
