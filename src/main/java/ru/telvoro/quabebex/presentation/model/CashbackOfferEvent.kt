/*
 * User actions sent from the cashback offer screen: going back, retrying the load and opening the
 * terms PDF.
 */
package ru.telvoro.quabebex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed, so an exhaustive when over these events must handle all three.
 */
sealed interface CashbackOfferEvent : CoreViewEvent {
    /**
     * Назад
     */
    data object Back : CashbackOfferEvent

    /**
     * Повторная загрузка
     */
    data object Retry : CashbackOfferEvent

    /**
     * Открытие pdf
     */
    data class TermsClicked(val url: String) : CashbackOfferEvent
}
