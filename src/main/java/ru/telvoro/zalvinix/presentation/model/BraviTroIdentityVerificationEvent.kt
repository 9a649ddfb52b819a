/*
 * Closed set of two parameterless screen events, one for a button click and one for a back press.
 */
package ru.telvoro.zalvinix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BraviTroIdentityVerificationEvent : CoreViewEvent {
    data object OnEsiaButtonClicked : BraviTroIdentityVerificationEvent()

    data object OnBackButtonClicked : BraviTroIdentityVerificationEvent()
}
