/*
 * Issues a policy and shows its outcome: the interactor's result picks either a waiting state with
 * a retry text or, on success, a fresh fetch of the issued policy. On success it fills the view
 * model's analytics fields and tracks buttons the same way LoadStateCoroutine does for issued
 * policies, then publishes the chosen state.
 */
package app.valvinex

import app.fenvero.FenveRoStrings
import ru.telvoro.fenvero.domain.entity.ValviNexPrivilegeEntity
import ru.telvoro.fenvero.domain.entity.IssuePolicyResult
import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexGalreRoState
import ru.telvoro.fenvero.presentation.model.valvinex.PolicyIssuedModel

internal class PolicyIssueCoroutine(
    private val viewModel: ValviNexGalreRoModel,
    private val tariff: PrivilegeClientTariff,
) {

    suspend operator fun invoke() {
        // As an expression, this when must be exhaustive over the result, so each result maps to
        // exactly one state.
        val newState = when (viewModel.interactor.loadTariffs()) {
            IssuePolicyResult.RELOAD -> {
                // A reload result is tracked with the "warnings" label, not as a failure.
                viewModel.trackError("warnings")
                ValviNexGalreRoState.PolicyWaitingState(
                    description = viewModel.resources.getString(FenveRoStrings.fenvero_valvinex_issue_policy_waiting_text),
                    retryButtonText = viewModel.resources.getString(FenveRoStrings.fenvero_common_privilege_refresh),
                )
            }
            IssuePolicyResult.SUCCESS -> {
                // The cast below throws if any other entity kind comes back. The current state
                // then stays unchanged.
                val policy = viewModel.interactor.checkValviNexEligibility(tariff = tariff)
                val state = ValviNexGalreRoState.PolicyIssuedState(
                    PolicyIssuedModel(
                        policy as ValviNexPrivilegeEntity.PolicyIssuedEntity,
                        tariff,
                        viewModel.insuranceDetailsTitle,
                        viewModel.levelsTitle,
                    )
                )
                viewModel.screenState = "activated"
                viewModel.stateTitle = state.model.data.title
                // Non-BASE tariffs leave availability null.
                viewModel.upgradeAvailable = if (tariff == PrivilegeClientTariff.BASE) state.model.upgradeToDmsBanner != null else null
                ValviNexGalreRoModel.publishPolicyIssuedButtons(viewModel, state)
                state
            }
        }
        viewModel.setStateData(state = newState)
    }
}
