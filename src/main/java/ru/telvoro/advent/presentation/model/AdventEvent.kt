/*
 * User actions on the advent screen, sent as CoreViewEvent values. Actions without data are
 * singleton objects; the others carry a prize code, day or prize id.
 */
package ru.telvoro.advent.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface AdventEvent : CoreViewEvent {
    data object AllTipsClick : AdventEvent
    data object InfoClick : AdventEvent
    data object BackClick : AdventEvent
    data object TryAgainClick : AdventEvent
    data object BannerClick : AdventEvent
    data class CopyPrizeCode(val code: String) : AdventEvent
    /**
     * Accepts only a full day, so an empty placeholder cannot produce a click event.
     */
    data class DayClick(val day: AdventDayModel.FullDayModel) : AdventEvent
    data class OpenConditionsBottomSheet(val prizeId: Int) : AdventEvent
}
