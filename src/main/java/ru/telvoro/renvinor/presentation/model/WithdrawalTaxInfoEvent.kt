/*
 * Sealed set of view events for this screen; its only event is a bottom button click.
 */
package ru.telvoro.renvinor.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface WithdrawalTaxInfoEvent : CoreViewEvent {
    data object BottomButtonClick : WithdrawalTaxInfoEvent
}
