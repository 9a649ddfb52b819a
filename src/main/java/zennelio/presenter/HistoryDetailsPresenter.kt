/*
 * Drives the details screen for one operation-history entry. The first state comes from a mapper
 * on the interactor chosen by operation type. loadDetails then replaces it with fetched details.
 * loadDetails runs from init and again on each retry event: it first writes a skeleton placeholder
 * chosen by operation type, then starts an IO coroutine whose result goes into state, with
 * failures passed to an ErrorConsumer bound to this presenter. perform handles view events: retry,
 * opening the deeplink held in state with a source query parameter added, and opening a PDF
 * through the router after an analytics call.
 */
package zennelio.presenter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import adapter.sticky.HeaderSkeletonItem
import adapter.sticky.SkeletonItem
import app.zennelio.resume.HistoryDetailsInteractorImpl
import app.zalnelix.ErrorConsumer
import app.dispatch9.CoroutinesDispatcherProvider
import app.templates.presenter.ContentListStateReducer
import zennelio.wiring.ZenneLioRouter
import ru.telvoro.zennelio.BrokerAppErrorLogActions
import ru.telvoro.zennelio.ConfigActions
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType
import ru.telvoro.zennelio.infrastructure.analytics.ZenneLioAmplitudeAnalytics
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsEvent
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsState
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.uiext.Spacing
import ui.spacing.VerticalSpaceItem

/**
 * Презентер экрана детализации
 */
class HistoryDetailsPresenter(
    private val params: HistoryDetailsParams,
    val interactor: HistoryDetailsInteractorImpl,
    private val errorLogger: BrokerAppErrorLogActions,
    private val amplitudeAnalytics: ZenneLioAmplitudeAnalytics,
    private val router: ZenneLioRouter,
    private val configActions: ConfigActions,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : BaseViewModel<HistoryDetailsState, HistoryDetailsEvent>(
    HistoryDetailsState(
        items = initialItems(params, interactor),
    ),
    dispatcherProvider = dispatcherProvider,
) {

    /**
     * Runs after the super constructor has stored the mapped initial items, so loading starts with
     * that content already in state.
     */
    init {
        loadDetails()
    }

    private fun loadDetails() {
        val operationHistoryDto = params.operationHistoryDto

        // Picks the placeholder by case: for example, a canceled Dividend that has detail skips
        // the first branch because it is not a coupon and gets HeaderSkeletonItem, while a
        // canceled Coupon gets an empty list; an entry without detail gets only a 16-spacing gap.
        val initialSkeletonData =
            if (!operationHistoryDto.hasDetail) {
                listOf(VerticalSpaceItem(space = Spacing.S16))
            } else {
                when {
                    // status is nullable, and a null status never equals Canceled, so a coupon
                    // with no status falls through to the plain SkeletonItem branch.
                    operationHistoryDto.status?.id == OperationHistoryStatusId.Canceled &&
                        operationHistoryDto.operationType == OperationHistoryType.Coupon -> {
                        emptyList()
                    }
                    operationHistoryDto.operationType == OperationHistoryType.Dividend ||
                        operationHistoryDto.operationType == OperationHistoryType.Amendment -> {
                        listOf(HeaderSkeletonItem)
                    }
                    else -> {
                        listOf(SkeletonItem)
                    }
                }
            }
        // The placeholder is written into state before the request starts, so it is in place while
        // the load runs, on a retry as well as on the first load.
        updateStateFromIo(ContentListStateReducer(initialSkeletonData))
        launchIOCoroutine(
            errorConsumer = ErrorConsumer(this),
            coroutine = {
                interactor.loadOperationHistoryDetails(operationHistoryDto).also {
                    // Runs only when loading succeeds; an exception goes to the ErrorConsumer
                    // instead, and this update is skipped.
                    updateState(it)
                }
            }
        )
    }

    override fun perform(viewEvent: HistoryDetailsEvent) {
        when (viewEvent) {
            HistoryDetailsEvent.RetryClickEvent -> loadDetails()
            HistoryDetailsEvent.OnLogoClickedEvent -> {
                // A null or blank deeplink makes the tap do nothing.
                state().value?.deeplink?.takeIf { it.isNotBlank() }?.let { deeplink ->
                    try {
                        // appendQueryParameter adds to any query the deeplink already has rather
                        // than replacing it, so a link with one parameter ends up with two, the
                        // last being source=events.
                        val uri =
                            Uri.parse(deeplink)
                                .buildUpon()
                                .appendQueryParameter("source", "events")
                                .build()

                        openDeeplink(uri)
                    } catch (exc: ActivityNotFoundException) {
                        // Only a missing handler activity is caught and logged as a warning; any
                        // other exception is not caught here.
                        router.logger.w(exc)
                    }
                }
            }
            is HistoryDetailsEvent.OpenPdfClick -> {
                // The analytics event uses the operation type from the screen params, not from
                // loaded state, and is sent before the viewer opens.
                val operationType = params.operationHistoryDto.operationType

                amplitudeAnalytics.trackDetailsRequested(operationType)

                // The local file name is the event name plus ".pdf", so a name "Report" is saved
                // as "Report.pdf" and shown with title "Report".
                router.pdfViewerActions.openPdf(
                    pdfUrl = viewEvent.url,
                    localFileName = "${viewEvent.name}.pdf",
                    title = viewEvent.name,
                )
            }
        }
    }

    /**
     * ACTION_VIEW lets the system pick the handler for the URI; when none exists, the caller's
     * ActivityNotFoundException handler logs it.
     */
    private fun openDeeplink(uri: Uri) {
        router.navigationHandler.startActivity(
            intent = Intent(Intent.ACTION_VIEW, uri),
        )
    }

    companion object {

        /**
         * This runs inside the super constructor call, so it can use only params and interactor
         * and never instance state. Linked histories, accounts and filters are empty or null
         * because nothing has been loaded yet. The first matching branch wins, and any type not
         * listed falls through to cylaFenItemsMapper.
         */
        private fun initialItems(
            params: HistoryDetailsParams,
            interactor: HistoryDetailsInteractorImpl
        ) =
            when {
                params.operationHistoryDto.operationType == OperationHistoryType.Reward -> {
                    interactor.rewardItemsMapper.map(
                        finResult = params,
                        linkedOperationHistories = emptyMap()
                    )
                }
                params.operationHistoryDto.operationType == OperationHistoryType.RepositIncome -> {
                    interactor.repositIncomeItemsMapper.map(
                        finResult = params,
                        null,
                        linkedOperationHistories = emptyMap()
                    )
                }
                params.operationHistoryDto.operationType == OperationHistoryType.Trade -> {
                    interactor.brokerTradeItemsMapper.map(
                        finResult = params,
                    )
                }
                params.operationHistoryDto.operationType == OperationHistoryType.Dividend ||
                    params.operationHistoryDto.operationType == OperationHistoryType.Amendment -> {
                    interactor.brokerDividendItemsMapper.map(finResult = params)
                }
                params.operationHistoryDto.operationType == OperationHistoryType.Coupon -> {
                    interactor.brokerCouponItemsMapper.map(
                        finResult = params
                    )
                }
                params.operationHistoryDto.operationType.isRepositConnection() -> {
                    interactor.repositConnectionItemsMapper.map(
                        finResult = params,
                        linkedOperationHistories = emptyMap(),
                    )
                }
                params.operationHistoryDto.operationType.isBrokerMoneyTransfer() -> {
                    interactor.brokerTransferMapper.map(
                        finResult = params
                    )
                }
                params.operationHistoryDto.operationType == OperationHistoryType.InnerTransfer -> {
                    interactor.innerTransferItemsMapper.map(
                        finResult = params,
                        accounts = null,
                        securityIds = "",
                    )
                }
                params.operationHistoryDto.operationType == OperationHistoryType.TaxEndOfYear -> {
                    interactor.brokerYearTaxesItemsMapper.map(
                        finResult = params,
                    )
                }
                params.operationHistoryDto.operationType.isStrategyTm() -> {
                    interactor.cylafenStrategiesTMItemsMapper.map(finResult = params)
                }
                params.operationHistoryDto.operationType == OperationHistoryType.StrategyDefinitionProfile -> {
                    interactor.strategyDefinitionProfileItemsMapper.map(
                        finResult = params,
                        linkedOperationHistories = emptyMap(),
                        filterDetailFiles = null,
                    )
                }
                else -> {
                    interactor.cylaFenItemsMapper.map(params)
                }
            }
    }
}
