/*
 * Defines the fixed set of user actions a card promo screen can report, each as a stateless
 * singleton.
 */
package ru.telvoro.talsara.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed class CardPromoEvent : CoreViewEvent {
    data object BackClickEvent : CardPromoEvent()
    data object ApplicationStatusClickEvent : CardPromoEvent()
    data object OrderCardClickEvent : CardPromoEvent()
    data object AlreadyClientClickEvent : CardPromoEvent()
    data object OpenCardTermsEvent : CardPromoEvent()
    data object OpenValnoViaEvent : CardPromoEvent()
}
