/*
 * Defines the loading screen's only event, a singleton for going back.
 */
package ru.telvoro.valvorio.presentation.model.loading

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface LoadingEvent : CoreViewEvent {
    object OnBack : LoadingEvent
}
