/*
 * User actions from the personal-info form, sent as view events: submit the three entered fields,
 * validate or edit one field, and go back.
 */
package ru.telvoro.belbevik.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class PersonalInfoEvent : CoreViewEvent {
    data class NextButtonClicked(
        val fio: String,
        val birthDate: String,
        val passport: String,
    ) : PersonalInfoEvent()
    /**
     * These are plain classes, so unlike NextButtonClicked, two instances with the same values are
     * not equal.
     */
    class ValidateEvent(val inputType: InputType, val value: String) : PersonalInfoEvent()
    class InputChangeEvent(val inputType: InputType, val value: String) : PersonalInfoEvent()
    data object BackClicked : PersonalInfoEvent()
}
