/*
 * Defines the loading screen's only user event, a back press.
 */
package ru.telvoro.sylefen.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SyleFenLoadingEvent : CoreViewEvent {
    data object BackClicked: SyleFenLoadingEvent
}
