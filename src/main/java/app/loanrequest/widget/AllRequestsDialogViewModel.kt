/*
 * Drives a dialog that lists loan and mortgage requests. On creation it sends one analytics event
 * that summarises the list. It then keeps the list in AllRequestsDialogState, wrapped in
 * StableList, and swaps it whenever onAllRequestsChanged is called. Item clicks and hide clicks
 * both log under the same event name, told apart by action_element. They then pass the current
 * state list and the clicked model to the inherited handleRequestClick or deleteRequest.
 */
package app.loanrequest.widget

import app.dispatch9.CoroutinesDispatcherProvider
import app.feature.ur2.DeleteRequestUseCaseImpl
import app.loanrequest2.MiroVanInteractorImpl
import loanrequest.analytics.ProofIncomeAnalyticsHandlerImpl
import valmeza.analytics.MiroVanAnalyticsHandler
import org.json.JSONArray
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.mirovan.presentation.model.AllRequestsDialogEvent
import ru.telvoro.mirovan.presentation.model.AllRequestsDialogState
import ru.telvoro.mirovan.presentation.model.LoanRequestModel
import ru.telvoro.mirovan.presentation.navigation.Router
import kotlinx.coroutines.CoroutineScope
import collections.StableList

/**
 * requests seeds both the first state and the init analytics only. Later updates change only the
 * state copy.
 */
class AllRequestsDialogViewModel(
    private val requests: List<LoanRequestModel>,
    private val analyticsEventHandler: MiroVanAnalyticsHandler,
    router: Router,
    interactor: MiroVanInteractorImpl,
    resourceManager: ResourceManager,
    applicationScope: CoroutineScope,
    dispatcherProvider: CoroutinesDispatcherProvider,
    deleteRequestUseCase: DeleteRequestUseCaseImpl,
    proofIncomeAnalyticsEventHandler: ProofIncomeAnalyticsHandlerImpl,
) : MiroVanViewModel(
    router,
    interactor,
    resourceManager,
    applicationScope,
    dispatcherProvider,
    deleteRequestUseCase,
    proofIncomeAnalyticsEventHandler,
    state = AllRequestsDialogState(StableList(requests)),
) {
    init {
        val params = mutableMapOf<String, Any>()
        // Handler properties go in first, so the keys set below overwrite any entries with the
        // same names.
        params.putAll(analyticsEventHandler.viewEventProperties())
        // Example: for one loan, one mortgage and a second loan, loans_count is 2, mortgage_count
        // is 1, and loan_states holds the two loans' lowercased state names.
        val loansCountEvent = requests.count { it.type.isLoan() }
        val mortgageCountEvent = requests.count { it.type.isMortgage() }
        val loanStates = requests.filter { it.type.isLoan() }.map { it.stateBehavior.name.lowercase() }
        params["loans_count"] = loansCountEvent
        params["mortgage_count"] = mortgageCountEvent
        // Wrapped in a JSONArray so the event gets an array value, not a Kotlin List.
        params["loan_states"] = JSONArray(loanStates)
        analyticsEventHandler.amplitudeActions.sendEvent("Credit_Widget_List_V2", params)
    }

    /**
     * Only the state list is replaced here; no analytics event is sent again.
     */
    override fun onAllRequestsChanged(newAllRequests: List<LoanRequestModel>) {
        updateState {
            copy(requests = StableList(newAllRequests))
        }
    }

    /**
     * Any event that is not an AllRequestsDialogEvent makes this cast throw ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as AllRequestsDialogEvent)
    }

    fun handleEvent(viewEvent: AllRequestsDialogEvent) {
        when (viewEvent) {
            is AllRequestsDialogEvent.RequestClick -> {
                val model = viewEvent.requestModel
                val params = mutableMapOf<String, Any>()
                params.putAll(analyticsEventHandler.clickEventProperties())
                // "item" versus "hide" is the only key that tells this click apart from a hide
                // click under the same event name.
                params["action_element"] = "item"
                params["loan_state"] = model.stateBehavior.name.lowercase()
                params["credit_type"] = model.type.name.lowercase()
                // Mortgage requests send no loan_application_id.
                if (model.type.isLoan()) {
                    params["loan_application_id"] = model.id
                }
                analyticsEventHandler.amplitudeActions.sendEvent("Credit_Widget_List_V2", params)
                // Home opens before the click is handled. The handler gets stateData.requests,
                // which may differ from the constructor list after updates.
                router.openHome()
                handleRequestClick(stateData.requests, viewEvent.requestModel)
            }

            is AllRequestsDialogEvent.CloseRequestClick -> {
                val model = viewEvent.requestModel
                val params = mutableMapOf<String, Any>()
                params.putAll(analyticsEventHandler.clickEventProperties())
                params["action_element"] = "hide"
                params["loan_state"] = model.stateBehavior.name.lowercase()
                params["credit_type"] = model.type.name.lowercase()
                if (model.type.isLoan()) {
                    params["loan_application_id"] = model.id
                }
                analyticsEventHandler.amplitudeActions.sendEvent("Credit_Widget_List_V2", params)
                // Deletion is handed the current state list along with the model to remove.
                deleteRequest(stateData.requests, viewEvent.requestModel)
            }
        }
    }
}
