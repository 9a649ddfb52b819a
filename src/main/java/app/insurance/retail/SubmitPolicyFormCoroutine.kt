/*
 * Submits the policy form from the check screen. It marks that screen as saving, builds a
 * personal-info entity from the collected fields and saves it, then clears the saving flag. After
 * that it tracks an analytics event, shows the success screen and launches a separate coroutine
 * for the skip-confirm callback.
 */
package app.insurance.retail

import java.time.LocalDate

import insurance.resources.InsurancePolicyStringIds

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.insurancepolicy.domain.entity.InsurancePersonalInfoEntity
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewState.ScreenState

suspend fun PolicyFormViewModel.submitPolicyForm() {
    // The cast throws ClassCastException unless the current screen is CheckState, so this must
    // only be called from the check step.
    val checkedState = stateData.screenState as ScreenState.CheckState
    showScreen(checkedState.copy(isSaving = true), false)

    // Unset fields become empty strings. The birth date is reparsed from the strict input format
    // into ISO format, and a date that doesn't match the strict formatter makes LocalDate.parse
    // throw before anything is saved.
    val entity = InsurancePersonalInfoEntity(
        relationType = relationType?.name   .orEmpty(),
        gender = gender?.name  .orEmpty(),
        latinName = latinName.orEmpty(),
        cyrillicName = cyrillicName.orEmpty(),
        dateOfBirth = dateOfBirth?.let { date ->
            LocalDate.parse(date, validator.strictDateFormatter)
                .format(validator.isoDateFormatter)
        }  .orEmpty(),
        policyId = policyId,
    )

    insurancePolicyRepository.savePersonalInfo(entity)

    // The state is read again after the suspending save instead of reusing checkedState, so the
    // copy starts from whatever screen state is current now.
    val savedState = stateData.screenState as ScreenState.CheckState
    showScreen(savedState.copy(isSaving = false), false)

    val eventParams = buildAnalyticsParams(
        isNewCard = true,
        data = buildAnalyticsPairs(),
    )
    analyticsEventHandler.trackEvent(eventParams)
    successScreenActions.showSuccessScreen(
        SuccessScreenParams(
            content = SuccessScreenParams.Content(
                buttonText = resourceManager
                    .getString(InsurancePolicyStringIds.insurancepolicy_form_success_screen_title),
                buttonAction = SuccessScreenParams.MainButton.FirstButton
                    .CloseFlowFirstButton(
                        finishStrategy = SuccessScreenParams.ButtonFinishStrategy.FINISH_SELF_ONLY,
                    ),
                infoText = resourceManager
                    .getString(InsurancePolicyStringIds.insurancepolicy_form_success_screen_subtitle),
            ),
            visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR_LOGO
            ),
            backFinishStrategy = SuccessScreenParams.BackFinishStrategy.FINISH_SELF_ONLY,
            isReissue = isReissue,
        )
    )

    // Launched separately, so submitPolicyForm returns without waiting for the callback.
    launchCoroutine {
        (skipConfirmRelease.value){ EmptyTransitParams }.onSkippedConfirmCallback(false)
    }
}
