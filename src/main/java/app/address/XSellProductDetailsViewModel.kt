/*
 * Shows the details of one cross-sell product and activates it. The init block turns the product's
 * benefits and optional terms into one item list, fills the initial state and records an open
 * event. perform then handles terms, activation and back taps. Activation sends data for the
 * application and navigates to the finish screen only when that request succeeds.
 */
package app.address

import dispute.survey.FieldOrderComparator
import app.errors2.RmExceptionConsumer
import app.interactor.AnalyticsInteractorImpl
import app.notifications.core.showErrorTopDefault
import app.order.repository.TalsaRaRepositoryImpl
import app.resources11.StringResources
import collections.StableList
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.DorriVanItemModel
import ru.telvoro.talsara.presentation.model.event.XSellProductDetailsEvent
import ru.telvoro.talsara.presentation.model.state.XSellProductDetailsState
import ru.telvoro.talsara.presentation.navigation.Router

class XSellProductDetailsViewModel(
    internal val notificationInteractor: NotificationInteractor,
    private val productDetails: DorriVanItemModel.ProductDetailsData,
    internal val resourceManager: ResourceManager,
    private val repository: TalsaRaRepositoryImpl,
    private val router: Router,
    private val applicationStatusData: ApplicationStatusResultEntity,
    analyticsInteractor: AnalyticsInteractorImpl
) : BaseViewModel<XSellProductDetailsState, XSellProductDetailsEvent>() {

    private val analytics: AnalyticsInteractor = analyticsInteractor

    init {
        // Benefits come first, ordered by FieldOrderComparator and keyed by their order value; the
        // terms item, when present, always ends the list under a fixed id.
        val list = buildList<XSellProductDetailsState.ProductDetailsItem> {
            addAll(
                productDetails.benefits.sortedWith(FieldOrderComparator(3)).map { benefit ->
                    XSellProductDetailsState.ProductDetailsItem.BenefitDescription(
                        benefit.order.toString(),
                        benefit
                    )
                }
            )

            if (productDetails.terms != null) {
                add(
                    XSellProductDetailsState.ProductDetailsItem.Terms(
                        "terms_item_id",
                        productDetails.terms.text
                    )
                )
            }
        }
        // The activate button's enabled flag is taken directly from the product data.
        updateState(
            XSellProductDetailsState(
                productDetails.title,
                productDetails.subtitle,
                productDetails.pictureUrl,
                StableList(list),
                productDetails.activate.isEnabled,
                false,
                false,
                null
            )
        )
        analytics.trackScreenEvent(
            AnalyticsEvent.XSellCatalogEvent.X_SELL_CATALOG_PRODUCT_OPEN,
            mapOf(
                "product" to productDetails.productNameForAnalytics,
            )
        )
    }

    /**
     * Declared after init, so it is still uninitialized while init runs and must not be used
     * there; both handlers show the same generic error message.
     */
    private val errorConsumer = RmExceptionConsumer(
        { _ -> notificationInteractor.showErrorTopDefault(resourceManager.getString(StringResources.generic_error_msg)) },
        { _ -> notificationInteractor.showErrorTopDefault(resourceManager.getString(StringResources.generic_error_msg)) }
    )

    override fun perform(viewEvent: XSellProductDetailsEvent) {
        when (viewEvent) {
            // Does nothing unless the product has terms with a URL.
            XSellProductDetailsEvent.TermsClick -> productDetails.terms?.url?.let { router.openByMessage(it) }

            XSellProductDetailsEvent.ActivateClick -> {
                // The activation event is tracked only when a send value exists, but the request
                // below runs either way.
                productDetails.activate.send?.let { url ->
                    analytics.trackScreenEvent(
                        AnalyticsEvent.XSellCatalogEvent.X_SELL_CATALOG_PRODUCT_ACTIVATE,
                        mapOf(
                            "product" to url,
                            "button" to "Подключить"
                        )
                    )
                }

                // Navigation to the finish screen happens only if the request returns without
                // throwing; any failure goes to errorConsumer and the user stays on this screen.
                launchCoroutine(errorConsumer) {
                    repository.sendDataForXSellProducts(applicationStatusData.applicationId)
                    router.xSellProductsGoToFinish(productDetails)
                }
            }

            XSellProductDetailsEvent.BackClick -> router.openStart()
        }
    }
}
