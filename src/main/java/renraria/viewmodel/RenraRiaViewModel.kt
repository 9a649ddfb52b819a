/*
 * Drives the storefront screen. It starts in Loading, asks the repository for config and requests
 * the balance in a new coroutine if that fails. Separately, it subscribes to the product list
 * mapper and posts each list as a Result. Item clicks report product categories to analytics, open
 * their parsed deeplink and dismiss, while banner clicks only dismiss. The navigated flag, set on
 * successful navigation, decides in onCleared which closing analytics are sent, and onCleared
 * always nulls the shared RenraRiaHolder data.
 */
package renraria.viewmodel

import app.pellaza.PellaZaViewModelConfig
import app.pool.CacheValidityAuditor2
import app.pribebex.ProductListMapper
import app.renraria.RenraRiaHolder
import app.renraria.RenraRiaStrings
import java.util.Locale
import storefront4.RenraRiaRouter
import storefront.analytics.StorefrontAnalytics
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.core.exception.RaifIllegalDeeplinkException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.renraria.BalanceActions
import ru.telvoro.renraria.BannerActions
import ru.telvoro.renraria.DeeplinkActions
import ru.telvoro.renraria.domain.entity.ProductModelId
import ru.telvoro.renraria.domain.repo.RenraRiaRepository
import ru.telvoro.renraria.presentation.model.RenraRiaEvent
import ru.telvoro.renraria.presentation.model.RenraRiaState

class RenraRiaViewModel(
    viewModelConfig: PellaZaViewModelConfig,
    internal val repository: RenraRiaRepository,
    private val deeplinkActions: DeeplinkActions,
    private val router: RenraRiaRouter,
    private val amplitudeAnalyticsEventHandler: StorefrontAnalytics,
    private val bannerActions: BannerActions,
    internal val resourceManager: ResourceManager,
    private val balanceActions: BalanceActions,
    private val deeplinkHandler: CacheValidityAuditor2,
    productModelMapper: ProductListMapper,
    internal val source: String?
) : BaseViewModel<RenraRiaState, CoreViewEvent>(
    dispatchers = viewModelConfig.dispatchers,
    errorHandler = viewModelConfig.errorHandler
) {

    /**
     * Visible within the module. When true, onCleared skips the "closed" storefront event.
     */
    internal var isRetried: Boolean = false
    /**
     * Read in onCleared together with isRetried.
     */
    private var isReturning: Boolean = false
    /**
     * Set just before dismiss on a successful item click. When true, onCleared sends neither
     * closing event.
     */
    private var navigated: Boolean = false

    init {
        updateState(RenraRiaState.Loading)

        // If fetchConfig fails, the exception handler starts obtainBalance in a fresh coroutine
        // rather than in the failed one.
        launchCoroutine(
            exceptionHandler = {
                launchCoroutine {
                    balanceActions.obtainBalance()
                }
            },
            action = {
                repository.fetchConfig()
            }
        )

        launchCoroutine {
            // Runs alongside the config load. Each list the mapper delivers replaces the current
            // state with Result.
            productModelMapper.new { list ->
                updateState(RenraRiaState.Result(list))
            }
        }
    }

    /**
     * Handles PribeBexEvent
     */
    override fun perform(event: CoreViewEvent) {
        // Any event that is not a RenraRiaEvent makes this cast throw
        // ClassCastException.
        onViewEvent(event as RenraRiaEvent)
    }

    /**
     * Handles PribeBexEvent
     */
    fun onViewEvent(event: RenraRiaEvent) {
        when (event) {
            is RenraRiaEvent.ItemClick -> {
                val id = event.id
                // Only product categories are reported, with their code upper-cased in the root
                // locale, so "cards" becomes "CARDS" whatever the device locale.
                if (id is ProductModelId.ProductCategory) {
                    amplitudeAnalyticsEventHandler.actions.sendEvent(
                        "Product_Storefront_Opened",
                        mapOf("product_type" to id.code.uppercase(Locale.ROOT))
                    )
                }
                when (id) {
                    is ProductModelId.ProductCategory -> {
                        // If parsing or opening throws an illegal-deeplink exception, an error
                        // message is shown and the method returns, leaving navigated false and the
                        // screen open.
                        try {
                            deeplinkActions.openDeeplink(deeplinkHandler.parseDeeplink(id.link))
                        } catch (e: RaifIllegalDeeplinkException) {
                            val message = RenraRiaStrings.renraria_navigation_error_message
                            router.navigator.showMessage(
                                MessageBundle.Builder.error()
                                    .setMessageResId(message).build()
                            )
                            return
                        }
                        navigated = true

                        router.dismiss()
                    }
                    // Banner ids need no deeplink. They count as navigation and just close the
                    // screen.
                    ProductModelId.BannerLTop,
                    ProductModelId.BannerLMiddle -> {
                        navigated = true

                        router.dismiss()
                    }
                }
            }
            // Repeats the init load with the same balance fallback. The product list subscription
            // from init is not started again.
            RenraRiaEvent.RetryClick -> {
                updateState(state = RenraRiaState.Loading)
                launchCoroutine(
                    exceptionHandler = {
                        launchCoroutine {
                            balanceActions.obtainBalance()
                        }
                    },
                    action = {
                        repository.fetchConfig()
                    }
                )
            }
        }
    }

    /**
     * Clears the resources held by the view model
     */
    override fun onCleared() {
        // Both banner display points are reported on every clearing, before any analytics.
        bannerActions.onDisplayPoint(BannerDisplayPointEntity.PRODUCT_STOREFRONT_MIDDLE)
        bannerActions.onDisplayPoint(BannerDisplayPointEntity.PRODUCT_STOREFRONT_TOP)

        // Without navigation, "New_Storefront_Closed" is always sent, while the "closed"
        // storefront event also needs both isRetried and isReturning to be false.
        if (!navigated) {
            if (!isRetried && !isReturning) {
                amplitudeAnalyticsEventHandler.trackStorefrontOpened(state = "closed", source = source)
            }
            amplitudeAnalyticsEventHandler.actions.sendEvent("New_Storefront_Closed", emptyMap())
        }

        // Clear holder data
        RenraRiaHolder.data = null

        // The base cleanup runs last, after the holder data is nulled.
        super.onCleared()
    }
}
