/*
 * Screen events for the group view model: resume, retry, and picking one replenishment group.
 */
package ru.telvoro.meldalia.presentation.model.group

import ru.telvoro.meldalia.domain.entity.GroupReplenishmentsEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface GroupMeldaLiaEvent: CoreViewEvent {
    data object OnResumed : GroupMeldaLiaEvent
    data object RetryClick: GroupMeldaLiaEvent
    /**
     * Carries the tapped group entity itself rather than an identifier.
     */
    data class ReplenishmentGroupClick(val group: GroupReplenishmentsEntity.ReplenishmentGroupEntity): GroupMeldaLiaEvent
}
