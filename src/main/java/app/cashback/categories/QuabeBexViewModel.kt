/*
 * Drives the cashback categories screen: it loads all offers, builds category and popular-offer
 * models from the same entity list, and publishes them together as one Content state. On creation
 * it logs the entry trigger, starts loading, and may open an offer or priority offer passed in at
 * entry. User events become router calls, some preceded by an analytics event. Only one load runs
 * at a time, tracked through loadJob.
 */
package app.cashback.categories

import app.address2.MultiMapper
import extensions.isNotNullOrEmpty
import app.zalnelix.ErrorConsumer
import app.deeplink4.DeeplinkType
import app.delivery2.EntityMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.quabebex.domain.interactor.QuabeBexInteractor
import ru.telvoro.quabebex.infrastructure.analytics.RalveTorAnalyticsTracker
import ru.telvoro.quabebex.presentation.model.QuabeBexEvent
import ru.telvoro.quabebex.presentation.model.QuabeBexState
import ru.telvoro.quabebex.presentation.navigation.Router

/**
 * Source tag passed to the router for offers opened from the general list or from entry arguments.
 */
private const val OTHER_OFFER = "other"

/**
 * Source tag passed to the router for offers opened from the popular block.
 */
private const val POPULAR_OFFER = "popular"

class QuabeBexViewModel constructor(
    private val interactor: QuabeBexInteractor,
    private val categoriesUiMapper: MultiMapper,
    private val popularOffersMapper: EntityMapper,
    private val analyticsTracker: RalveTorAnalyticsTracker,
    private val router: Router,
    offerId: String?,
    priorityOfferId: String?,
    trigger: String?,
) : BaseViewModel<QuabeBexState, CoreViewEvent>(initialState = QuabeBexState.Loading) {

    /**
     * Holds the current load so that a new load can cancel it; it is null before the first load.
     */
    private var loadJob: Job? = null

    init {
        analyticsTracker.trackCategoryClick(trigger)
        // Loading starts before any entry navigation, so the list is already being fetched when
        // the user returns from the opened offer.
        loadOffers()
        // Сразу открываем акцию или категорию, переданные при входе на экран
        if (offerId.isNotNullOrEmpty()) {
            // The flag is true only when the trigger equals the deeplink type's value; a null
            // trigger gives false.
            router.openOfferWithFlag(requireNotNull(offerId), OTHER_OFFER, trigger == DeeplinkType.DEEPLINK.value)
        }
        if (priorityOfferId.isNotNullOrEmpty()) {
            // toLong throws NumberFormatException if the priority id is not a plain integer, for
            // example "12a".
            router.openPriorityOffer(requireNotNull(priorityOfferId).toLong())
        }
    }

    override fun perform(event: CoreViewEvent) = handleEvent(event as QuabeBexEvent)

    fun handleEvent(event: QuabeBexEvent) {
        when (event) {
            QuabeBexEvent.OnBackClick -> {
                router.navigateBack()
            }

            QuabeBexEvent.OnRetryClick -> {
                loadOffers()
            }

            QuabeBexEvent.OnCollectionsClick -> {
                analyticsTracker.trackRetryClick()
                router.closeFlow()
            }

            QuabeBexEvent.OnCategoriesClick -> {
                analyticsTracker.trackScreenOpened()
                router.closeFlow()
            }

            is QuabeBexEvent.OnWidgetCategoryClick -> {
                analyticsTracker.trackTermsClick(event.name)
                router.openPriorityOffer(event.id)
            }

            is QuabeBexEvent.OnCategoryClick -> {
                analyticsTracker.trackErrorShown(event.name)
                router.openPriorityOffer(event.id)
            }

            is QuabeBexEvent.OnOfferClick -> {
                // List offers always pass true as the flag, unlike the entry case above.
                router.openOfferWithFlag(event.offer.promotionId, OTHER_OFFER, true)
            }

            is QuabeBexEvent.OnPopularOfferClick -> {
                router.openOfferWithFlag(event.offer.promotionId, POPULAR_OFFER, true)
            }
        }
    }

    fun loadOffers() {
        // Loading is shown on every call, including retries, until the new result arrives.
        updateState(QuabeBexState.Loading)
        // Cancelling the earlier job keeps a slower, older response from overwriting the newer
        // state.
        loadJob?.cancel()
        loadJob = launchCoroutine(ErrorConsumer(this, 25)) {
            val model = interactor.getOffers().entities
            val categoriesModel = categoriesUiMapper.map(model)
            // The popular-offer mapping runs on the Default dispatcher, while the category mapping
            // runs in the coroutine's own context.
            val popularModel = withContext(Dispatchers.Default) {
                popularOffersMapper.map(model)
            }
            updateState(
                QuabeBexState.Content(offers = categoriesModel, popularOffers = popularModel)
            )
        }
    }
}
