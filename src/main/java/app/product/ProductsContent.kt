/*
 * Holds the loaded products screen state: the current filters, the strict filters flag and the
 * product models to show.
 */
package app.product

import app.util2.ListFormatter
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.rcapitalstorefrontv2.presentation.model.ProductModel
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsState

class ProductsContent(
    val filtersState: FiltersState,
    val isStrictFiltersSelected: Boolean,
    val productModels: List<ProductModel>
) : ProductsState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance never equals a ProductsContent.
        if (javaClass != other?.javaClass) return false

        other as ProductsContent

        if (filtersState != other.filtersState) return false
        if (isStrictFiltersSelected != other.isStrictFiltersSelected) return false
        if (productModels != other.productModels) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, combined with the usual 31 multiplier, so
     * equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = filtersState.hashCode()
        result = 31 * result + isStrictFiltersSelected.hashCode()
        result = 31 * result + productModels.hashCode()
        return result
    }

    override fun toString(): String {
        // The product list is printed through ListFormatter rather than the list's own toString.
        return "Content(filtersState=$filtersState, isStrictFiltersSelected=$isStrictFiltersSelected, productModels=${ListFormatter.format(productModels)})"
    }
}
