/*
 * Events the view sends for the personal data screen; field events carry a PersonalDataFieldType,
 * so one event class serves every field.
 */
package ru.telvoro.sybeza.presentation.model.personaldata

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class PersonalDataEvent : CoreViewEvent {
    data object Init : PersonalDataEvent()
    data object SetMiteBexPopoverShowed : PersonalDataEvent()
    data object ScanPassport : PersonalDataEvent()
    data class HasPreviousNameChecked(val newValue: Boolean) : PersonalDataEvent()
    data class ClearError(val fieldType: PersonalDataFieldType) : PersonalDataEvent()
    data class TextChanged(val fieldType: PersonalDataFieldType, val newValue: String) : PersonalDataEvent()
    data class Validate(val fieldType: PersonalDataFieldType) : PersonalDataEvent()
    /**
     * Holds a lambda so the handler can hide the keyboard itself; data class equality compares
     * that lambda by reference.
     */
    data class ContinueClick(val hideKeyboard: () -> Unit) : PersonalDataEvent()
}
