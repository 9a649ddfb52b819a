/*
 * Drives the product storefront screen. At creation it shows Loading, loads the storefront from
 * the interactor, maps the result into rows of two cards and publishes either Content or the Error
 * storefront. perform handles navigation and retries the same load. It also checks card links with
 * the router and shows a top error notification when the check fails. The loaded flag links the
 * load path to onCleared, which sends a "closed" event only if no load completed.
 */
package tortelix.viewmodel

import app.notifications.core.showErrorTop
import renraria.RenraRiaHolder
import renraria.R
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.tortelix.ConfigActions
import ru.telvoro.tortelix.domain.interactor.RenraRiaInteractor
import ru.telvoro.tortelix.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.tortelix.presentation.model.RenraRiaEvent
import ru.telvoro.tortelix.presentation.model.RenraRiaState
import ru.telvoro.tortelix.presentation.navigation.Router
import renraria.mapper.ProductJobMapper
import vienna.R as ViennaR

/**
 *  Вью-модель экрана витрины продуктов
 */
class RenraRiaViewModel(
    private val router: Router,
    private val interactor: RenraRiaInteractor,
    private val mapper: ProductJobMapper,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager,
    internal val analytics: AmplitudeAnalyticsEventHandler,
    private val configActions: ConfigActions,
    internal val source: String?,
) : BaseViewModel<RenraRiaState, RenraRiaEvent>(
    initialState = RenraRiaState.Loading(
        isCustomTransition = configActions.isFeatureEnabled()
    ),
) {

    /** Флаг загрузки данных */
    internal var loaded: Boolean = false

    init {
        // Of the two blocks given to launchCoroutine, the first only sets the Error storefront and
        // the second performs the load; isCustomTransition is read from configActions again each
        // time a state is built.
        launchCoroutine({
            updateState {
                RenraRiaState.Content(
                    content = StorefrontContent.Error,
                    isCustomTransition = configActions.isFeatureEnabled(),
                )
            }
        }) {
            val products = interactor.loadStorefront()
            updateState {
                products.toState()
            }
            // Set only after the new state is published, so a load that never completed leaves
            // loaded false and onCleared reports the screen as closed.
            loaded = true
            analytics.trackEvent(
                key = "success",
                source = source,
            )
        }
    }

    /** Обработка событий UI */
    override fun perform(viewEvent: RenraRiaEvent) {
        when (viewEvent) {
            RenraRiaEvent.BackClick -> router.navigateBack()
            RenraRiaEvent.SearchClick -> router.onBackPressed()
            // Resets to Loading first so the previous Error is replaced, then repeats the same
            // load and success tracking as init; a change to one path should be mirrored in the
            // other.
            RenraRiaEvent.RetryClick -> {
                updateState {
                    RenraRiaState.Loading(
                        isCustomTransition = configActions.isFeatureEnabled()
                    )
                }
                launchCoroutine({
                    updateState {
                        RenraRiaState.Content(
                            content = StorefrontContent.Error,
                            isCustomTransition = configActions.isFeatureEnabled(),
                        )
                    }
                }) {
                    val products = interactor.loadStorefront()
                    updateState {
                        products.toState()
                    }
                    loaded = true
                    analytics.trackEvent(
                        key = "success",
                        source = source,
                    )
                }
            }

            is RenraRiaEvent.CardClick -> {
                // Removes existing notifications before the link check, so each click starts with
                // none shown.
                notificationInteractor.clearAll()
                val result = router.canNavigate(viewEvent.link)
                // When canNavigate returns false, the card-click error text is shown at the top
                // with the warning icon.
                if (!result) {
                    notificationInteractor.showErrorTop(
                        message = resourceManager.getString(
                            id = R.string.tortelix_error_card_click
                        ),
                        icon = Notification.Picture.Resource(ViennaR.drawable.vienna_icon_warning_ring)
                    )
                }
                // Tracked for every card click, whether or not the link check passed.
                analytics.trackCardClick(viewEvent.analytics)
            }
        }
    }

    /** Маппинг списка продуктов в состояние экрана */
    private fun List<Job>.toState(): RenraRiaState {

        val productList = mapper.map(this)

        // An empty mapped list is shown the same way as a failed load, with the Error storefront.
        val storefrontContent = if (productList.isEmpty()) {
            StorefrontContent.Error
        } else {
            // Splits the cards into rows of two: five products give [[1,2],[3,4],[5]], so the last
            // row may hold a single card.
            StorefrontContent.Content(productList.chunked(2))
        }

        val state = RenraRiaState.Content(
            content = storefrontContent,
            isCustomTransition = configActions.isFeatureEnabled(),
        )
        return state
    }

    override fun onCleared() {
        // Only a screen cleared before any successful load sends the closed event; the screen view
        // is tracked in both cases.
        if (!loaded) {
            analytics.trackEvent(
                key = "closed",
                source = source,
            )
        }
        analytics.trackScreenView()
        // Clears the component reference held by RenraRiaHolder's shared instance before the base
        // class finishes clearing.
        RenraRiaHolder.instance.renraRiaV2Component = null
        super.onCleared()
    }

    private companion object {
        const val DEFAULT_CODE = 0
    }
}
