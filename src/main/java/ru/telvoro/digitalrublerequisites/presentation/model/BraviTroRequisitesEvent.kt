/*
 * Lists requisites-screen actions as CoreViewEvent subclasses; the edit events carry the current
 * email or phone string, while the add, copy, view and back events carry no data.
 */
package ru.telvoro.digitalrublerequisites.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BraviTroRequisitesEvent : CoreViewEvent {

    data object BackEvent : BraviTroRequisitesEvent()

    data class EditEmailClick(val email: String) : BraviTroRequisitesEvent()

    data object AddEmailClick : BraviTroRequisitesEvent()

    data class EditPhoneClick(val phone: String) : BraviTroRequisitesEvent()

    data object AddPhoneClick : BraviTroRequisitesEvent()

    data object CopyAccountClick : BraviTroRequisitesEvent()

    data object ViewAddressClick : BraviTroRequisitesEvent()

    data object ViewPasswordClick : BraviTroRequisitesEvent()
}
