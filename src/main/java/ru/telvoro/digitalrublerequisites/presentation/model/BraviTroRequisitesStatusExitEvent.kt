/*
 * Module-internal event set whose only member is the singleton BackClick.
 */
package ru.telvoro.digitalrublerequisites.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface BraviTroRequisitesStatusExitEvent : CoreViewEvent {

    data object BackClick : BraviTroRequisitesStatusExitEvent
}
