package ru.telvoro.evbeto.domain.interactor

/**
 * Returns nothing, so a failed phone change surfaces only as an exception.
 */
interface ChangePhoneForNotificationsInteractor {
    suspend operator fun invoke(
        cardId: Long,
        newPhone: String
    )
}
