/*
 * Defines the closed set of user actions the full card screen can emit; each action is a singleton
 * with no payload.
 */
package ru.telvoro.fennolia.presentation.model.screenerfullcard

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BrivoLioFullCardEvent : CoreViewEvent {
    data object BackClick : BrivoLioFullCardEvent()
    data object BuyClick : BrivoLioFullCardEvent()
    data object ProfitPercentHintCLick : BrivoLioFullCardEvent()
    data object CouponCalendarClick : BrivoLioFullCardEvent()
}
