/*
 * User actions from the promo screen, sent as view events: continue or back.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ThirdPersonPromoEvent : CoreViewEvent {

    data object ContinueClicked : ThirdPersonPromoEvent

    data object BackClicked : ThirdPersonPromoEvent
}
