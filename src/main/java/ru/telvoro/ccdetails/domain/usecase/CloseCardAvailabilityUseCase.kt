package ru.telvoro.ccdetails.domain.usecase

import ru.telvoro.businessmodel.card.Card

/**
 * canCloseCard is synchronous and returns a non-null Boolean.
 */
interface CloseCardAvailabilityUseCase {
    /**
     * Возвращает флаг возможности закрытия карты
     */
    fun canCloseCard(card: Card): Boolean
}
