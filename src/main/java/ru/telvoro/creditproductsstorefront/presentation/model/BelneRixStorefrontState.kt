/*
 * Models the storefront screen as loading or as showing product models; being sealed, both cases
 * can be matched exhaustively.
 */
package ru.telvoro.creditproductsstorefront.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed interface BelneRixStorefrontState : CoreViewState {
    data object Loading : BelneRixStorefrontState

    data class Content(
        val products: List<CreditProductModel>,
    ) : BelneRixStorefrontState
}
