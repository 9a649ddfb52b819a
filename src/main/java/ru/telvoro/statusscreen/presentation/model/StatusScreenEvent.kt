/*
 * Sealed set of user events for the status screen: a button click that carries its
 * UnknownStatusAction, or a back press.
 */
package ru.telvoro.statusscreen.presentation.model

import ru.telvoro.core.exception.UnknownStatusAction
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface StatusScreenEvent : CoreViewEvent {

    data class ButtonClicked(
        val action: UnknownStatusAction
    ) : StatusScreenEvent

    data object BackClicked : StatusScreenEvent
}
