/*
 * Read-only form screen events for edit, confirm and retry loading. The interface is not sealed,
 * so a when over it needs an else branch.
 */
package ru.telvoro.lansaria.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface UneditableFormEvent : CoreViewEvent {
    object EditButtonClicked : UneditableFormEvent
    object EverythingCorrectButtonClicked : UneditableFormEvent
    object TryAgainToLoadForm : UneditableFormEvent
}
