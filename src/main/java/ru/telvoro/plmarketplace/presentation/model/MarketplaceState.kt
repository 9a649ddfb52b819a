/*
 * Screen states as CoreViewState: loading, an error with its type, or content, marked Immutable
 * for Compose.
 */
package ru.telvoro.plmarketplace.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class MarketplaceState : CoreViewState {
    data object Loading : MarketplaceState()
    data class Error(val type: MarketplaceErrorType) : MarketplaceState()
    data class Content(
        val title: String,
        val subtitle: String,
        val details: List<MarketplaceDetailsModel>,
        val button: MarketplaceButtonModel?,
        val footer: MarketplaceFooterModel?,
        val needToShowBin: Boolean,
    ) : MarketplaceState()
}
