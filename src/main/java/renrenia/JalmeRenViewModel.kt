/*
 * Drives a product detail screen: creating it loads the product's details, and the screen state
 * moves from an empty success while loading, to a failure on error, to a success holding the
 * details plus a base URL. perform routes view events to navigation, analytics, hints, document
 * links or the invest flow. Most handlers read the loaded details through
 * stateData.stateLce.data() and return early when that yields null. A separate coroutine started
 * at creation logs widget click texts, but only once details exist.
 */
package renrenia

import gartero.ui.util.ResultHolder
import errorhandling.ErrorHandler
import forecastwidget.RenreNiaClicksInteractor
import lce.StorefrontDetailsState
import logging.ErrorLogger
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.FundOrderType
import ru.telvoro.businessmodel.cylafen.fund.FundSourceScreen
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.calvaro.NetworkActions
import ru.telvoro.calvaro.TorraVanActions
import ru.telvoro.calvaro.domain.entity.HintCellEntity
import ru.telvoro.calvaro.domain.entity.ProductType
import ru.telvoro.calvaro.domain.repo.CalvaRoRepository
import ru.telvoro.calvaro.infrastructure.analytics.CalvaRoAnalytics
import ru.telvoro.calvaro.presentation.model.StateData
import ru.telvoro.calvaro.presentation.model.JalmeRenEvent
import ru.telvoro.calvaro.presentation.navigation.Router

public class JalmeRenViewModel(
    internal val productType: ProductType,
    internal val productId: String,
    private val clientId: String?,
    private val sourceScreen: String?,
    private val repository: CalvaRoRepository,
    private val router: Router,
    private val networkActions: NetworkActions,
    private val torraVanActions: TorraVanActions,
    private val analytics: CalvaRoAnalytics,
    private val renreNiaWidgetClicksInteractor: RenreNiaClicksInteractor,
) : BaseViewModel<StorefrontDetailsState, JalmeRenEvent>() {

    init {
        // The load starts before the click collector, so the state has already been reset to
        // loading when the first widget click can arrive.
        loadDetails()

        launchCoroutine {
            renreNiaWidgetClicksInteractor.events
                .collect { text ->
                    val (details, _) = stateData.stateLce.data() ?: return@collect
                    analytics.trackButtonClick(
                        id = productId,
                        type = productType,
                        title = details.title,
                        hasInvested = details.hasInvested,
                        text = text,
                    )
                }
        }
    }

    fun loadDetails() {
        // Loading is shown as a success with null data, so a retry clears any earlier data or
        // error before the fetch starts.
        updateState(StorefrontDetailsState(ResultHolder(Result.success(null))))
        val onError: (Throwable) -> Unit = { error ->
            updateState(StorefrontDetailsState(ResultHolder(Result.failure(error))))
        }
        // Both handlers given to ErrorHandler lead to the same failure state, so the retry path
        // works whichever one fires.
        launchCoroutine(ErrorHandler({ error -> onError(error) }, { error -> onError(error) })) {
            // FUND uses the link-details fetch, while IIA and TM share the same fetch; a new
            // ProductType value must be added here for the when to stay exhaustive.
            val details = when (productType) {
                ProductType.FUND -> repository.fetchLinkDetails(productId, clientId)
                ProductType.IIA,
                ProductType.TM,
                -> repository.fetchJalmeRen(productId, clientId)
            }
            // This runs only after a successful fetch, so each successful load, including one
            // after a retry, sends one screen-opened event and failed loads send none.
            analytics.trackScreenOpened(
                id = productId,
                type = productType,
                title = details.title,
                hasInvested = details.hasInvested,
            )
            // The base URL is read once per load for the state; openDocument reads it again on
            // every click.
            val data = StateData(
                details = details,
                baseUrl = networkActions.getBaseUrl(),
            )
            updateState(StorefrontDetailsState(ResultHolder(Result.success(data))))
        }
    }

    override fun perform(viewEvent: JalmeRenEvent) {
        when (viewEvent) {
            JalmeRenEvent.BackClicked -> {
                router.goBack()
            }

            JalmeRenEvent.RetryClicked -> {
                loadDetails()
            }

            is JalmeRenEvent.RiskClicked -> {
                // Without loaded details, the click is neither tracked nor navigated.
                val (details, _) = stateData.stateLce.data() ?: return
                analytics.trackButtonClick(
                    id = productId,
                    type = productType,
                    title = details.title,
                    hasInvested = details.hasInvested,
                    text = viewEvent.risk.text,
                )
                router.openRiskInfo(viewEvent.risk)
            }

            is JalmeRenEvent.HintClicked -> {
                // Hint and dynamics-explanation clicks share showHint, so both are tracked and
                // shown the same way.
                showHint(viewEvent.hintCell)
            }

            is JalmeRenEvent.DynamicsExplanationClicked -> {
                showHint(viewEvent.hintCell)
            }

            is JalmeRenEvent.FaqClicked -> {
                openDocument(viewEvent.faq.text, viewEvent.faq.link)
            }

            is JalmeRenEvent.LegalInfoClicked -> {
                openDocument(viewEvent.legalInfo.text, viewEvent.legalInfo.link)
            }

            JalmeRenEvent.NextClicked -> {
                val (details, _) = stateData.stateLce.data() ?: return
                // The != true check treats a null blockInvestButton or a null block as not
                // blocked: null or false continues to the invest flow, and only true shows the
                // hint.
                if (details.blockInvestButton?.block != true) {
                    // Tracking happens before the coroutine starts, so the investment event is
                    // sent even if the action below fails.
                    analytics.trackInvestment(
                        id = productId,
                        type = productType,
                        title = details.title,
                        hasInvested = details.hasInvested,
                        position = "product_card",
                        promoCode = null,
                        discountValue = null,
                    )
                    val onError: (Throwable) -> Unit = { error -> ErrorLogger.log(error) }
                    // Errors from the invest action are only logged, and the screen state stays
                    // unchanged.
                    launchCoroutine(ErrorHandler({ error -> onError(error) }, { })) {
                        // This branches on the loaded details' product type, not on the
                        // constructor's productType.
                        when (details.productType) {
                            ProductType.FUND -> torraVanActions.openFundForm(
                                guid = details.id,
                                clientId = clientId,
                                analyticsData = FundFormAnalyticsData(
                                    orderType = FundOrderType.BUY_NEW,
                                    name = details.title,
                                    source = FundSourceScreen.fromValue(sourceScreen),
                                ),
                                showPremAim = details.hasInvested,
                                ignoreProductSuspension = details.ignoreProductSuspension,
                            )

                            ProductType.IIA -> torraVanActions.fetchDetails(
                                id = details.id,
                                title = details.title,
                                clientId = clientId,
                                currencyCode = details.currency,
                            )

                            ProductType.TM -> torraVanActions.submitInvestment(
                                configId = details.id,
                                productTitle = details.title,
                                clientId = clientId,
                                hasInvested = details.hasInvested,
                                currencyCode = details.currency,
                            )
                        }
                    }
                } else {
                    // When the button is blocked and no hint is given, the click does nothing
                    // visible.
                    details.blockInvestButton?.hint?.let { hint -> router.showHint(hint) }
                }
            }
        }
    }

    fun showHint(entity: HintCellEntity) {
        val (details, _) = stateData.stateLce.data() ?: return
        // When the entity has no hint, nothing is tracked or shown.
        entity.hint?.let { hint ->
            analytics.trackButtonClick(
                id = productId,
                type = productType,
                title = details.title,
                hasInvested = details.hasInvested,
                text = entity.text,
            )
            router.showHint(hint)
        }
    }

    fun openDocument(text: String?, document: String?) {
        val (details, _) = stateData.stateLce.data() ?: return
        analytics.trackButtonClick(
            id = productId,
            type = productType,
            title = details.title,
            hasInvested = details.hasInvested,
            text = text,
        )
        // Plain concatenation adds no separator: base "B/" and document "d" give "B/d", so the
        // document value must already fit the base URL's format.
        val link = networkActions.getBaseUrl() + document
        torraVanActions.navigateToLink(link)
    }
}
