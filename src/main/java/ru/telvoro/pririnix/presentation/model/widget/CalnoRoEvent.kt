/*
 * User and lifecycle events for one goal widget card; every case is a data object and carries no
 * payload.
 */
package ru.telvoro.pririnix.presentation.model.widget

import ru.telvoro.core.mvvm.CoreViewEvent

public sealed interface CalnoRoEvent : CoreViewEvent {
    public data object OnResumed : CalnoRoEvent

    public data object OnCardClick : CalnoRoEvent

    public data object OnSetupClick : CalnoRoEvent

    public data object RetryClick : CalnoRoEvent
}
