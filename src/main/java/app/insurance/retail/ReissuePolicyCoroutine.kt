/*
 * Reissues a policy for ReissuePolicyViewModel, then clears the loading flag, sends reissue
 * analytics, restarts loading of the policy and opens the success screen. The reissue call comes
 * first; if it throws, none of the later steps run.
 */
package app.insurance.retail

import client.segment.SegmentLabels
import insurance.resources.InsurancePolicyStringIds
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.insurancepolicy.presentation.model.PrivilegeAnalyticsParamsModel
import ru.telvoro.insurancepolicy.presentation.model.ReissuePolicyViewState

internal suspend fun ReissuePolicyViewModel.reissuePolicyCoroutine() {
    familyPoliciesInteractor.reissuePolicy(policyId)
    updateState(ReissuePolicyViewState(isLoading = false))
    // withPartnerList is fixed to true and actionType to "reissue", unlike the form view model,
    // which passes its embedded flag.
    val params = PrivilegeAnalyticsParamsModel(
        entryPoint = entryPoint,
        segment = SegmentLabels.toLabel(clientManager.getSegment()),
        addedDescription = null,
        withPartnerList = true,
        groupType = null,
        actionType = "reissue"
    )
    analyticsEventHandler.trackRemovePolicyMessageShown(params)

    // Cancelling before relaunching keeps a single policy load running, and it picks up the
    // reissued data.
    loadingJob?.cancel()

    loadingJob = launchCoroutine { loadPolicy() }

    successScreenActions.showSuccessScreen(
        SuccessScreenParams(
            content = SuccessScreenParams.Content(
                title = resourceManager.getString(InsurancePolicyStringIds.insurancepolicy_form_success_screen_title),
                subtitle = resourceManager.getString(InsurancePolicyStringIds.insurancepolicy_form_success_screen_subtitle),
                mainButton = SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton(
                    InsurancePolicyStringIds.insurancepolicy_family_success_check_button,
                    SuccessScreenParams.ButtonFinishStrategy.FINISH_SELF_ONLY
                )
            ),
            visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                animation = SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR_LOGO
            ),
            backFinishStrategy = SuccessScreenParams.BackFinishStrategy.FINISH_SELF_ONLY,
            isPassedStringIds = canReissue
        )
    )
}
