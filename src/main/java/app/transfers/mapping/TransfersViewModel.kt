/*
 * Drives the transfers screen. On construction it opens performance spans, reports the screen as
 * opened, launches one coroutine per loading or collecting task and then handles any deeplink it
 * was given. Each task is a suspend block run through launchCoroutine, most paired with an error
 * consumer, and those blocks reach back into this view model for its repositories, interactor,
 * config and shared flows. UI events arrive through perform or handleEvent and become navigation,
 * state updates, new launches or span changes. onCleared reloads banners and clears a static cache
 * before the base class cleanup.
 */
package app.transfers.mapping

import app.mitetec.MireLixRepository2
import app.mitetec.TransfersStrings
import app.flow.FlowUtils
import app.bridge4.DependencyBridge
import app.continuations.ErrorFilterConsumer
import app.lambdas4.MultiLambda
import app.personinfo.mapping.ScreenModelMapper
import app.state5.SwitchedSuspendLambda
import broker.ErrorLogConsumer
import broker.ui.ResourceHelper
import accruals.subscription.StateTransformer
import telemetry2.SpanPerformanceSender
import telemetry2.SpanPerformanceSenderImpl
import telemetry2.TransferSpan
import transfers.routing.DestinationRouterImpl
import transfers.routing.GlobalRouter
import ru.telvoro.businessmodel.telemetry.withSpan
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.transfersv2.AmplitudeActions
import ru.telvoro.transfersv2.BannersActions
import ru.telvoro.transfersv2.ConfigActions
import ru.telvoro.transfersv2.DeeplinkActions
import ru.telvoro.transfersv2.BraleLorActions
import ru.telvoro.transfersv2.domain.entity.DeeplinkParamsEntity
import ru.telvoro.transfersv2.domain.entity.DestinationId
import ru.telvoro.transfersv2.domain.interactor.TransfersInteractor
import ru.telvoro.transfersv2.domain.repo.TransfersRepository
import ru.telvoro.transfersv2.domain.repo.TransfersRepositoryV2
import ru.telvoro.transfersv2.infrastructure.preferences.TransfersCalloutPreferences
import ru.telvoro.transfersv2.presentation.model.TransfersEvent

class TransfersViewModel(
    internal val router: GlobalRouter,
    destinationRouter: DestinationRouterImpl,
    amplitudeAnalyticsEventHandler: DependencyBridge,
    braleLorActions: BraleLorActions,
    internal val transfersInteractor: TransfersInteractor,
    internal val transfersRepository: TransfersRepository,
    internal val transfersRepositoryV2: TransfersRepositoryV2,
    private val transfersUiMapper: ScreenModelMapper,
    private val paymentCategoryUiMapper: ResourceHelper,
    internal val configActions: ConfigActions,
    deeplinkParams: DeeplinkParamsEntity?,
    private val bannersActions: BannersActions,
    private val performanceSender: SpanPerformanceSender,
    private val deeplinkActions: DeeplinkActions,
    private val transfersCalloutPreferences: TransfersCalloutPreferences
) : TransfersBaseViewModel(braleLorActions, destinationRouter) {

    /**
     * Returned by getEntryPoint as this screen's entry point name.
     */
    private val screenName = "transfer_screen"

    /**
     * Target of ReloadCollector.collectReload when called with reset true; startupFlow below gets
     * the call with reset false.
     */
    internal val reloadFlow = FlowUtils.createSharedFlow(0, 0, null, 7)
    internal val startupFlow = FlowUtils.createSharedFlow(1, 0, null, 6)

    init {
        // The cast requires the injected sender to be SpanPerformanceSenderImpl, or construction
        // throws ClassCastException. The render span is started only when the screen is not
        // already marked as showing.
        if (!(performanceSender as SpanPerformanceSenderImpl).isShowingTransfersScreen) {
            performanceSender.startChildSpan(TransferSpan.TransfersScreenRender, null)
        }
        (amplitudeAnalyticsEventHandler.actions as AmplitudeActions).sendScreenOpened()
        // InitialState is opened under TransfersScreenRender, so the parent span from the check
        // above is started first.
        performanceSender.withSpan(
            TransferSpan.InitialState,
            TransferSpan.TransfersScreenRender,
            block = MultiLambda(this, 3))
        // Every collector and loader is launched before consumeDeeplink runs, so any startup
        // navigation happens after the background work has been started.
        collectReload()
        loadStartupData()
        loadSuggestions()
        collectStartupDeeplinks()
        collectStartupData()
        collectSuggestionsState()
        consumeDeeplink(deeplinkParams)
    }

    private fun collectReload() {
        // The error consumer is built with this view model and an index; handleEvent reuses the
        // same pairing for ForceRefresh.
        launchCoroutine(
            CoroutineErrorConsumer(this, 0),
            ReloadCollector(
                this))
    }

    private fun loadStartupData() {
        launchCoroutine(
            CoroutineErrorConsumer(this, 1),
            StartupDataCoroutine(this))
    }

    private fun collectStartupData() {
        // No error consumer is passed here, so launchCoroutine's default for that parameter
        // applies.
        launchCoroutine(
            block = ToolbarStateCollector(
                this))
    }

    private fun loadSuggestions() {
        launchCoroutine(ErrorFilterConsumer(8),
            SwitchedSuspendLambda(this, 14))
    }

    private fun collectSuggestionsState() {
        launchCoroutine(ErrorLogConsumer(11),
            SuggestionsStateCollector2(
                this))
    }

    private fun collectStartupDeeplinks() {
        launchCoroutine(ErrorFilterConsumer(9),
            DeeplinkStateCollector(
                this))
    }

    private fun consumeDeeplink(deeplinkParams: DeeplinkParamsEntity?) {
        // Null and any other variant fall through to Unit. Only the QR deeplink carries its own
        // entry point; the other destinations pass null.
        when (deeplinkParams) {
            is DeeplinkParamsEntity.ShowQrScannerScreen -> navigateToDestination(DestinationId.Qr, deeplinkParams.entryPoint)
            is DeeplinkParamsEntity.ShowTransferAnotherBankScreen -> navigateToDestination(DestinationId.Me2Me, null)
            is DeeplinkParamsEntity.ShowAllTransfersScreen -> navigateToDestination(DestinationId.AllTransfers, null)
            is DeeplinkParamsEntity.ShowAllPaymentsScreen -> navigateToDestination(DestinationId.AllPayments, null)
            else -> Unit
        }
    }

    override fun getEntryPoint(): String {
        return screenName
    }


    fun handleEvent(event: TransfersEvent) {
        when (event) {
            TransfersEvent.SearchClicked -> router.globalSearchActions.openSearch()
            is TransfersEvent.DestinationClicked -> navigateToDestination(event.id, event.entryPoint)
            // Starts a fresh ReloadCollector with invalidateCache true, so the selected repository
            // receives true as its first fetch argument.
            TransfersEvent.ForceRefresh -> launchCoroutine(
                CoroutineErrorConsumer(this, 0),
                ReloadCollector(
                    this,
                    true))
            // Shows a non-closable info message with length 5_000, built from the transfers
            // load-error string.
            TransfersEvent.WidgetError -> router.navigator.showMessage(
                MessageBundle.Builder.Companion.info()
                    .setClosable(false)
                    .setLength(5_000)
                    .setMessageResId(TransfersStrings.transfers_v2_load_error)
                    .build())
            TransfersEvent.QrTooltipClosed -> updateState(StateTransformer(25))
            // Showing the tooltip only triggers an interactor refresh and does not change state
            // here.
            TransfersEvent.QrTooltipShown -> transfersInteractor.refreshTransfers()
            TransfersEvent.OnResume -> performanceSender.endChildSpan(TransferSpan.Pause)
            // A Pause child span under TransfersScreenRender opens on each pause and is closed by
            // OnResume, so the pair depends on lifecycle events arriving in that order.
            TransfersEvent.OnPause -> performanceSender.startChildSpan(
                TransferSpan.Pause,
                TransferSpan.TransfersScreenRender)
            TransfersEvent.PaymentsCalloutClicked -> {
                // If either the callout or its deepLink is null, nothing opens.
                stateData.paymentsCallout?.deepLink?.let { deeplink ->
                    deeplinkActions.openDeeplink(deeplink)
                }
            }
            TransfersEvent.PaymentsCalloutDismissed -> {
                // The id is stored as shown only when present, but the state update below runs
                // either way.
                stateData.paymentsCallout?.id?.let { id ->
                    transfersCalloutPreferences.markCalloutShown(id)
                }
                updateState(StateTransformer(26))
            }
        }
    }

    /**
     * This reloads banners and drops the static MireLixRepository2 value before the base class
     * clears the view model.
     */
    override fun onCleared() {
        bannersActions.loadBanners()
        // The field is static, so clearing it here means any later reader sees null until it is
        // set again.
        MireLixRepository2.cachedValue = null
        super.onCleared()
    }

    override fun perform(event: CoreViewEvent) {
        // Every CoreViewEvent is cast to TransfersEvent; any other event type throws
        // ClassCastException.
        handleEvent(event as TransfersEvent)
    }
}
