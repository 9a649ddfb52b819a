/*
 * Immutable list-screen state holding a title, products with icon and selection flag, and an
 * optional button title.
 */
package ru.telvoro.meldalia.presentation.model.products

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class ProductsState(
    val title: String,
    val products: List<Product>,
    val buttonTitle: String? = null,
) : CoreViewState {

    @Immutable
    data class Product(
        val id: String,
        val type: String,
        val name: String,
        val icon: ViennaIconName,
        val isSelected: Boolean,
        val uifAccountNumber: String? = null,
    )
}
