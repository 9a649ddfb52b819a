/*
 * Error consumers for PolicyFormViewModel that, on an RmException, send an analytics event through
 * the owner and move its screen to a failed state; each subclass works directly on the owner's
 * analytics, state and event members.
 */
package app.insurance.retail

import insurance.resources.R
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewState

internal sealed class PolicyFormErrorHandler(
    protected val owner: PolicyFormViewModel
) : ConsumerForAll

internal class PolicyUrlErrorHandler(owner: PolicyFormViewModel) : PolicyFormErrorHandler(owner) {
    override fun consume(e: RmException) {
        owner.analyticsEventHandler.trackPolicyUrl(owner.entryPoint)
        owner.showScreen(PolicyFormViewState.ScreenState.ErrorState, false)
    }
}

internal class CreatePolicyErrorHandler(owner: PolicyFormViewModel) :
    PolicyFormErrorHandler(owner) {
    override fun consume(e: RmException) {
        owner.analyticsEventHandler.trackErrorMessage(owner.entryPoint)
        owner.eventFlow.showError(owner.resourceManager.getString(R.string.insurancepolicy_form_create_policy_error))
        // Expects the screen to be in CheckState when creation fails, otherwise the cast throws;
        // the check screen is kept, with inProgress turned off, after the error message is shown.
        owner.showScreen(
            (owner.stateData.screenState as PolicyFormViewState.ScreenState.CheckState).copy(inProgress = false),
            false
        )
    }
}
