/*
 * Sealed set of user events from the card close screen: a yes click or a no click.
 */
package ru.telvoro.garronia.presentation.model.closecard

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CardCloseEvent : CoreViewEvent {
    data object YesButtonClick : CardCloseEvent
    data object NoButtonClick : CardCloseEvent
}
