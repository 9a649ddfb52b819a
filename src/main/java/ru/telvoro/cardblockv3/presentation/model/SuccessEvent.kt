/*
 * The two actions offered after success: choosing a card or finishing.
 */
package ru.telvoro.cardblockv3.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SuccessEvent : CoreViewEvent {
    data object OnChooseCard : SuccessEvent
    data object OnDoneClick : SuccessEvent
}
