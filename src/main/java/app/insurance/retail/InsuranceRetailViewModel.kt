/*
 * Drives the retail insurance policy screen by loading the policy details for params.productGuid
 * and mapping them into the view state. The loaded details are kept in allDetails, which the
 * widget event collector and the widget click handler both read, so neither acts until a load has
 * succeeded. Widget events from widgetRouterDelegate feed back into the state through withAlerts,
 * and each family policies update reloads the whole screen.
 */
package app.insurance.retail

import androidx.lifecycle.viewModelScope
import app.transaction.InsuranceWidgetHandler
import insurance.analytics.PrivilegeAnalyticsHandler
import ru.telvoro.insurancepolicy.presentation.mapper.InsuranceRetailViewStateMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.telvoro.businessmodel.alrelio.entity.AllDetailsEntity
import ru.telvoro.businessmodel.alrelio.entity.WidgetIdEntity
import ru.telvoro.businessmodel.alrelio.ext.getActionWidget
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.insurancepolicy.InsuranceActions
import ru.telvoro.insurancepolicy.NetworkActions
import ru.telvoro.insurancepolicy.SuccessScreenActions
import ru.telvoro.insurancepolicy.domain.interactor.FamilyPoliciesInteractor
import ru.telvoro.insurancepolicy.domain.repo.InsurancePolicyRepository
import ru.telvoro.insurancepolicy.presentation.model.InsurancePolicyScreenParams
import ru.telvoro.insurancepolicy.presentation.model.InsuranceRetailRouteType
import ru.telvoro.insurancepolicy.presentation.model.InsuranceRetailViewEvent
import ru.telvoro.insurancepolicy.presentation.model.InsuranceRetailViewState
import ru.telvoro.insurancepolicy.presentation.navigation.Router

class InsuranceRetailViewModel(
    private val params: InsurancePolicyScreenParams,
    val router: Router,
    val repo: InsurancePolicyRepository,
    private val widgetRouterDelegate: InsuranceWidgetHandler,
    private val viewStateMapper: InsuranceRetailViewStateMapper,
    private val insuranceActions: InsuranceActions,
    private val familyPoliciesInteractor: FamilyPoliciesInteractor,
    val successScreenActions: SuccessScreenActions,
    val networkActions: NetworkActions,
    analyticsEventHandler: PrivilegeAnalyticsHandler,
) : BaseViewModel<InsuranceRetailViewState, InsuranceRetailViewEvent>() {

    private var allDetails: AllDetailsEntity? = null

    private var loadingJob: Job? = null

    init {
        loadScreen()
        analyticsEventHandler.amplitudeActions.trackEvent(
            "MNT_Current_Insurance_Item",
            "entry_point" to params.entryPoint,
            "type" to params.type
        )
        widgetRouterDelegate
            .events
            .asSharedFlow()
            .onEach { widgetAction ->
                val details = allDetails
                // Widget events that arrive before any details have loaded are dropped rather than
                // queued.
                if (details != null) {
                    allDetails = widgetAction.withAlerts(details)
                    // allDetails is a mutable property, so it is re-read with a fallback to the
                    // captured details instead of being smart-cast.
                    stateData = viewStateMapper.mapSuccess(
                        data = allDetails ?: details,
                        actions = widgetRouterDelegate,
                        isNotRefreshGoogleWallet = networkActions.isHappyMonday()
                    )
                }
            }
            .launchIn(viewModelScope)
        // Every emission of the family policies flow reloads the screen, which first replaces the
        // state with Loading.
        familyPoliciesInteractor
            .policiesFlow
            .onEach { loadScreen() }
            .launchIn(viewModelScope)
    }

    private fun loadScreen() {
        updateState(InsuranceRetailViewState.Loading(params.productDisplayName))
        launchCoroutine(::onError) {
            val details = repo.getAllDetails(params.productGuid)
            allDetails = details
            updateState(
                viewStateMapper.mapSuccess(
                    data = details,
                    actions = widgetRouterDelegate,
                    isNotRefreshGoogleWallet = networkActions.isHappyMonday()
                )
            )
            // Widget click collection starts only once a load has succeeded; it forwards each
            // click from insuranceActions to widgetRouterDelegate.onClick and runs in
            // viewModelScope until the view model is cleared.
            viewModelScope.launch {
                insuranceActions.widgetClicks()
                    .onEach(widgetRouterDelegate::onClick)
                    .launchIn(viewModelScope)
            }
        }
    }

    override fun perform(viewEvent: InsuranceRetailViewEvent) {
        when (viewEvent) {
            InsuranceRetailViewEvent.BackClick -> router.navigateBack()
            InsuranceRetailViewEvent.RetryClick -> loadScreen()
            is InsuranceRetailViewEvent.WidgetClick -> {
                // Clicks that come before the details have loaded, or that carry an id with no
                // action widget, are ignored.
                val pickedWidget = allDetails?.getActionWidget(viewEvent.widgetId) ?: return
                val type = InsuranceRetailRouteType(pickedWidget.route)
                // Only the draft-requisites payment route is handled here, because it needs the
                // policy form's payment link, fetched on demand, before navigating to reissue.
                if (type == InsuranceRetailRouteType.App.PaymentByDraftRequisites) {
                    setWidgetLoading(pickedWidget.id, loading = true)
                    // If the request fails, the error lambda clears the widget's loading mark; on
                    // success the mark is cleared after navigation.
                    launchCoroutine({ setWidgetLoading(pickedWidget.id, loading = false) }) {
                        val paymentLink = repo.fetchPolicyForm(params.productGuid).paymentLink
                        router.navigateToReissue(paymentLink)
                        setWidgetLoading(pickedWidget.id, loading = false)
                    }
                } else {
                    widgetRouterDelegate.handleAction(pickedWidget)
                }
            }
        }
    }

    // Marks the widget as loading, or clears the mark when loading is false.
    fun setWidgetLoading(widgetId: WidgetIdEntity, loading: Boolean) {
        // Requires the current state to be Data, otherwise the cast throws; only one widget can be
        // marked at a time, and clearing sets pickedWidgetId to null whatever widgetId is passed.
        stateData = (stateData as InsuranceRetailViewState.Data).copy(
            pickedWidgetId = if (loading) widgetId else null
        )
    }

    override fun onCleared() {
        // insuranceActions.refresh() is called as the screen goes away, before the base class
        // cleanup.
        insuranceActions.refresh()
        super.onCleared()
    }
}
