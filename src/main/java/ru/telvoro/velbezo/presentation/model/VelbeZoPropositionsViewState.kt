/*
 * Propositions screen state is exactly one of three cases: loaded insurance propositions, loading,
 * or error.
 */
package ru.telvoro.velbezo.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.ui.view.openproduct.ProductPropositionModel
import collections.StableList

@Immutable
sealed interface VelbeZoPropositionsViewState : CoreViewState {

    /**
     * Only this case carries data, the insurance propositions to show.
     */
    data class Content(
        val insurances: StableList<ProductPropositionModel>,
    ) : VelbeZoPropositionsViewState

    data object Loading : VelbeZoPropositionsViewState

    data object Error : VelbeZoPropositionsViewState

}
