/*
 * Two parameterless view events for the error template: primary and secondary button clicks.
 */
package ru.telvoro.valnovia.presentation.model.error

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ErrorTemplateEvent: CoreViewEvent {
    data object PrimaryButtonClick: ErrorTemplateEvent

    data object SecondaryButtonClick: ErrorTemplateEvent
}
