/*
 * Sealed events of the add-phone view: an add-phone button click and a back button click.
 */
package ru.telvoro.digitalrublerequisites.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BraviTroPhoneAddEvent : CoreViewEvent {
    data object AddPhoneButtonClick : BraviTroPhoneAddEvent()
    data object BackButtonClick : BraviTroPhoneAddEvent()
}
