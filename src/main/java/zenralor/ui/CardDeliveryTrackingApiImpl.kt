/*
 * Connects card delivery tracking to Compose UI and to the tracking repository. Both composables
 * obtain a WidgetViewModel from the injected provider and render either a carousel or a form
 * inside a Vienna surface. processOrderStatuses re-saves the cards not yet completed successfully
 * and then applies the given status updates. cardsCount takes a non-suspending snapshot of the
 * repository's cached cards, and refresh clears the shared TrackingStateHolder state.
 */
package zenralor.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.zenralor.di.CardDeliveryWidgetViewModelProvider
import app.carddelivery4.WidgetViewModel
import app.carddelivery.ui.CardDeliveryCarousel
import app.carddelivery.ui.CardDeliveryForm
import app.ui.vienna.ViennaUiUtils
import ru.telvoro.carddeliverytracking.CardDeliveryTrackingApi
import ru.telvoro.carddeliverytracking.domain.entity.CompletionStatus
import ru.telvoro.carddeliverytracking.domain.entity.OrderStatusesEntity
import ru.telvoro.carddeliverytracking.domain.entity.StatusType
import ru.telvoro.carddeliverytracking.domain.repo.TrackingRepository

class CardDeliveryTrackingApiImpl(
    private val trackingRepository: TrackingRepository,
    private val cardDeliveryWidgetViewModelProvider: CardDeliveryWidgetViewModelProvider
) : CardDeliveryTrackingApi {

    @Composable
    override fun DisplayContent(modifier: Modifier, viewModelStoreOwner: ViewModelStoreOwner) {
        // Keyed on this, so the factory lambda is recreated only when this API instance changes;
        // viewModel calls it only when the store has no WidgetViewModel yet.
        val viewModelFactory: () -> WidgetViewModel = remember(this) {
            {
                cardDeliveryWidgetViewModelProvider.invoke()
            }
        }
        val viewModel: WidgetViewModel =
            viewModel(viewModelStoreOwner = viewModelStoreOwner) {
                viewModelFactory()
            }
        ViennaUiUtils.viennaSurface {
            CardDeliveryCarousel(viewModel, modifier)
        }
    }

    @Composable
    override fun DisplayBanner(modifier: Modifier) {
        val viewModelFactory: () -> WidgetViewModel = remember(this) {
            {
                cardDeliveryWidgetViewModelProvider.invoke()
            }
        }
        val viewModel: WidgetViewModel =
            viewModel {
                viewModelFactory()
            }
        ViennaUiUtils.viennaSurface {
            CardDeliveryForm(viewModel, modifier)
        }
    }

    override suspend fun processOrderStatuses(orders: List<OrderStatusesEntity>): Int {
        // Cards whose completion status is anything other than SUCCESFULLY are kept; for example,
        // 5 fetched with 2 successful leaves 3, which is also the return value.
        val notAckedCards = trackingRepository.fetchTrackingCards()
            .filter { it.completionStatus != CompletionStatus.SUCCESFULLY }
        trackingRepository.saveCards(notAckedCards)

        // Runs after saveCards, so the saved list reflects the filtering done before these
        // updates.
        trackingRepository.updateStatuses(orders)
        return notAckedCards.size
    }

    override fun refresh() {
        // Clears the stored tracking state
        TrackingStateHolder.state = null
    }

    override val cardsCount: Int
        get() {
            // Reads only the latest replayed emission; with no emission yet, cards is null and the
            // count is 0.
            val cards = trackingRepository.cardsFlow.replayCache.firstOrNull()
            var count = 0
            cards?.forEach { card ->
                if (card.status?.type == StatusType.READY_TO_RECEIVE) {
                    count = count.inc()
                }
            }
            return count
        }

}
