/*
 * One event for invitations details: the main button was pressed.
 */
package ru.telvoro.mimemex.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface InvitationsDetailsEvent : CoreViewEvent {
    data object MainButtonClicked : InvitationsDetailsEvent
}
