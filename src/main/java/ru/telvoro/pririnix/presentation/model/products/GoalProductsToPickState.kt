/*
 * The goal product-picking screen is in exactly one of three states; only Content carries data, a
 * create-account title and products.
 */
package ru.telvoro.pririnix.presentation.model.products

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class GoalProductsToPickState : CoreViewState {
    @Immutable
    data object Error : GoalProductsToPickState()
    @Immutable
    data object Loading : GoalProductsToPickState()
    @Immutable
    data class Content(
        val createAccountTitle: String,
        val products: List<ProductModel>,
    ) : GoalProductsToPickState()
}
