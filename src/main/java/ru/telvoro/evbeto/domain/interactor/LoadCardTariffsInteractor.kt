/*
 * Loads a card's notification tariffs and returns the outcome wrapped in a Kotlin Result.
 */
package ru.telvoro.evbeto.domain.interactor

import ru.telvoro.evbeto.presentation.model.NotificationsTariffsModel

interface LoadCardTariffsInteractor {
    suspend operator fun invoke(
        cardId: Long
    ): Result<NotificationsTariffsModel>
}
