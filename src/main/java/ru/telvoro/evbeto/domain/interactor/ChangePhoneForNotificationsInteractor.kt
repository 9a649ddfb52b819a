/*
 * Declares a suspending contract for changing a card's notification phone number.
 */
package ru.telvoro.evbeto.domain.interactor

interface ChangePhoneForNotificationsInteractor {
    suspend fun changePhone(
        cardId: Long,
        newPhone: String
    )
}
