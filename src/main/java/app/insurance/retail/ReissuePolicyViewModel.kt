/*
 * Drives a confirmation screen where a family insurance policy can be reissued or deleted, sending
 * analytics with one shared set of parameters for the screen view and for each button. A reissue
 * click shows loading and hands the work to ReissuePolicyCoroutine through launchCoroutine. A
 * delete click calls deletePolicy by id directly, outside any coroutine, and returns home.
 * SuccessScreenCollector reads this view model's public interactor and router to roll back a
 * deletion and go home when the success screen closes.
 */
package app.insurance.retail

import app.tortezo.viewmodel.ErrorHandlerConsumer
import client.segment.toLabel
import kotlinx.coroutines.Job
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.insurancepolicy.SuccessScreenActions
import ru.telvoro.insurancepolicy.domain.interactor.FamilyPoliciesInteractor
import ru.telvoro.insurancepolicy.infrastructure.relatives.RelativesAnalyticsEventHandler
import ru.telvoro.insurancepolicy.presentation.model.PrivilegeAnalyticsParamsModel
import ru.telvoro.insurancepolicy.presentation.model.ReissuePolicyViewEvent
import ru.telvoro.insurancepolicy.presentation.model.ReissuePolicyViewState
import ru.telvoro.insurancepolicy.presentation.navigation.Router

class ReissuePolicyViewModel(
    internal val policyId: Long,
    internal val canReissue: Boolean,
    val interactor: FamilyPoliciesInteractor,
    val successScreenActions: SuccessScreenActions,
    val resourceManager: ResourceManager,
    val router: Router,
    internal val entryPoint: String,
    internal val clientManager: ClientManager,
    internal val analyticsEventHandler: RelativesAnalyticsEventHandler
) : BaseViewModel() {

    internal var loadingJob: Job? = null

    /**
     * Screen-view analytics fires once per view model instance with action_type null; the click
     * events below reuse the same fields with action_type "reissue" or "delete".
     */
    init {
        val params = PrivilegeAnalyticsParamsModel(
            entry_point = entryPoint,
            segment = clientManager.getSegment().toLabel(),
            subentry_point = "reissue_policy_confirmation",
            page = true,
            action_type = null,
            type = "reissue"
        )
        analyticsEventHandler.trackScreenView(params)
    }

    /**
     * The cast is unconditional, so any event that is not a ReissuePolicyViewEvent throws
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as ReissuePolicyViewEvent)
    }

    fun onViewEvent(viewEvent: ReissuePolicyViewEvent) {
        when (viewEvent) {
            ReissuePolicyViewEvent.ReissueClick -> {
                // Click analytics is sent before the state change and the launch, so the click is
                // recorded even if the reissue work later fails.
                val params = PrivilegeAnalyticsParamsModel(
                    entry_point = entryPoint,
                    segment = clientManager.getSegment().toLabel(),
                    subentry_point = "reissue_policy_confirmation",
                    page = true,
                    action_type = "reissue",
                    type = "reissue"
                )
                analyticsEventHandler.trackPolicyError(params)

                // Loading state is pushed before the coroutine starts so progress shows at once;
                // failures inside the coroutine go to ErrorHandlerConsumer instead of being thrown
                // here.
                updateState(ReissuePolicyViewState(isLoading = true))
                launchCoroutine(ErrorHandlerConsumer(this, 13), ReissuePolicyCoroutine(this))
            }
            ReissuePolicyViewEvent.DeleteClick -> {
                val params = PrivilegeAnalyticsParamsModel(
                    entry_point = entryPoint,
                    segment = clientManager.getSegment().toLabel(),
                    subentry_point = "reissue_policy_confirmation",
                    page = true,
                    action_type = "delete",
                    type = "reissue"
                )
                analyticsEventHandler.trackPolicyError(params)

                // Deletion is called before navigation within this same call, so nothing waits on
                // a coroutine before the screen goes home.
                interactor.deletePolicy(policyId)
                router.navigateToHome()
            }
        }
    }

}
