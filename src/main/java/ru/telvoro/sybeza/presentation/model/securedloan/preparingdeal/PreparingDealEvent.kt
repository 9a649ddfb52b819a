/*
 * Closed set of view events for the preparing-deal screen; each is a payload-free singleton, so
 * handlers can match them exhaustively.
 */
package ru.telvoro.sybeza.presentation.model.securedloan.preparingdeal

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class PreparingDealEvent : CoreViewEvent {
    object BackClick : PreparingDealEvent()
    object ShowConditionsClick : PreparingDealEvent()
    object ShowStepInfoClick : PreparingDealEvent()
}
