/*
 * Clears the credit-card buy suggestion from a product list and records in preferences that it was
 * shown. The credit account cell is found by first card id, the suggestion key is stored with
 * today's date, and a new list is returned with that cell's end icon data set to null.
 */
package app.setup

import java.time.LocalDate
import ru.telvoro.mainv2.infrastructure.preferences.SuggestPreferences
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductCellItem
import ru.telvoro.mainv2.presentation.model.ProductId

class CreditCardSuggestionMarker(
    private val suggestPreferences: SuggestPreferences,
) {

    fun markCreditCardBought(
        currentProducts: List<ProductCellItem>,
        data: ProductId.SuggestEndIconData.CreditCardBuySomething,
    ): List<ProductCellItem> {
        // Throws IllegalArgumentException when no container cell holds a credit account with this
        // first card id; withIndex keeps the position used for the replacement below.
        val productCellItem = requireNotNull(
            currentProducts.withIndex().firstOrNull { (_, cellModel) ->
                cellModel is ProductCellContainerModel &&
                        cellModel.productId is ProductId.CreditAccount &&
                        cellModel.productId.firstCardId == data.firstCardId
            }
        )
        val key = suggestPreferences.getSuggestionTitle(data.firstCardId)
        suggestPreferences.setSuggestionKey(suggestionId = key)
        suggestPreferences.setSuggestionShownDate(key, LocalDate.now())
        // The input list is left as is; only the mutable copy gets the changed cell, at the same
        // index.
        return currentProducts.toMutableList().apply {
            this[productCellItem.index] =
                (productCellItem.value as ProductCellContainerModel).let {
                    it.copy(productId = (it.productId as ProductId.CreditAccount).copy(suggestEndIconData = null))
                }
        }
    }
}
