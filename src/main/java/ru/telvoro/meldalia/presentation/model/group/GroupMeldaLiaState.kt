/*
 * Three mutually exclusive screen states: loading, error, or content holding the replenishment
 * groups to show.
 */
package ru.telvoro.meldalia.presentation.model.group

import androidx.compose.runtime.Immutable
import ru.telvoro.meldalia.domain.entity.GroupReplenishmentsEntity
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface GroupMeldaLiaState: CoreViewState {
    data object Loading: GroupMeldaLiaState
    data object Error: GroupMeldaLiaState
    /**
     * An empty list is still Content, distinct from Loading and Error.
     */
    data class Content(val groups: List<GroupReplenishmentsEntity.ReplenishmentGroupEntity>): GroupMeldaLiaState
}
