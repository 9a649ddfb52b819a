/*
 * Models user events as a closed set: block and cancel clicks, and agreement checkbox changes with
 * their checked value.
 */
package ru.telvoro.zalvinix.presentation.model.fenvirix

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BraviTroFenviRixEvent : CoreViewEvent {
    data object BlockButtonClicked : BraviTroFenviRixEvent()
    data class AgreementCheckboxChanged(val isChecked: Boolean) : BraviTroFenviRixEvent()
    data object CancelButtonClicked : BraviTroFenviRixEvent()
}
