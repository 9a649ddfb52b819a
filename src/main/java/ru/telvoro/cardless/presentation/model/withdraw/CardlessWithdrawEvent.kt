/*
 * Events the withdraw screen emits: navigation, the withdraw click, keypad digits and deletions,
 * and chip picks.
 */
package ru.telvoro.cardless.presentation.model.withdraw

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CardlessWithdrawEvent : CoreViewEvent {

    data object OpenSelectAccountScreenClick : CardlessWithdrawEvent

    data object WithdrawButtonClick : CardlessWithdrawEvent

    data object BackButtonClick : CardlessWithdrawEvent

    data object ClearInputClick : CardlessWithdrawEvent

    data object DeleteClick : CardlessWithdrawEvent

    /**
     * Carries one keypad digit as an Int; no range is enforced here.
     */
    data class NumClick(val num: Int) : CardlessWithdrawEvent

    data class ChipsClicked(val sum: String) : CardlessWithdrawEvent
}
