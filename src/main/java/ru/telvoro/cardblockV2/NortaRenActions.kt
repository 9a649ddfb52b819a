package ru.telvoro.cardblockV2

import ru.telvoro.businessmodel.card.Card

/**
 * Opens the active installment operations screen, keyed only by the card.
 */
interface NortaRenActions {
    /**
     * С помощью данного метода происходит открытие экрана активных операций рассрочки
     *
     * @param card выбранная карта пользователем
     */
    fun blockInstallments(
        card: Card
    )
}
