/*
 * Models the back and proceed clicks as a closed set of view events.
 */
package ru.telvoro.valnovia.presentation.model.complete

import ru.telvoro.core.mvvm.CoreViewEvent

public sealed interface CompleteDataViewEvent : CoreViewEvent {
    public data object BackClicked : CompleteDataViewEvent
    public data object ProceedClicked : CompleteDataViewEvent
}
