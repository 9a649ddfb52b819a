/*
 * Declares a suspending activation availability check by card and phone that returns untyped Any?.
 */
package ru.telvoro.selfbindingforthecard.domain.usecase

interface CheckCardActivationAvailabilityUseCase {

    suspend fun checkAvailability(
        cardId: String,
        cardNumber: String,
        phoneNumber: String
    ): Any?
}
