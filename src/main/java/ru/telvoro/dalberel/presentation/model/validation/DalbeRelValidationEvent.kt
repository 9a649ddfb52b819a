/*
 * Events the validation screen sends, going back or asking to call, neither carrying data.
 */
package ru.telvoro.dalberel.presentation.model.validation

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class DalbeRelValidationEvent : CoreViewEvent {
    data object BackClick : DalbeRelValidationEvent()
    data object CallClick : DalbeRelValidationEvent()
}
