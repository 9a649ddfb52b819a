/*
 * Fetches the goal's products through the products interactor and turns them into screen state.
 * When the regular, pending and incompatible lists are all empty, the screen gets a predefined
 * transition. Otherwise each list is mapped to ProductModel rows. The mapped regular and pending
 * rows are pushed to the settings products interactor, and the resulting content then replaces the
 * state.
 */
package app.goal.settings

import app.cardcomponent.StateTransitionLambda
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.pririnix.presentation.model.products.ProductModel
import ru.telvoro.pririnix.presentation.model.products.SetProductsState
import ru.telvoro.uiext.NumberFormats
import gi4.PririNixStrings
import app.util2.ListFormatter

// Loads the goal's products and shows them, or the empty state when there are none.
class LoadProductsContinuation(private val presenter: SetProductsViewModel) {

    suspend fun invoke() {
        val interactor = presenter.settingsProductsInteractor
        val products = presenter.productsInteractor.loadGoalProducts(presenter.goalId)
        // The empty branch runs only when all three lists are empty, so a single pending product
        // is enough to build content.
        if (products.products.isEmpty() && products.pendingProducts.isEmpty() && products.incompatibleProducts.isEmpty()) {
            presenter.updateState(
                StateTransitionLambda(17),
            )
        } else {
            val mapper = presenter.productsMapper
            // Regular rows show the name, or an empty string when it is null, and the balance
            // formatted with the currency symbol to 2 decimals; their last flag comes from
            // isConnected.
            val mapped = products.products.map { product ->
                val symbol = Currency.Factory.create(product.currencyCode).symbol
                ProductModel(
                    product.productId, product.productType, null, product.name ?: "",
                    NumberFormats.formatAmount(symbol, product.balance, 2, false), null, true,
                    ViennaIconName(product.productLogo), product.isConnected,
                )
            }
            // Pending rows use the pending id. A localized opening-product title takes the slot
            // other rows use for the name, and the product name takes the balance slot; both
            // trailing flags are true.
            val mappedPending = products.pendingProducts.map { product ->
                ProductModel(
                    product.pendingId, product.productType, null,
                    mapper.context.getString(PririNixStrings.pririnix_set_products_opening_product_title),
                    product.name ?: "", null, true,
                    ViennaIconName(product.productLogo), true,
                )
            }
            // Incompatible rows also carry the goal formatted by the mapper, and unlike the other
            // rows they pass false for both boolean flags.
            val mappedIncompatible = products.incompatibleProducts.map { product ->
                val symbol = Currency.Factory.create(product.currencyCode).symbol
                ProductModel(
                    product.productId, product.productType, null, product.name ?: "",
                    NumberFormats.formatAmount(symbol, product.balance, 2, false),
                    mapper.formatGoal(product.goal, symbol), false,
                    ViennaIconName(product.productLogo), false,
                )
            }
            // The button starts enabled whenever any list has a product.
            val content = SetProductsState.Content(
                products = mapped, pendingProducts = mappedPending,
                incompatibleProducts = mappedIncompatible,
                isButtonEnabled = true,
            )
            // The interactor gets the rows before the state changes, so it holds the same lists
            // the screen is about to show.
            interactor.updateProducts(ListFormatter(content.products))
            interactor.setProducts(ListFormatter(content.pendingProducts))
            // Branch 1 changes nothing here, since ContentStateUpdate returns the content for
            // every branch.
            presenter.updateState(ContentStateUpdate(content, 1))
        }
    }
}
