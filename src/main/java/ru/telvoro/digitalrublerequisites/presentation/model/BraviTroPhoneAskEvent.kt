/*
 * Sealed events of the phone-ask view; the only listed one is a change-phone click.
 */
package ru.telvoro.digitalrublerequisites.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BraviTroPhoneAskEvent : CoreViewEvent {
    data object ChangePhoneClick : BraviTroPhoneAskEvent()
}
