/*
 * Drives the fund refill signing screen. Construction sends analytics and starts loading refill
 * info, which publishes a loading state and then either the built RefillStateData or the failure.
 * View events map to router navigation, a reload or signing. Signing and opening the account
 * document need loaded data and do nothing without it.
 */
package app.core.viewevent

import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import app.dispatch9.CoroutinesDispatcherProvider
import errors.CoroutineErrorHandler
import rcapitalcommon.R
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams
import ru.telvoro.ixveren.NetworkActions
import ru.telvoro.ixveren.domain.repo.IxroLorRepository
import ru.telvoro.ixveren.infrastructure.analytics.FundSignAmplitudeAnalytics
import ru.telvoro.ixveren.presentation.navigation.Router

class IxroLorViewModel(
    private val fundParams: FundOperationParams,
    private val formAnalyticsData: FundFormAnalyticsData?,
    private val refillRepository: IxroLorRepository,
    private val router: Router,
    internal val resourceManager: ResourceManager,
    private val networkActions: NetworkActions,
    private val amplitudeAnalytics: FundSignAmplitudeAnalytics,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel<StateUpdate<RefillStateData>, AbstractViewEvent>(dispatcherProvider = dispatcherProvider) {

    init {
        // Analytics are sent before loadFundInfo, so they fire even if loading later fails.
        amplitudeAnalytics.trackSignResult(fundParams.fundId, formAnalyticsData)
        amplitudeAnalytics.trackSignStarted()
        loadFundInfo()
    }

    private fun loadFundInfo() {
        // Loading state while the refill info is requested
        updateState(StateUpdate(ResultHolder(Result.success(null))))
        // One handler serves both CoroutineErrorHandler callbacks, so either error path ends in
        // the same failure state.
        val onError: (Throwable) -> Unit = { error ->
            updateState(StateUpdate(ResultHolder(Result.failure(error))))
        }
        launchCoroutine(CoroutineErrorHandler({ onError(it) }, { onError(it) })) {
            val info = refillRepository.loadRefillInfo()
            // The subtitle is a formatted string resource holding the full name. The document
            // title and url come from openAccountDocument, and the whole info is kept for signing.
            updateState(
                StateUpdate(
                    ResultHolder(
                        Result.success(
                            RefillStateData(
                                subTitle = resourceManager.getString(
                                    R.string.rcapitalfundorders_refill_subtitle,
                                    info.fullName
                                ),
                                accountDocTitle = info.openAccountDocument.name,
                                accountDocUrl = info.openAccountDocument.url,
                                refillOperation = info
                            )
                        )
                    )
                )
            )
        }
    }

    override fun perform(viewEvent: AbstractViewEvent) {
        when(viewEvent) {
            ActionCallback -> router.openSettings()
            // BravaNixResources repeats the load, which first resets the state to loading.
            BravaNixResources -> loadFundInfo()
            is LinkClickedEvent -> handleLinkClick(viewEvent)
            SybeZaComponent2 -> handleOpenDocument()
            // The error text comes from the support phone string resource, not from any thrown
            // error.
            AuthAction -> router.showError(resourceManager.getString(R.string.rcapitalcommon_support_phone))
            AccessViaEmailViewEventHandler -> router.openSuccess()
            BelnoLorViewModel -> handleSign()
        }
    }

    private fun handleLinkClick(viewEvent: LinkClickedEvent) {
        // The document url is passed as the screen id.
        router.openScreenById(viewEvent.document.url)
    }

    private fun handleSign() {
        // Returns silently when stateLce.data is null; the completed-sign event is tracked only
        // past this check.
        val stateData = stateData.stateLce.data ?: return
        val operation = stateData.refillOperation
        amplitudeAnalytics.trackSignCompleted()
        // refillOperation may be null and is passed on as is.
        router.openRefillResult(fundParams, formAnalyticsData, operation)
    }

    private fun handleOpenDocument() {
        val stateData = stateData.stateLce.data ?: return
        router.openDocument(stateData.accountDocTitle, stateData.accountDocUrl)
    }
}
