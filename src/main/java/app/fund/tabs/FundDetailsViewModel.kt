/*
 * Loads a fund's details as soon as it is created and keeps the result in the content field of
 * GarroNoState. The content moves through StateUpdater from empty success, to failure or
 * ContentData. perform turns view events into analytics calls and order-form navigation based on
 * the loaded details, a bottom overlay mode derived from the allowed order operations, and a named
 * timer.
 */
package app.fund.tabs

import app.dispatch9.CoroutinesDispatcherProvider
import app.errors.errorHandler
import app.fund.overlay.BottomOverlayMode
import app.timing.EventTimer
import gartero.ui.util.ResultHolder
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.FundOrderType
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.torravan.EvriLioActions
import ru.telvoro.torravan.domain.repo.fund.FundDetailsRepository
import ru.telvoro.torravan.infrastructure.analytics.FundAnalytics
import ru.telvoro.torravan.presentation.ui.fund.details.tab.FundParams

class FundDetailsViewModel(
    internal val params: FundParams,
    internal val repository: FundDetailsRepository,
    private val operationsActions: EvriLioActions,
    private val durationTimer: EventTimer,
    internal val amplitudeAnalytics: FundAnalytics,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : BaseViewModel<GarroNoState, BaseViewEvent>(
    initialState = GarroNoState(
        fundTitle = params.fundTitle.orEmpty(),
        fundSubtitle = params.fundSubtitle.orEmpty(),
        content = ResultHolder<ContentData>(Result.success(null))
    ),
    dispatcherProvider = dispatcherProvider
) {

    /**
     * Loading starts during construction, so the first state update happens before any event.
     */
    init {
        loadFundDetails()
    }

    /**
     * Reads the title from the current state on every call, so each event records the title as it
     * is at that moment.
     */
    private fun createAnalyticsData(orderType: FundOrderType): FundFormAnalyticsData {
        return FundFormAnalyticsData(
            orderType = orderType,
            fundTitle = stateData.fundTitle,
            fundSourceScreen = params.source
        )
    }

    private fun loadFundDetails() {
        // Resets content to an empty success before each load, which replaces any earlier failure
        // or data.
        updateState(StateUpdater(ResultHolder(Result.success(null))))
        // The same handler serves both general errors and invalid data
        val onError: (Throwable) -> Unit = {
            updateState(StateUpdater(ResultHolder(Result.failure(it))))
        }
        // The same handler gets failures from getFundOrderOperations and from getOrThrow, and
        // either one turns content into a failure.
        launchCoroutine(
            errorHandler(onError = onError, onInvalidData = onError),
        ) {
            val orderOperations = repository.getFundOrderOperations()
            val operations = repository.loadFundDetails(params.fundId).getOrThrow()
            // Tabs are always info then charts, and a kids tab is added third only when kids is
            // non-null.
            val tabs = ArrayList(
                buildList {
                    add(TabModel.infoTab(operations.info))
                    add(TabModel.chartsTab(params.linkId))
                    operations.kids?.let { kids ->
                        add(TabModel.kidsTab(kids))
                    }
                }
            )
            val contentData = ContentData(
                fundDetails = operations,
                tabs = tabs,
                bottomOverlayMode = when {
                    // Example: BUY and SELL gives FULL, BUY alone gives BUY_ONLY, and SELL alone
                    // or an empty list both give SELL_ONLY.
                    orderOperations.contains(FundDetailsEntity.OperationType.BUY) &&
                            orderOperations.contains(FundDetailsEntity.OperationType.SELL) -> {
                        BottomOverlayMode.FULL
                    }

                    orderOperations.contains(FundDetailsEntity.OperationType.BUY) -> {
                        BottomOverlayMode.BUY_ONLY
                    }

                    else -> {
                        BottomOverlayMode.SELL_ONLY
                    }
                }
            )
            updateState(StateUpdater(ResultHolder(Result.success(contentData))))
        }
    }

    override fun perform(viewEvent: BaseViewEvent) {
        when (viewEvent) {
            is BackEvent -> {
                // The !! throws if content holds no data, which is the case while loading or after
                // a failure.
                val fundDetails = stateData.content.data()!!.fundDetails
                amplitudeAnalytics.trackFundOrderStart(
                    fundId = fundDetails.id,
                    fundName = fundDetails.title,
                    fundIsFavorite = fundDetails.portfolio != null,
                )
                // BUY_NEW only for BUY_ONLY; FULL, SELL_ONLY and missing data all give BUY.
                val orderType = when (stateData.content.data()?.bottomOverlayMode) {
                    BottomOverlayMode.BUY_ONLY -> FundOrderType.BUY_NEW
                    else -> FundOrderType.BUY
                }
                amplitudeAnalytics.trackFundForm(
                    createAnalyticsData(
                        orderType = orderType
                    )
                )
                operationsActions.openFundOrderForm(
                    fsmInstrumentId = fundDetails.id,
                    linkId = params.linkId,
                    analyticsData = createAnalyticsData(
                        orderType = orderType
                    ),
                    shouldOpenEep =  !fundDetails.applicationRequired,
                    ignoreSuspension = fundDetails.ignoreFundSuspension.contains(FundDetailsEntity.OperationType.BUY)
                )
            }

            is RefreshEvent -> {
                // Needs loaded content, because of the !! below.
                amplitudeAnalytics.trackFundForm(createAnalyticsData(FundOrderType.SELL))
                operationsActions.trackFundFormOpened(
                    fundDetails = stateData.content.data()!!.fundDetails,
                    fundAnalyticsData = createAnalyticsData(FundOrderType.SELL)
                )
            }

            is SubmitEvent -> {
                // A load already in progress is not restarted, which keeps two loads from racing
                // to update content.
                if (!stateData.content.isLoading()) {
                    loadFundDetails()
                }
            }

            is RetryEvent -> {
                amplitudeAnalytics.trackFundForm(createAnalyticsData(FundOrderType.EXCHANGE))
                // Same !! rule: this throws if no details are loaded.
                operationsActions.openFundDetailsForm(stateData.content.data()!!.fundDetails, createAnalyticsData(FundOrderType.EXCHANGE))
            }

            is DetailsEvent -> {
                // The timer key is shared with DismissEvent, which stops the timer and reads the
                // duration.
                durationTimer.startTimer("broker_security_view")
            }

            is DismissEvent -> {
                durationTimer.stopTimer("broker_security_view")

                // The reported duration is read right after stopping the timer, under the same key
                // that DetailsEvent started.
                amplitudeAnalytics.trackFundOrder(
                    fundName = stateData.fundTitle,
                    source = params.source,
                    duration = durationTimer.getDurationSeconds("broker_security_view"),
                    orderType = when (stateData.content.data()?.bottomOverlayMode) {
                        BottomOverlayMode.BUY_ONLY -> FundOrderType.BUY_NEW
                        else -> FundOrderType.BUY
                    }
                )
            }
        }
    }
}
