/*
 * Drives the goal product picker: retryLoad fills the state, finishSelection checks the picks and
 * moves on, and the base class handles the remaining events. Loading prefers the lists already
 * held by settingsProductsInteractor. Only when both lists are empty does it fetch products, split
 * them by whether they already have a goal and store the new ones back. renderProducts and
 * finishSelection then work on the Content state that loading produced.
 */
package app.goal.settings

import app.goal.analytics.GoalSettingsAnalytics
import app.broker.notes.ErrorConsumer2
import app.flow3.RendezvousFlowHolder
import ru.telvoro.rcapitalstorefrontv2.presentation.mapper.ProductsMapper
import gi4.PririNixStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.pririnix.domain.interactor.GoalProductsInteractor
import ru.telvoro.pririnix.domain.interactor.GoalSettingsProductsInteractor
import ru.telvoro.pririnix.presentation.model.products.ProductModel
import ru.telvoro.pririnix.presentation.model.products.SetProductsState
import ru.telvoro.pririnix.presentation.model.products.SetProductsViewEvent
import ru.telvoro.pririnix.presentation.navigation.Router
import app.util2.ListFormatter

/**
 * resourceManager and openProductsEventFlow are not kept here; they are only passed to the base
 * class.
 */
class SetProductsViewModel3(
    resourceManager: ResourceManager,
    openProductsEventFlow: RendezvousFlowHolder,
    private val router: Router,
    private val goalProductsInteractor: GoalProductsInteractor,
    private val mapper: ProductsMapper,
    private val settingsProductsInteractor: GoalSettingsProductsInteractor,
    private val settingsAnalyticsEventHandler: GoalSettingsAnalytics,
) : BaseSetProductsViewModel(
    resourceManager,
    router,
    settingsProductsInteractor,
    settingsAnalyticsEventHandler,
    openProductsEventFlow,
    mapper,
) {

    init {
        retryLoad()
    }

    override fun retryLoad() {
        // Loading is posted synchronously before the coroutine starts; failures inside the
        // coroutine go to ErrorConsumer2 and skip the updateState calls below.
        updateState { SetProductsState.Loading }
        launchCoroutine(ErrorConsumer2(this, 25)) {
            val selectedProducts = settingsProductsInteractor.getSelectedProducts()
            val hiddenSelectedProducts = settingsProductsInteractor.getProducts()
            // Either non-empty list skips the fetch: zero selected products and two stored ones
            // still build content from the stored lists.
            if (selectedProducts.isNotEmpty() || hiddenSelectedProducts.isNotEmpty()) {
                val content = mapper.buildContent(
                    selectedProducts,
                    hiddenSelectedProducts,
                    false
                )
                updateState { content }
            } else {
                val products = goalProductsInteractor.setEditMode(false)
                if (products.isEmpty()) {
                    updateState { SetProductsState.Empty }
                } else {
                    // Read again after setEditMode instead of reusing hiddenSelectedProducts,
                    // which was empty when this branch was entered.
                    val hiddenProducts = settingsProductsInteractor.getProducts()
                    // Example: three products, one of them with a goal, give two selectable
                    // products and one existed product.
                    val newProducts = products.filter { it.goal == null }.map {
                        mapper.toProductModel(it)
                    }
                    val existedProducts = products.filter { it.goal != null }.map {
                        mapper.toProductModel(it)
                    }
                    val content = SetProductsState.Content(
                        products = newProducts,
                        pendingProducts = hiddenProducts,
                        existedProducts = existedProducts,
                        isLoading = false
                    )
                    // Only the goal-less products are saved back, wrapped in ListFormatter;
                    // existed products are not.
                    settingsProductsInteractor.updateProducts(ListFormatter(content.products))
                    updateState { content }
                }
            }
        }
    }

    override fun finishSelection() {
        // Precondition: the state is Content, otherwise the cast throws.
        val content = getStateData() as SetProductsState.Content
        // Example: two checked products and one checked pending product give size 3; a size of
        // zero shows the pick error instead.
        val size =
            (content.products.filter { it.checked } + content.pendingProducts.filter { it.checked }).count()
        if (size == 0) {
            router.openDateInput(PririNixStrings.pririnix_set_products_pick_error)
        } else {
            // Reports whether any pending products exist, checked or not.
            val isNewProducts = content.pendingProducts.isNotEmpty()
            settingsAnalyticsEventHandler.amplitudeActions.track(
                "SE_Goals_Account_Picker_Next_Tap",
                "accounts_count" to size,
                "added_new_products" to isNewProducts,
            )
            router.openContribution()
        }
    }

    override fun renderProducts(updatedPendingProducts: List<ProductModel>) {
        // States other than Content come back unchanged, so the new pending list is dropped.
        updateState { state ->
            when (state) {
                is SetProductsState.Content -> state.copy(pendingProducts = updatedPendingProducts)
                else -> state
            }
        }
    }

    override fun handleViewEvent(viewEvent: SetProductsViewEvent) {
        super.handleViewEvent(viewEvent)
        when (viewEvent) {
            is SetProductsViewEvent.Resumed -> settingsAnalyticsEventHandler.trackPickerView()
            else -> Unit
        }
    }
}
