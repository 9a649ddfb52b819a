package ru.telvoro.tortezo.presentation.navigation

import ru.telvoro.businessmodel.card.CardNameType

/**
 * Callback receives the CardNameType chosen for the card (CardNameTypeHandler).
 */
interface DateSlotsNavigationHandler {
    /**
     * The result is nullable, so callers cannot rely on getting Unit back.
     */
    fun setOnDateSelected(onDateSelected: ((CardNameType) -> Unit)): Unit?
}
