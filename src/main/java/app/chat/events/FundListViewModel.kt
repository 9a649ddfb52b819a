/*
 * Drives a fund list screen. On construction it publishes a success result holding null, then
 * launches a coroutine whose errors and invalid data go to one shared callback. showFunds turns a
 * list of funds into display items: it filters by the list type, then surrounds the funds with a
 * title, optional extras and trailing spacing. perform maps view events to fund details,
 * analytics, reloading, closing, a loading flag or re-rendering the stored funds.
 */
package app.chat.events

import coroutines.CoroutineErrorHandler
import app.chart.state.ErrorConsumerAdapter
import norleren.ui.NorlerenEventMapper
import fund.items.FundItem
import fund.items.FundShowAllItem
import fund.items.FundTitleItem
import ui.cells.LegalInfoButtonItem
import ui.cells.SingleItemType
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.dordelia.TorraVanActions
import ru.telvoro.dordelia.domain.repo.fund.FundsStorefrontRepository
import ru.telvoro.dordelia.infrastructure.analytics.FundStorefrontAmplitudeAnalytics
import ru.telvoro.dordelia.presentation.navigation.Router
import ru.telvoro.dordelia.presentation.ui.fund.InvestmentFundListType
import ru.telvoro.uiext.Spacing
import screenstate.ContentState
import gartero.ui.util.ResultHolder
import ui.spacing.VerticalSpaceItem
import app.coroutines2.MultiStateSuspendLambda
import viewmodelcallbacks.LoadErrorCallback

class FundListViewModel(
    private val fundListType: InvestmentFundListType,
    private val router: Router,
    private val fundsStorefrontRepository: FundsStorefrontRepository,
    private val torraVanActions: TorraVanActions,
    private val amplitudeAnalytics: FundStorefrontAmplitudeAnalytics,
) : BaseViewModel<ContentState, ViewEventBase>() {

    /**
     * Starts empty; the fourthEvent branch of perform re-renders whatever this holds.
     */
    var funds: List<Fund> = emptyList()

    init {
        // Loading begins as soon as the view model is built, with no event needed.
        loadFunds()
    }

    fun loadFunds() {
        // The state is set to a success holding null before the coroutine launches, so earlier
        // items are replaced at once.
        updateState(ContentState(ResultHolder(Result.success(null))))
        // The same callback handles both errors and invalid data
        val onError = LoadErrorCallback(this, 18)
        launchCoroutine(
            CoroutineErrorHandler(ErrorConsumerAdapter(2, onError), NorlerenEventMapper(17, onError)),
            MultiStateSuspendLambda(this, null, 26),
        )
    }

    override fun perform(viewEvent: ViewEventBase) {
        // Any event other than a fund click or the five constants reaches the else branch and
        // throws NoWhenBranchMatchedException.
        when (viewEvent) {
            is FundItemClickEvent -> torraVanActions.openFundDetails(viewEvent.fund)
            ViewEventConstants.secondEvent -> {
                // Only FirstBuyCatalog carries a source and an entry point; every other list type
                // sends null for both.
                val catalog = fundListType as? InvestmentFundListType.FirstBuyCatalog
                amplitudeAnalytics.trackEvent(
                    screenName = catalog?.source,
                    period = catalog?.entryPoint,
                )
            }
            // Re-renders the stored funds without the show-all item.
            ViewEventConstants.fourthEvent -> showFunds(funds, moreFlag = false)
            ViewEventConstants.firstEvent -> loadFunds()
            ViewEventConstants.thirdEvent -> router.close()
            ViewEventConstants.fifthEvent -> torraVanActions.setLoading(fundListType.openNewActivity)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun showFunds(itemList: List<Fund>, moreFlag: Boolean) {
        val filtered = with(fundListType) {
            // Only FundDetails filters: it drops funds whose id is in excludeIds, so ids 1, 2, 3
            // with excludeIds {2} keep 1 and 3.
            when (this) {
                is InvestmentFundListType.FundDetails -> itemList.filterNot { fund -> fund.id in excludeIds }
                is InvestmentFundListType.FirstBuyCatalog,
                is InvestmentFundListType.FirstBuyStorefront,
                is InvestmentFundListType.OfferCatalog -> itemList
            }
        }

        // An empty filtered list yields no items at all, not even the title or spacing, because
        // takeIf gives null and orEmpty turns that into an empty list.
        val fundItems = filtered.takeIf { it.isNotEmpty() }?.let {
            buildList {
                // Item order is fixed: title, funds, then the optional show-all, chat and legal
                // info items, then the S12 vertical space.
                add(FundTitleItem)
                addAll(filtered.map(::FundItem))
                if (moreFlag) add(FundShowAllItem)
                if (fundListType.showChat) add(SingleItemType)
                if (fundListType.showLegalInfo) add(LegalInfoButtonItem(null))
                add(VerticalSpaceItem(Spacing.S12))
            }
        }.orEmpty()

        // An empty item list is still published as a success, not as an error.
        updateStateFromIo(ContentState(ResultHolder(Result.success(fundItems))))
    }
}
