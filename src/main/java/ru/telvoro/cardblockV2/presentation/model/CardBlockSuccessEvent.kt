/*
 * Closed set of view events, each a CoreViewEvent, for a when over them to match exhaustively; two
 * carry a number string, the others are data-free singletons.
 */
package ru.telvoro.cardblockV2.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CardBlockSuccessEvent : CoreViewEvent {
    object OnBackClick : CardBlockSuccessEvent()
    /**
     * As a data class, two instances with the same number compare equal.
     */
    data class ToChatClick(val number: String) : CardBlockSuccessEvent()
    data class OnCallToBankClick(val number: String) : CardBlockSuccessEvent()
    object OnPelmeNiaClick : CardBlockSuccessEvent()
    object ToMainClick : CardBlockSuccessEvent()
    object ToProductsClick : CardBlockSuccessEvent()
    object ToCardsClick : CardBlockSuccessEvent()
}
