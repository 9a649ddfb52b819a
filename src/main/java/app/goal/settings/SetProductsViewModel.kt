/*
 * Lets the user choose which products are linked to the existing goal identified by goalId.
 * Construction starts a load that builds content from the fetched products and the current
 * selection, and copies the product and pending lists into settingsProductsInteractor.
 * finishSelection compares the checked (id, type) pairs with the cached connected and pending
 * products: if they are unchanged it closes the flow, otherwise it shows loading, calls
 * editProducts and closes. renderProducts merges updated pending products into the products
 * already shown.
 */
package app.goal.settings

import app.util2.ListFormatter
import app.flow3.RendezvousFlowHolder
import app.goal.analytics.GoalSettingsAnalytics
import gi4.PririNixStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.pririnix.domain.interactor.GoalProductsInteractor
import ru.telvoro.pririnix.domain.interactor.GoalSettingsProductsInteractor
import ru.telvoro.pririnix.presentation.model.products.ProductModel
import ru.telvoro.pririnix.presentation.model.products.SetProductsState
import ru.telvoro.pririnix.presentation.model.products.SetProductsViewEvent
import ru.telvoro.pririnix.presentation.navigation.Router
import ru.telvoro.rcapitalstorefrontv2.presentation.mapper.ProductsMapper

class SetProductsViewModel(
    private val goalId: Long,
    private val router: Router,
    resourceManager: ResourceManager,
    openProductsEventFlow: RendezvousFlowHolder,
    settingsAnalyticsEventHandler: GoalSettingsAnalytics,
    private val goalProductsInteractor: GoalProductsInteractor,
    private val mapper: ProductsMapper,
    private val settingsProductsInteractor: GoalSettingsProductsInteractor,
) : BaseSetProductsViewModel(
    resourceManager = resourceManager,
    router = router,
    settingsProductsInteractor = settingsProductsInteractor,
    settingsAnalyticsEventHandler = settingsAnalyticsEventHandler,
    openProductsEventFlow = openProductsEventFlow,
    productsMapper = mapper
) {

    /**
     * The load starts at construction, so the first state is Loading.
     */
    init {
        retryLoad()
    }

    override fun retryLoad() {
        updateState { SetProductsState.Loading }
        launchCoroutine(
            onError = {
                updateState {
                    // A failed load still shows content, with empty lists, the error subtitle and
                    // isError set.
                    SetProductsState.Content(
                        title = resourceManager.getString(PririNixStrings.pririnix_select_products_screen_title),
                        products = ListFormatter(emptyList()),
                        pendingProducts = ListFormatter(emptyList()),
                        error = PririNixStrings.pririnix_settings_select_products_title_subtitle,
                        isError = true
                    )
                }
            }
        ) {
            val newContent = mapper.buildContent(
                productInfo = goalProductsInteractor.getProducts(fetch = true),
                targetName = null,
                selectedProducts = settingsProductsInteractor.getSelectedProducts(),
                selectedTargetName = null,
            )
            // Keeps the interactor's lists in step with the content about to be shown.
            settingsProductsInteractor.updateProducts(newContent.products)
            settingsProductsInteractor.setPendingProducts(newContent.pendingProducts)
            updateState { newContent }
        }
    }

    override fun finishSelection() {
        // Precondition: the state must be Content; a call while the state is Loading fails the
        // cast.
        val content = stateData as SetProductsState.Content
        // Comparing sets of (id, type) pairs ignores order and duplicates, so checking B then A
        // equals a cached {A, B}.
        val goals = content.products.filter { it.checked }.map { it.id to it.type }.toSet()
        val pendingGoals = content.pendingProducts
            .filter { it.checked }.map { it.id to it.type }.toSet()
        val productsEntity = goalProductsInteractor.getCachedProducts()
        // With no cached products both initial sets are null, which never equals a non-null set,
        // so the edit request is always sent.
        val initiallySelectedProducts = productsEntity?.products
            ?.filter { it.isConnected }
            ?.map { it.productId to it.productType }
            ?.toSet() to productsEntity?.pendingProducts?.map { it.pendingId to it.productType }?.toSet()
        val (initialProducts, initialPendingProducts) = initiallySelectedProducts

        if (goals == initialProducts && pendingGoals == initialPendingProducts) {
            router.closeFlow()
            return
        }
        // The loading flag is set before the request; onError clears it so the screen stays usable
        // for another try.
        stateData = (stateData as SetProductsState.Content).copy(isLoading = true)
        launchCoroutine(
            onError = {
                updateState { (stateData as SetProductsState.Content).copy(isLoading = false) }
            }
        ) {
            // The flow closes only after editProducts returns; on failure the screen stays open.
            settingsProductsInteractor.editProducts(goalId = goalId)
            router.closeFlow()
        }
    }

    override fun renderProducts(updatedPendingProducts: List<ProductModel>) {
        val oldProducts = (stateData as? SetProductsState.Content)?.products.orEmpty()

        // The merge keeps the products already shown and takes the pending list from the update.
        val newContent = mapper.mergeProducts(oldProducts, ListFormatter(updatedPendingProducts), true)
        settingsProductsInteractor.updateProducts(newContent.products)
        settingsProductsInteractor.setPendingProducts(newContent.pendingProducts)
        updateState { newContent }
    }

    /**
     * Adds nothing beyond the base class handling.
     */
    override fun handleViewEvent(viewEvent: SetProductsViewEvent) {
        super.handleViewEvent(viewEvent)
    }
}
