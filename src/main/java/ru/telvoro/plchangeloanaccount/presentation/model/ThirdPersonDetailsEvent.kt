/*
 * User actions on a third-person details form, as a sealed CoreViewEvent set so that a when over
 * them can be checked for exhaustiveness.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface ThirdPersonDetailsEvent : CoreViewEvent {
    data object CloseClicked : ThirdPersonDetailsEvent
    data object BackClicked : ThirdPersonDetailsEvent
    /**
     * Field-change events carry the raw entered string, and the birth date and passport series are
     * not parsed or validated here.
     */
    data class LastNameChanged(val value: String) : ThirdPersonDetailsEvent
    data class FirstNameChanged(val value: String) : ThirdPersonDetailsEvent
    data class MiddleNameChanged(val value: String) : ThirdPersonDetailsEvent
    data class BirthDateChanged(val value: String) : ThirdPersonDetailsEvent
    data class PassportSeriesChanged(val value: String) : ThirdPersonDetailsEvent
    data object ContinueClicked : ThirdPersonDetailsEvent
}
