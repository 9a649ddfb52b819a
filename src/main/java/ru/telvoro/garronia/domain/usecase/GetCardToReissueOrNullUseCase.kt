/*
 * Suspending callable that turns a CardInfoEntity into a nullable, untyped result.
 */
package ru.telvoro.garronia.domain.usecase

import ru.telvoro.garronia.domain.entity.CardInfoEntity

interface GetCardToReissueOrNullUseCase {
    suspend operator fun invoke(cardInfo: CardInfoEntity): Any?
}
