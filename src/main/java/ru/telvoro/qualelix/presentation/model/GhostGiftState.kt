/*
 * Ghost gift screen states: loading, error, or content wrapping one GhostGiftEntity.
 */
package ru.telvoro.qualelix.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.qualelix.domain.entity.GhostGiftEntity

sealed interface GhostGiftState : CoreViewState {
    data object LoadingState : GhostGiftState

    data object ErrorState : GhostGiftState

    /**
     * Immutable lets Compose treat this state as stable.
     */
    @Immutable
    data class ContentState(val ghostGiftInfo: GhostGiftEntity) : GhostGiftState
}
