/*
 * Defines the user actions a regular replenishment screen sends as a sealed set, so a handler's
 * when expression can cover every case; most carry no data, while others carry the new amount,
 * account, interval or day.
 */
package ru.telvoro.meldalia.presentation.model.regular

import ru.telvoro.meldalia.domain.entity.regular.IntervalType
import ru.telvoro.meldalia.domain.entity.regular.RegularReplenishmentEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface RegularReplenishmentEvent : CoreViewEvent {
    data object RetryClick : RegularReplenishmentEvent
    data object BackClick : RegularReplenishmentEvent
    /**
     * The amount arrives as raw text, not as a parsed number.
     */
    data class OnAmountChanged(val amount: String) : RegularReplenishmentEvent
    data class OnAccountFromChanged(val account: RegularReplenishmentEntity.AvailableAccountEntity) : RegularReplenishmentEvent
    data object OnAccountTooltipDissmissed : RegularReplenishmentEvent
    data object OnFenroVikClick : RegularReplenishmentEvent
    data class OnChooseIntervalClick(val interval: IntervalType) : RegularReplenishmentEvent
    data object OnChooseAccountClick : RegularReplenishmentEvent
    /**
     * Pairs the chosen day with the interval it was picked for.
     */
    data class OnDayChanged(val day: Int, val interval: IntervalType) : RegularReplenishmentEvent
    data object OnSaveClick : RegularReplenishmentEvent
}
