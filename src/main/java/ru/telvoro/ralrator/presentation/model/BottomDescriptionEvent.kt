/*
 * Closed set of view events whose single case is the stateless singleton NextClickEvent.
 */
package ru.telvoro.ralrator.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BottomDescriptionEvent: CoreViewEvent {
    data object NextClickEvent: BottomDescriptionEvent()
}
