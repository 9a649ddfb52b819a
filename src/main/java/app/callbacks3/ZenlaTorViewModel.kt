/*
 * Holds the state of a savings showcase screen and turns user events into navigation, analytics
 * and data reloads. On creation it loads the showcase behind a skeleton. It then keeps the product
 * list in step with a combined showcase-and-banner stream, reloads quietly when the currency
 * changes, and reports asset and goal updates to analytics. The latest showcase is kept in
 * showcaseEntity, which the event handlers read for balance info and toolbar state. Most handlers
 * cast stateData to ZenlaTorState.Content, so they expect content to be shown. The delta header
 * has its own load path through loadDelta and updateDelta.
 */
package app.callbacks3

import androidx.lifecycle.viewModelScope
import app.cardless.flow.SwitchingFlow
import app.chart.ResourceHolder
import app.chart.SavingsViewStateMapper
import app.connection.StringUtils
import app.util2.ListFormatter
import gartero.ui.util.ResultHolder
import java.time.LocalDate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.zenlator.BannerActions
import ru.telvoro.zenlator.ConfigActions
import ru.telvoro.zenlator.PririNixActions
import ru.telvoro.zenlator.SolsaLinActions
import ru.telvoro.zenlator.domain.entity.DeltaPeriodValue
import ru.telvoro.zenlator.domain.entity.ZenlaTorEntity
import ru.telvoro.zenlator.domain.interactor.CurrencyInteractor
import ru.telvoro.zenlator.domain.interactor.GhostBannerInteractor
import ru.telvoro.zenlator.domain.interactor.SavingShowcaseInteractor
import ru.telvoro.zenlator.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.zenlator.infrastructure.preferences.ZenlaTorPreferences
import ru.telvoro.zenlator.presentation.model.DeltaModel
import ru.telvoro.zenlator.presentation.model.GhostBannerProductCellId
import ru.telvoro.zenlator.presentation.model.SavingProductCellId
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent.BackClick
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent.CustomDeltaPeriodPicked
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent.DeltaClick
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent.DeltaPeriodClick
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent.FiltersTooltipClick
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent.HideProductClick
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent.OnBalanceActionBtnClick
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent.OnChartBarClick
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent.OnChartPeriodScrolled
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent.OnCreateAssetClick
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent.OnCurrencyChangeIconClick
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent.OnFeedbackClick
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent.OnNavBarChartPieClick
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent.OnOpenSavingProductClick
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent.OnProductItemClick
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent.OnTotalBalanceInfoClick
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent.RetryBalanceClick
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent.RetryClick
import ru.telvoro.zenlator.presentation.model.ZenlaTorState
import ru.telvoro.zenlator.presentation.model.TotalBalanceModel
import ru.telvoro.zenlator.presentation.navigation.ProductRouter
import ru.telvoro.zenlator.presentation.navigation.Router

/**
 * Dependencies are public vals, so helper classes such as ElbeVelCoroutine reach bannerActions and
 * the others through the view model.
 */
class ZenlaTorViewModel(
    val entryPoint: String,
    val router: Router,
    val productRouter: ProductRouter,
    val viewStateMapper: SavingsViewStateMapper,
    val analyticsEventHandler: AnalyticsEventHandler,
    val solsaLinActions: SolsaLinActions,
    val pririNixActions: PririNixActions,
    val savingShowcaseInteractor: SavingShowcaseInteractor,
    val currencyInteractor: CurrencyInteractor,
    val zenlaTorPrefs: ZenlaTorPreferences,
    val configActions: ConfigActions,
    val deltaInfoMapper: ResourceHolder,
    val notificationInteractor: NotificationInteractor,
    val resourceManager: ResourceManager,
    val ghostBannerInteractor: GhostBannerInteractor,
    val bannerActions: BannerActions,
) : BaseViewModel() {

    companion object {
        @JvmField
        val RUB_CURRENCY_IDS = setOf(Currency.Name.RUR.id, Currency.Name.RUB.id)
    }

    /**
     * Holds the last showcase received from either loadShowcase or the combined stream in init. It
     * is null until the first one arrives, and OnBalanceActionBtnClick does nothing while it is
     * null.
     */
    var showcaseEntity: ZenlaTorEntity? = null

    init {
        // The stream below only patches products into an existing Content state, so this load is
        // what first creates that state.
        loadShowcase(true)

        // combine emits once both sources have emitted, and again on each later emission of
        // either, pairing the latest showcase with the latest banner. While the state is not
        // Content, only showcaseEntity is updated. The empty catch ends the stream silently on any
        // error.
        savingShowcaseInteractor.getShowcase()
            .combine(SwitchingFlow(ghostBannerInteractor.getBanner(), 2)) { showcase, banner ->
                showcaseEntity = showcase
                (stateData as? ZenlaTorState.Content)?.let { content ->
                    stateData = content.copy(products = viewStateMapper.mapProducts(showcase, banner))
                }
            }
            .catch { }
            .launchIn(viewModelScope)

        solsaLinActions.observeAssets()
            .onEach {
                // Each asset update is reported as an initiate event. This collector and the
                // others stop when viewModelScope is cancelled.
                analyticsEventHandler.trackInitiate(it)
            }
            .launchIn(viewModelScope)

        pririNixActions.observeGoal()
            .onEach {
                analyticsEventHandler.trackClose(it)
            }
            .launchIn(viewModelScope)

        // The first emission is the current currency; only later changes trigger a reload
        currencyInteractor.getCurrencyState()
            .distinctUntilChanged()
            .drop(1)
            .onEach {
                // Reloads without the skeleton, so the current screen stays visible while data for
                // the new currency arrives.
                loadShowcase(false)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Hides the balance tooltip and records onboarding as shown. Requires stateData to be Content
     * with a TotalBalanceModel.Content balance; in any other state the casts throw
     * ClassCastException.
     */
    fun collapseBalance() {
        val content = stateData as ZenlaTorState.Content
        val header = content.header
        val balance = content.header.balance
        stateData = content.copy(
            header = header.copy(
                balance = (balance as TotalBalanceModel.Content).copy(isTooltipVisible = false)
            )
        )
        zenlaTorPrefs.markOnboardingShown()
    }

    /**
     * When showSkeleton is true, the screen is replaced by ZenlaTorState.Skeleton first. When it
     * is false, the current screen stays, as in the currency reload and RetryBalanceClick. The
     * first lambda sets ZenlaTorState.Error. The block takes one showcase with first(), stores it
     * and maps it to a whole new state.
     */
    fun loadShowcase(showSkeleton: Boolean) {
        if (showSkeleton) {
            updateState(ZenlaTorState.Skeleton)
        }

        launchCoroutine({
            updateState(ZenlaTorState.Error)
        }) {
            val showcase = savingShowcaseInteractor.getShowcase()
                .first()
            showcaseEntity = showcase
            updateState(viewStateMapper.mapState(showcase))
        }
    }

    /**
     * Captures the current delta, shows a placeholder and then fetches. The first lambda writes
     * the captured delta back. The block writes the fetched data after mapping it with
     * mapDeltaData. Requires Content state.
     */
    fun loadDelta(value: DeltaPeriodValue?, date: LocalDate?, currencyId: String?) {
        val delta = (stateData as ZenlaTorState.Content).header.delta

        // The placeholder is a ResultHolder around a successful null result, written before the
        // request starts.
        updateDelta(ResultHolder(Result.success(null)))
        launchCoroutine({
            updateDelta(delta)
        }) {
            val result = savingShowcaseInteractor.getDeltaData(value, date, currencyId)
            updateDelta(viewStateMapper.mapDeltaData(result))
        }
    }

    /**
     * Replaces only the delta in the header and keeps products and balance as they are; null
     * clears the delta.
     */
    fun updateDelta(value: SimpleLce<DeltaModel>?) {
        val content = stateData as ZenlaTorState.Content
        stateData = content.copy(header = content.header.copy(delta = value))
    }

    override fun perform(event: CoreViewEvent) {
        // Only ZenlaTorEvent is expected here; any other event fails the cast.
        handleEvent(event as ZenlaTorEvent)
    }

    fun handleEvent(viewEvent: ZenlaTorEvent) {
        when (viewEvent) {
            OnTotalBalanceInfoClick -> {
                // takeIf is called without a safe call, so StringUtils.hasText alone decides. Only
                // when it accepts the text is the search event tracked and the web view opened
                // with that text.
                showcaseEntity?.summary?.additionalInfo
                    .takeIf { StringUtils.hasText(it) }
                    ?.also { analyticsEventHandler.trackSearch() }
                    ?.let { router.openWebView(it) }
            }

            BackClick -> router.openSavings()

            OnChartPeriodScrolled -> analyticsEventHandler.trackError("scroll")

            is OnProductItemClick -> {
                // Saving cells are opened through productRouter after a refresh event is tracked.
                // Ghost banner cells run BannerActionLambda, with consumeErrorFallbackToLogs
                // passed next to it.
                when (val cellId = viewEvent.productId) {
                    is SavingProductCellId -> {
                        analyticsEventHandler.trackRefresh()
                        launchCoroutine {
                            productRouter.openProduct(cellId)
                        }
                    }

                    is GhostBannerProductCellId -> {
                        launchCoroutine(
                            ::consumeErrorFallbackToLogs,
                            BannerActionLambda(
                                viewModel = this,
                                brokerPositionBanner = cellId
                            )
                        )
                    }
                }
            }

            is HideProductClick -> {
                // Only ghost banner cells are handled here; any other cell id has no effect.
                when (val cellId = viewEvent.productId) {
                    is GhostBannerProductCellId -> {
                        // The banner action is launched and the cell is removed from local state
                        // straight away, without waiting for the coroutine.
                        launchCoroutine(
                            ::consumeErrorFallbackToLogs,
                            GhostBannerActionCoroutine(
                                viewModel = this,
                                cellId = cellId
                            )
                        )
                        val content = stateData as ZenlaTorState.Content
                        var products = content.products
                        // Drop ghost banner cells from the first product group
                        if (products.isNotEmpty() && products.first().items.isNotEmpty()) {
                            // Example: a first group of [ghost, savingA, savingB] becomes
                            // [savingA, savingB], and later groups stay as they are. With no
                            // groups or an empty first group, the same list is written back
                            // unchanged.
                            val model = products.first()
                            val items = model.items
                                .toMutableList()
                                .filter { it.cellId !is GhostBannerProductCellId }
                            val newProducts = products.toMutableList()
                            // Index 0 is replaced on a copy made by toMutableList, so the old
                            // products list is not changed in place.
                            newProducts[0] = model.copy(items = ListFormatter(items))
                            products = ListFormatter(newProducts)
                        }
                        stateData = content.copy(products = products)
                    }
                }
            }

            OnChartBarClick -> analyticsEventHandler.trackError("item_click")

            OnFeedbackClick -> router.openDeposit()

            OnOpenSavingProductClick -> {
                analyticsEventHandler.trackScreenView()
                router.openHome()
            }

            OnBalanceActionBtnClick -> {
                showcaseEntity?.let { entity ->
                    val hasErrors = entity.summary.hasErrors
                    // Example: one visible group holding one hidden item gives hasHidden = true,
                    // as does any group that is itself marked hidden.
                    val hasHidden = entity.groups
                        .any { group -> group.isHidden || group.items.any { it.isHidden } }
                    // collapseBalance runs before the toolbar update and also marks onboarding as
                    // shown. The toolbar's first argument is true only when the summary has no
                    // errors.
                    collapseBalance()
                    router.setToolbarState(!hasErrors, hasHidden)
                }
            }

            RetryClick -> loadShowcase(true)

            RetryBalanceClick -> {
                val content = stateData as ZenlaTorState.Content
                // Only the balance switches to Loading; the quiet reload below keeps the rest of
                // the screen in place.
                stateData = content.copy(header = content.header.copy(balance = TotalBalanceModel.Loading))
                loadShowcase(false)
            }

            is OnCreateAssetClick -> {
                router.goBack()
                analyticsEventHandler.trackSort()
            }

            OnNavBarChartPieClick -> router.openProfile()

            FiltersTooltipClick -> collapseBalance()

            DeltaClick -> {
                // The config flag gates both the navigation and the tracking. The tracked value is
                // null when no delta is present or its value() is null.
                if (configActions.isInsuranceEnabled()) {
                    router.openInfo()
                    analyticsEventHandler.trackAmount(
                        (stateData as ZenlaTorState.Content).header.delta?.value()?.deltaValue
                    )
                }
            }

            is DeltaPeriodClick -> {
                analyticsEventHandler.trackPeriodSelected(viewEvent.period)
                when (viewEvent.period) {
                    DeltaPeriodValue.CUSTOM -> {
                        val content = stateData as ZenlaTorState.Content
                        // The date picker opens only when the content has a start date.
                        content.startDate
                            ?.let {
                                router.openDatePeriod(it, content.endDate)
                            }
                    }

                    else -> {
                        // Preset periods load at once with no custom date and the current currency
                        // code.
                        loadDelta(
                            viewEvent.period,
                            null,
                            currencyInteractor.getCurrencyCode()
                        )
                    }
                }
            }

            is CustomDeltaPeriodPicked -> {
                router.openSettings()

                val startDate = viewEvent.startDate
                val content = stateData as ZenlaTorState.Content
                val period = DeltaPeriodValue.CUSTOM
                // The month count between the picked start date and the content's end date is
                // tracked before the CUSTOM delta load starts.
                analyticsEventHandler.trackPageScrolled(
                    viewStateMapper.countMonths(
                        period,
                        startDate,
                        content.endDate
                    )
                )
                loadDelta(period, startDate, currencyInteractor.getCurrencyCode())
            }

            OnCurrencyChangeIconClick -> {
                analyticsEventHandler.trackExpand()
                router.openSupport()
            }
        }
    }
}
