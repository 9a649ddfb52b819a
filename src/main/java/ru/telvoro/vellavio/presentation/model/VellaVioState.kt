/*
 * Screen state for VellaVio: loading, error, or content carrying both a display model and the raw
 * GalroDexInfoEntity.
 */
package ru.telvoro.vellavio.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.vellavio.domain.entity.GalroDexInfoEntity

@Stable
public sealed interface VellaVioState : CoreViewState {
    @Immutable
    public data class Content(
        val displayModel: VellaVioModel,
        val rawEntity: GalroDexInfoEntity,
    ) : VellaVioState

    public data object Error : VellaVioState

    public data object Loading : VellaVioState
}
