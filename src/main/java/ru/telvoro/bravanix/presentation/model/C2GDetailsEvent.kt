/*
 * The details screen's only view event is a close tap.
 */
package ru.telvoro.bravanix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface C2GDetailsEvent: CoreViewEvent {

    data object CloseClick: C2GDetailsEvent
}
