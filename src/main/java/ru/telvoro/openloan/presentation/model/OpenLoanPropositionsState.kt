/*
 * Models the screen as exactly one of three states: loading, content or error, marked immutable
 * for Compose.
 */
package ru.telvoro.openloan.presentation.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.ui.view.openproduct.ProductPropositionModel

@Immutable
sealed interface OpenLoanPropositionsState : CoreViewState {

    data object Loading : OpenLoanPropositionsState

    data class Content(
        val isCreditScoreAvailable: Boolean,
        val items: List<ProductPropositionModel>,
    ) : OpenLoanPropositionsState

    /**
     * All three texts are string resource ids, and only buttonRes may be null.
     */
    data class Error(
        @StringRes val titleRes: Int,
        @StringRes val subtitleRes: Int,
        @StringRes val buttonRes: Int?,
    ) : OpenLoanPropositionsState
}
