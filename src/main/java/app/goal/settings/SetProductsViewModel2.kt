/*
 * Base view model for multi-product goal selection. Subclasses supply rendering, reloading and
 * finishing. The base handles navigation and opening new products, and toggles checked flags in
 * both the shown and the pending product lists. Listening for opened products starts when the view
 * model is built.
 */
package app.goal.settings

import app.flow3.RendezvousFlowHolder
import app.goal.analytics.GoalSettingsAnalytics
import gi4.PririNixStrings
import app.util2.ListFormatter
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.pririnix.domain.interactor.GoalSettingsProductsInteractor
import ru.telvoro.pririnix.presentation.model.products.ProductModel
import ru.telvoro.pririnix.presentation.model.products.SetProductsState
import ru.telvoro.pririnix.presentation.model.products.SetProductsViewEvent
import ru.telvoro.pririnix.presentation.navigation.Router
import pririnix.mapper.ProductsMapper2

abstract class SetProductsViewModel2(
    private val resourceManager: ResourceManager,
    internal val router: Router,
    internal val settingsProductsInteractor: GoalSettingsProductsInteractor,
    private val settingsAnalyticsEventHandler: GoalSettingsAnalytics,
    internal val openProductsEventFlow: RendezvousFlowHolder,
    internal val mapper: ProductsMapper2
) : BaseViewModel<SetProductsState, SetProductsViewEvent>(SetProductsState.Loading) {

    companion object {
        /**
         * Flips checked on every item whose id matches the changed product and rewraps the list.
         * It passes the result to the callback and then returns it. Example: ids 1 and 2 with
         * checked false and true; toggling id 2 gives false and false.
         */
        fun toggleProductSelection(
            products: ListFormatter<ProductModel>,
            changedProduct: ProductModel,
            updateStateCallback: (ListFormatter<ProductModel>) -> Unit
        ): ListFormatter<ProductModel> =
            ListFormatter(
                products.map {
                    if (it.id == changedProduct.id)
                        it.copy(checked = it.checked.not())
                    else
                        it
                }
            )
                .also(updateStateCallback)
    }

    init {
        // The failure handler is empty, so an error while processing opened-product events is
        // dropped and does not change the state.
        launchCoroutine({}) {
            processOpenProductEvents()
        }
    }

    /**
     * Called with the full product list, both by the click handling here and by
     * OpenedProductCollector.
     */
    abstract fun renderProducts(changedProduct: List<ProductModel>)
    abstract fun retryLoad()
    abstract fun finishSelection()

    override fun perform(viewEvent: SetProductsViewEvent) {
        when (viewEvent) {
            SetProductsViewEvent.BackClick -> router.openGoalList()
            SetProductsViewEvent.RetryClick -> retryLoad()
            SetProductsViewEvent.OpenNewProductClick -> {
                settingsAnalyticsEventHandler.trackPickerInteraction("new_product", null)
                router.openProductFlow(
                    title = resourceManager.getString(PririNixStrings.pririnix_products_showcase_title),
                    flow = OpenProductFlow.MULTIPLE_PRODUCTS_GOAL
                )
            }
            SetProductsViewEvent.DoneClick -> finishSelection()
            is SetProductsViewEvent.ClickProduct -> {
                // Product clicks are handled only while Content is shown; in any other state this
                // cast throws.
                val state = stateData as SetProductsState.Content

                // The products callback first stores a copy with only products toggled, and the
                // pending callback renders the toggled pending list. This final assignment then
                // replaces both with a copy that has both lists toggled.
                stateData = state.copy(
                    products = toggleProductSelection(
                        products = state.products,
                        changedProduct = viewEvent.model,
                        updateStateCallback = {
                            stateData = state.copy(products = it)
                        }
                    ),
                    pendingProducts = toggleProductSelection(
                        products = state.pendingProducts,
                        changedProduct = viewEvent.model,
                        updateStateCallback = {
                            renderProducts(changedProduct = it)
                        }
                    )
                )
            }
        }
    }
}
