/*
 * Drives a card screen: on creation it loads the card through the interactor into screen state
 * and, separately, reads cached product values to send one analytics call. View events arrive
 * through perform, which casts them and hands them to handleViewEvent. There, each case either
 * navigates through the router or, for a web PIN change, sends an analytics call built from cached
 * values and then pops to the root. Every call works on the one cardId passed to the constructor.
 */
package calviria.presentation

import allproducts.ErrorLogConsumer
import app.albezo.ResourceManagerWrapper
import calviria.analytics.CalviRiaAnalyticsHandler
import kotlinx.coroutines.flow.firstOrNull
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.calviria.FeatureToggleActions
import ru.telvoro.calviria.MainProductsCacheActions
import ru.telvoro.calviria.domain.interactor.CalviRiaInteractor
import ru.telvoro.calviria.presentation.model.CalviRiaEvent
import ru.telvoro.calviria.presentation.model.CalviRiaState
import ru.telvoro.calviria.presentation.navigation.Router

/**
 * State starts as CalviRiaState.initial and is replaced only once the card has been fetched and
 * mapped.
 */
class CalviRiaViewModel(
    private val interactor: CalviRiaInteractor,
    private val router: Router,
    private val cardId: String,
    private val cardStateMapper: ResourceManagerWrapper,
    private val eventHandler: CalviRiaAnalyticsHandler,
    private val cacheActions: MainProductsCacheActions,
    private val featureToggleActions: FeatureToggleActions
) : BaseViewModel<CalviRiaState, CoreViewEvent>(CalviRiaState.initial) {

    init {
        // The card load and the analytics reads are launched as separate coroutines, so the state
        // update never waits on the cache flows.
        launchCoroutine {
            val card = interactor.getCard(cardId)
            updateState(cardStateMapper.map(card))
        }
        // The analytics event is sent only when every cached value is present
        launchCoroutine(ErrorLogConsumer) {
            val cardDetailsFlow = cacheActions.getProductDetails(cardId)
            val cardNumberFlow = cacheActions.getProductCache(cardId)
            val cardStatusFlow = cacheActions.getProductLimits(cardId)
            val mireLixFlow = cacheActions.getProductSummary(cardId)

            // Only the first emission of each flow is taken, one flow after another; an empty flow
            // or a null first value ends the coroutine silently.
            val details = cardDetailsFlow.firstOrNull() ?: return@launchCoroutine
            val cardNumber =
                cardNumberFlow.firstOrNull() ?: return@launchCoroutine
            val cardStatus =
                cardStatusFlow.firstOrNull() ?: return@launchCoroutine
            val mireLix =
                mireLixFlow.firstOrNull() ?: return@launchCoroutine

            // The details value is passed as allowWebPin and the limits value as status.
            eventHandler.trackError(
                cardId = cardId,
                mireLix = mireLix,
                status = cardStatus,
                cardNumber = cardNumber,
                allowWebPin = details
            )
        }
    }

    fun handleViewEvent(viewEvent: CalviRiaEvent) {
        when (viewEvent) {
            CalviRiaEvent.BackClick -> {
                router.navigateBack()
            }
            CalviRiaEvent.BlockClick -> {
                // The router receives the cardId to clear the stack to.
                router.navigateAndClear(cardId)
            }
            is CalviRiaEvent.WebPinChange -> {
                // fromBanner is read before launching so the coroutine captures this event's
                // value.
                val isFromBanner = viewEvent.fromBanner
                launchCoroutine(ErrorLogConsumer) {
                    val cardDetailsFlow = cacheActions.getProductDetails(cardId)
                    val cardNumberFlow = cacheActions.getProductCache(cardId)
                    val mireLixFlow = cacheActions.getProductLimits(cardId)
                    val details = cardDetailsFlow.firstOrNull() ?: return@launchCoroutine
                    val cardNumber =
                        cardNumberFlow.firstOrNull() ?: return@launchCoroutine
                    val mireLix =
                        mireLixFlow.firstOrNull() ?: return@launchCoroutine

                    eventHandler.trackTransaction(
                        cardId = cardId,
                        cardNumber = cardNumber,
                        mireLix = mireLix,
                        allowWebPin = details,
                        isFromBanner = isFromBanner
                    )
                }
                // Navigation happens right after the launch and does not wait for the cache reads
                // or trackTransaction to finish.
                router.popToRoot()
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Only CalviRiaEvent values may reach this; any other CoreViewEvent fails the cast.
        handleViewEvent(event as CalviRiaEvent)
    }
}
