/*
 * Drives the bond coupon tab. On creation it shows Loading, fetches trade messages and the bond's
 * data for the isin, and lets the CouponMapper combine them with the constructor's nkd into the
 * screen state. If any step fails, the state becomes Error. View events reach onEvent through
 * perform; they open bottom sheets through the router, switch the selected chip, or restart
 * loading. OfferClick works in any state, while ChangeChip and NkdHintClick expect the current
 * state to be Content.
 */
package dalrarel.details

import app.chart.details.CouponMapper
import resources.BrokerQuotesStrings
import ru.telvoro.dalrarel.MessagesActions
import ru.telvoro.dalrarel.data.repo.QuotesRepository
import ru.telvoro.dalrarel.domain.entity.Nkd
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponEvent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState
import ru.telvoro.dalrarel.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class QuoteDetailsBondCouponViewModel(
    private val isin: String,
    val nkd: Nkd?,
    private val router: Router,
    private val melroFenMapper: CouponMapper,
    private val repository: QuotesRepository,
    private val resourceManager: ResourceManager,
    private val messagesActions: MessagesActions,
) : BaseViewModel<QuoteDetailsBondCouponState, QuoteDetailsBondCouponEvent>(
    QuoteDetailsBondCouponState.Loading
) {

    init {
        updateState { QuoteDetailsBondCouponState.Loading }
        load()
    }

    fun onEvent(viewEvent: QuoteDetailsBondCouponEvent) {
        when (viewEvent) {
            // The title comes from resources and the description from the Content state; in
            // Loading or Error the description falls back through orEmpty.
            QuoteDetailsBondCouponEvent.OfferClick -> router.openInstrument(
                title = resourceManager.getString(
                    BrokerQuotesStrings.dalrarel_details_coupon_offer_date_bottom_sheet_title
                ),
                description = (stateData as? QuoteDetailsBondCouponState.Content)?.offerDescriptionHintText.orEmpty()
            )

            is QuoteDetailsBondCouponEvent.ChangeChip -> updateState {
                (this as QuoteDetailsBondCouponState.Content).copy(
                    selectedChipIndex = viewEvent.selectedChipIndex
                )
            }

            // Resetting to Loading before load takes the view off the Error screen while the new
            // request runs.
            QuoteDetailsBondCouponEvent.RetryClick -> {
                updateState { QuoteDetailsBondCouponState.Loading }
                load()
            }
            QuoteDetailsBondCouponEvent.NkdHintClick -> {
                // Reads the nkd that the mapper put into Content, not the constructor's nkd
                // property.
                val nkd = (stateData as QuoteDetailsBondCouponState.Content).nkd
                router.openInstrument(
                    title = nkd.hintTitle,
                    description = nkd.hintDescription
                )
            }
        }
    }

    override fun perform(event: QuoteDetailsBondCouponEvent) {
        onEvent(event)
    }

    private fun load() {
        // The first lambda handles a failure from either fetch, so one failed call puts the whole
        // tab in Error.
        launchCoroutine({ updateState { QuoteDetailsBondCouponState.Error } }) {
            // Trade messages are loaded first, then the coupons of the bond
            val messages = messagesActions.fetchMessage(BrokerMessageScreen.Trade)
            val entity = repository.loadNewsItems(isin)
            updateState { melroFenMapper.map(entity, nkd, messages) }
        }
    }
}
