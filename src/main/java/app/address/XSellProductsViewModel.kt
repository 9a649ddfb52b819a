/*
 * Shows cross-sell products for an order, lets the user toggle them, and submits the order with
 * the chosen ones. Construction loads the products from the repository into state, all unselected,
 * and sends a view event whose entry point depends on whether branchGeoPoint is set. Toggling
 * flips isSelected by name and reports only new selections. Proceed turns on the loader, builds a
 * DataForProductOrderModel from productOrderData plus the selected products fetched again from the
 * repository, and passes it to applicationPostingHandler. The branch choice decides the error
 * handler and the paperlessFlow value. While the loader is active, Proceed and Back are ignored.
 */
package app.address

import app.errors2.RmExceptionConsumer
import app.interactor.AnalyticsInteractorImpl
import app.mapper8.XSellProductMapper
import app.notifications.core.showErrorTopDefault
import app.order.repository.TalsaRaRepositoryImpl
import posting.ApplicationPostingHandlerImpl
import registration.RegistrationHandlerImpl
import app.resources11.StringResources
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel
import ru.telvoro.talsara.presentation.model.DataForProductOrderModel
import ru.telvoro.talsara.presentation.model.XSellProductModel
import ru.telvoro.talsara.presentation.model.event.XSellProductsEvent
import ru.telvoro.talsara.presentation.model.state.XSellProductsState
import ru.telvoro.talsara.presentation.navigation.Router

class XSellProductsViewModel(
    private val repository: TalsaRaRepositoryImpl,
    private val xSellProductMapper: XSellProductMapper,
    internal val router: Router,
    internal val productOrderData: DataForProductOrderModel,
    internal val branchGeoPoint: BranchGeoPointItemModel?,
    analyticsInteractor: AnalyticsInteractorImpl,
    internal val applicationPostingHandler: ApplicationPostingHandlerImpl,
    private val registrationHandler: RegistrationHandlerImpl,
    internal val resourceManager: ResourceManager,
    internal val notificationInteractor: NotificationInteractor
) : BaseViewModel<XSellProductsState, XSellProductsEvent>() {

    private val analyticsInteractor: AnalyticsInteractor = analyticsInteractor

    /**
     * Used for submissions with a branch. Both kinds of failure show the generic error and turn
     * the loader off so the user can retry.
     */
    private val errrorHandlingContext = RmExceptionConsumer(
        defaultThrowableCallback = {
            showErrorTopDefault(notificationInteractor, resourceManager.getString(StringResources.generic_error_msg))
            setLoaderActive(loaderActive = false)
        },
        exceptionCallback = {
            showErrorTopDefault(notificationInteractor, resourceManager.getString(StringResources.generic_error_msg))
            setLoaderActive(loaderActive = false)
        },
    )

    /**
     * Used for submissions without a branch, with the same effect as the handler above.
     */
    private val couriersErrrorHandlingContext: (Throwable) -> Unit = {
        showErrorTopDefault(notificationInteractor, resourceManager.getString(StringResources.generic_error_msg))
        setLoaderActive(loaderActive = false)
    }

    private val fallbackErrorHandlingContext = RmExceptionConsumer(
        defaultThrowableCallback = {
            setLoaderActive(loaderActive = false)
        },
        exceptionCallback = {
            setLoaderActive(loaderActive = false)
        },
    )

    /**
     * The product fetch is only launched here and may finish later. The analytics event is sent
     * immediately.
     */
    init {
        fetchXSellProducts()
        sendAddedProductsToAnalytics()
    }

    private fun sendAddedProductsToAnalytics() {
        // A missing branch point is reported as the courier entry point.
        val entryPoint = if (branchGeoPoint != null) {
            "offices"
        } else {
            "couriers"
        }
        analyticsInteractor.sendEvent(
            AnalyticsEvent.XSellEvent.VIEW_NATIVE_X_SELL,
            mapOf(
                "entry_point" to entryPoint
            )
        )
    }

    /**
     * On failure only the error banner is shown and the state is left as it was. On success the
     * state is rebuilt from the list alone, not copied, with every product unselected.
     */
    private fun fetchXSellProducts() {
        launchCoroutine({
            showErrorTopDefault(notificationInteractor, resourceManager.getString(StringResources.generic_error_msg))
        }) {
            repository.fetchXSellProducts().map { product ->
                XSellProductModel(
                    name = product.name,
                    type = product.type,
                    transliteration = product.transliteration,
                    isSelected = false
                )
            }.let { data ->
                updateState {
                    XSellProductsState(products = data)
                }
            }
        }
    }

    private fun sendSelectedProductToAnalytics(product: XSellProductModel?) {
        // A null product sends nothing.
        product?.let {
            analyticsInteractor.sendEvent(
                AnalyticsEvent.XSellEvent.PRODUCT_CLICK,
                mapOf(
                    "product_type" to product.type
                )
            )
        }
    }

    fun handleViewEvent(viewEvent: XSellProductsEvent) {
        when(viewEvent) {
            is XSellProductsEvent.OnProductClicked -> {
                val products = stateData.products
                // Matches by name, so with duplicate names only the first match is toggled.
                val toggleSelectedIndex = products.indexOfFirst { it.name == viewEvent.name }
                val toggleSelected = products[toggleSelectedIndex]
                val list = products.toMutableList()
                list[toggleSelectedIndex] = toggleSelected.copy(isSelected = !toggleSelected.isSelected)
                updateState {
                    copy(products = list)
                }
                // toggleSelected holds the value before the flip, so analytics fire only when a
                // product becomes selected. For example, false flips to true and the event is
                // sent.
                if (!toggleSelected.isSelected) {
                    sendSelectedProductToAnalytics(toggleSelected)
                }
            }
            is XSellProductsEvent.OnProceedBtnClicked -> {
                // The loader flag acts as a guard against submitting twice.
                if (stateData.isLoaderActive.not()) {
                    setLoaderActive(true)
                    // No branch point means a courier order, so containsOfficeOrder is false. The
                    // else branch passes true and uses the other error handler.
                    if (branchGeoPoint == null) {
                        launchCoroutine(couriersErrrorHandlingContext) {
                            buildProductOrderData(this@XSellProductsViewModel, false).let(
                                applicationPostingHandler::tryPostApplicationWithCourier
                            )
                        }
                    } else {
                        launchCoroutine(errrorHandlingContext) {
                            buildProductOrderData(this@XSellProductsViewModel, true).let {
                                applicationPostingHandler.tryPostApplicationWithCourier(it)
                            }
                        }
                    }
                }
            }
            is XSellProductsEvent.OnBackBtnClicked -> {
                // Back is ignored while a submission is in progress.
                if (stateData.isLoaderActive.not()) {
                    router.openStart()
                }
            }
        }
    }

    /**
     * Copies the current state, changing only the loader flag.
     */
    fun setLoaderActive(loaderActive: Boolean) {
        updateState {
            copy(
                isLoaderActive = loaderActive
            )
        }
    }

    override fun perform(event: XSellProductsEvent) {
        handleViewEvent(event)
    }

    internal companion object {
        private val INITIAL_INDEX = 0
        /**
         * Reads the names selected in the current state. With none selected it returns
         * productOrderData with only paperlessFlow adjusted. Otherwise it attaches the selected
         * products, fetched again, and applies the same paperlessFlow rule.
         */
        private suspend fun buildProductOrderData(
            viewModel: XSellProductsViewModel,
            containsOfficeOrder: Boolean
        ): DataForProductOrderModel {
            val viewState = viewModel.stateData
            val selectedXSellProductNames = viewState
                .products.filter { it.isSelected }
                .map { it.name }

            if (selectedXSellProductNames.isEmpty()) {
                return viewModel.productOrderData.copy(
                    paperlessFlow = if (containsOfficeOrder) "false" else viewModel.productOrderData.paperlessFlow
                )
            }

            // Products are fetched again and matched by name against the selection. For example,
            // if A is selected and the fetch returns A and B, only A is attached, using its
            // productName and optional credit card attributes.
            return viewModel.productOrderData.copy(
                xSellProducts = viewModel.repository.fetchXSellProducts()
                    .filter { selectedXSellProductNames.contains(it.name) }
                    .map { product ->
                        DataForProductOrderModel.XSellProductDataModel(
                            type = product.type,
                            name = product.productName,
                            creditCardData = product.creditCardAddAttribute?.let { creditCardData ->
                                DataForProductOrderModel.XSellProductDataModel.CreditCardData(
                                    lpc = creditCardData.lpc,
                                    gpc = creditCardData.gpc,
                                    currency = creditCardData.currency,
                                    paymentSystem = creditCardData.paymentSystem
                                )
                            }
                        )
                    }
            ).let {
                // For office orders paperlessFlow is forced to "false"; courier orders keep the
                // incoming value.
                it.copy(
                    paperlessFlow = if (containsOfficeOrder) "false" else it.paperlessFlow
                )
            }
        }
    }
}
