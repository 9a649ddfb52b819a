/*
 * Describes the LeadGen view as exactly one of three states, so the screen shows loading, an
 * error, or the insurance details.
 */
package ru.telvoro.velbezo.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * State класс, представляющий view из LeadGen
 */
@Immutable
sealed interface VelbeZoLeadGenViewState : CoreViewState {

    /**
     * Loading and Error carry no data, so each is a single shared instance.
     */
    data object Loading    : VelbeZoLeadGenViewState
    data object Error      : VelbeZoLeadGenViewState
    data class Content(
        val insuranceDetails: VelbeZoDetailsModel,
        val selectedProgramIndex: Int,
    ) : VelbeZoLeadGenViewState
}
