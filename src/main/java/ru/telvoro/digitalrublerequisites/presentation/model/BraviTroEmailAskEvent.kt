/*
 * Sealed events of the email-ask view; the only listed one is a change-email click.
 */
package ru.telvoro.digitalrublerequisites.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BraviTroEmailAskEvent : CoreViewEvent {
    data object ChangeEmailClick : BraviTroEmailAskEvent()
}
