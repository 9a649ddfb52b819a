/*
 * Defines the events an error screen sends as CoreViewEvent values, one per action.
 */
package ru.telvoro.dalberel.presentation.model.errorscreen

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class StartErrorEvent : CoreViewEvent {
    data object ViewCreated : StartErrorEvent()
    /**
     * This is the only event with data, and source may be null.
     */
    data class TryAgainClick(val source: String?) : StartErrorEvent()
    data object SendEmailClick : StartErrorEvent()
    data object DeviceInfoClick : StartErrorEvent()
    data object CallPhoneClick : StartErrorEvent()
    data object BackClick : StartErrorEvent()
}
