/*
 * Holds the goal settings product lists as plain fields, each paired with a StateFlow that
 * publishes only checked items. Getters return the stored lists and observe methods return the
 * flows, and clear empties all four.
 */
package app.goal.impl

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.telvoro.pririnix.domain.interactor.GoalSettingsProductsInteractor
import ru.telvoro.pririnix.presentation.model.products.ProductModel

class GoalSettingsProductsInteractorImpl : GoalSettingsProductsInteractor {

    private var products = emptyList<ProductModel>()
    private var selectedProducts = emptyList<ProductModel>()
    private val productsState = MutableStateFlow(emptyList<ProductModel>())
    private val selectedState = MutableStateFlow(emptyList<ProductModel>())

    override fun getProducts(): List<ProductModel> {
        return products
    }

    override fun observeProducts(): StateFlow<List<ProductModel>> {
        return productsState.asStateFlow()
    }

    override fun getSelectedProducts(): List<ProductModel> {
        return selectedProducts
    }

    override fun observeSelectedProducts(): StateFlow<List<ProductModel>> {
        return selectedState.asStateFlow()
    }

    override fun setProducts(products: List<ProductModel>) {
        // Every given product is copied as checked, so the filter below keeps the whole list:
        // three products in give three selected out.
        selectedProducts = products.map { it.copy(checked = true) }
        selectedState.update {
            selectedProducts.filter { it.checked }
        }
    }

    override fun updateProducts(products: List<ProductModel>) {
        // The field keeps unchecked items too, so getProducts may return more than observeProducts
        // emits: with two of five checked, the getter returns five and the flow two.
        this.products = products
        productsState.update {
            products.filter { it.checked }
        }
    }

    override fun clear() {
        selectedState.update { emptyList() }
        productsState.update { emptyList() }
        products = emptyList()
        selectedProducts = emptyList()
    }
}
