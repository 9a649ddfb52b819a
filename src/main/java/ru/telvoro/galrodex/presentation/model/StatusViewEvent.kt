/*
 * The status screen's one event: the user tapped its done button.
 */
package ru.telvoro.galrodex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface StatusViewEvent : CoreViewEvent {
    data object DoneClicked : StatusViewEvent
}
