/*
 * Drives a gift carousel shown only to premium segments. It loads the carousel gifts and,
 * separately, a main item, and merges both into one ContentState. Each step copies the current
 * ContentState rather than replacing it. Emissions from privilegesFlow clear and reload the main
 * item, while tasksFlow reloads it in place. Clicks read the gifts from ContentState for analytics
 * and route to home, the gift purchase screen or support.
 */
package app.privilege.gifts

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import torravio.QualeLixEventHandlerImpl
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.qualelix.domain.entity.CarouselGiftItemEntity
import ru.telvoro.qualelix.domain.interactor.QualeLixInteractor
import ru.telvoro.qualelix.presentation.model.CarouselEvent
import ru.telvoro.qualelix.presentation.model.CarouselState
import ru.telvoro.qualelix.presentation.model.GiftToBuyParams
import ru.telvoro.qualelix.presentation.navigation.Router
import collections.StableList
import tracking.segmentEntry

class CarouselViewModel @Inject constructor(
    private val entryPoint: String,
    private val interactor: QualeLixInteractor,
    private val router: Router,
    private val analytics: QualeLixEventHandlerImpl,
    clientManager: ClientManager,
) : BaseViewModel<CarouselState, CarouselEvent>(CarouselState.LoadingState) {

    private var loadingJob: Job? = null

    init {
        // For other segments nothing is started, so the state stays LoadingState and no flows are
        // collected.
        if (clientManager.segment.isPremium()) {
            // Launched with a first lambda that sets ErrorState; the job is kept in loadingJob.
            loadingJob = launchCoroutine({ updateState(CarouselState.ErrorState) }) {
                val carousel = interactor.loadCarousel()
                val giftsInfo = CarouselState.ContentState.GiftsInfoState(
                    mainItemTitle = carousel.title,
                    mainItemButtonText = carousel.buttonText,
                    gifts = StableList(carousel.gifts.orEmpty())
                )
                // If a main item already sits in a ContentState, copy keeps it and swaps only
                // giftsInfo; otherwise a fresh ContentState holds just the gifts.
                val contentState = stateData as? CarouselState.ContentState
                updateState(contentState?.copy(giftsInfo = giftsInfo) ?: CarouselState.ContentState(giftsInfo))
                interactor.setLoading(loading = true)
                // A null gift list counts as no ghost gift, so the flag is false.
                val isGhostGiftAvailable =
                    carousel.gifts?.any { gift -> gift.giftType == CarouselGiftItemEntity.CarouselGiftItemType.GHOST } ?: false
                analytics.tracker.sendEvent(
                    "Premium_Selectable_Privileges_View",
                    mapOf(
                        "entry_point" to analytics.entryPoint,
                        segmentEntry(analytics.segmentSource, "segment"),
                        "is_ghost_gift_available" to isGhostGiftAvailable
                    )
                )
            }
            // Runs beside the carousel load with an empty first lambda, so no ErrorState update is
            // attached to the main-item load.
            launchCoroutine({}) { loadCarouselCoroutine() }
            interactor.privilegesFlow.onEach {
                // Drop the main item and load it again
                (stateData as? CarouselState.ContentState)?.let { contentState ->
                    updateState(contentState.copy(contentState.giftsInfo, null))
                    launchCoroutine({}) { loadCarouselCoroutine() }
                }
            }.launchIn(viewModelScope)
            // Unlike privilegesFlow, this reloads the main item inside the collector without
            // clearing it, so emissions are handled one after another.
            interactor.tasksFlow.onEach {
                loadCarouselCoroutine()
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The first three branches hard cast stateData to ContentState, so in Loading or Error state a
     * click throws ClassCastException.
     */
    override fun perform(viewEvent: CarouselEvent) {
        when (viewEvent) {
            CarouselEvent.CarouselHeaderClick -> {
                val giftsInfo = (stateData as CarouselState.ContentState).giftsInfo
                analytics.trackQualeLixCarouselClick("title", giftsInfo.gifts, null)
                router.openHome()
            }
            CarouselEvent.CarouselMainItemClick -> {
                val giftsInfo = (stateData as CarouselState.ContentState).giftsInfo
                analytics.trackQualeLixCarouselClick("touchpoint", giftsInfo.gifts, null)
                router.openHome()
            }
            is CarouselEvent.CarouselItemClick -> {
                val currentState = stateData as CarouselState.ContentState
                val giftEntity = (viewEvent as CarouselEvent.CarouselItemClick).gift
                val giftsInfo = currentState.giftsInfo
                // BASE gifts open the purchase screen with entryPoint and the gift name; GHOST
                // gifts open support instead.
                when (giftEntity.giftType) {
                    CarouselGiftItemEntity.CarouselGiftItemType.BASE -> {
                        analytics.trackQualeLixCarouselClick("specific_gift", giftsInfo.gifts, giftEntity)
                        router.openGiftToBuy(GiftToBuyParams(entryPoint, giftEntity.name))
                    }
                    CarouselGiftItemEntity.CarouselGiftItemType.GHOST -> {
                        analytics.trackQualeLixCarouselClick("ghost_gift", giftsInfo.gifts, giftEntity)
                        router.openSupport()
                    }
                }
            }
        }
    }

    private suspend fun loadCarouselCoroutine() {
        val mainItem = interactor.loadMainItem()
        // If the carousel has not yet produced a ContentState, the loaded main item is dropped.
        val contentState = stateData as? CarouselState.ContentState ?: return
        updateState(contentState.copy(contentState.giftsInfo, mainItem))
    }
}
