/*
 * Runs the compliance check for the onboarding view model as a suspend extension, using its
 * interactor, router and telemetry. The result either returns the user to the previous screen or
 * shows a non-retryable error with the backend's description.
 */
package app.bravitro.esia

import app.bravitro.create.SollaBexStrings
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.sollabex.domain.entity.ComplianceConclusionEntity
import ru.telvoro.sollabex.presentation.model.BraviTroOnboardingState

// Shows the given state, then the compliance conclusion: accepted goes on, anything else shows the error.
suspend fun BraviTroOnboardingViewModel.runComplianceCheck(
  state: BraviTroOnboardingState,
) {
  // The caller's state is shown while the status request is in flight.
  updateState(state)
  val resultEntity = interactor.loadStatus()
  if (resultEntity.result == ComplianceConclusionEntity.Result.ACCEPT) {
    // Loading is cleared before leaving, so the screen is not left spinning when it is shown
    // again.
    updateState(
      BraviTroOnboardingState.Content(
        isLoading = false
      )
    )
    router.openBack()
  } else {
    // The description must come from the conclusion: a rejection without one throws.
    updateState(
      BraviTroOnboardingState.ErrorState(
        iconId = ViennaIconIds.vienna_icon_closecancelx,
        backgroundId = ViennaColorIds.vienna_pastel_accent_nice1,
        iconTint = ViennaColorIds.vienna_pastel_surface_nice1,
        title = SollaBexStrings.digital_ruble_create_setup_error,
        showSupport = false,
        description = requireNotNull(resultEntity.description)
      )
    )
    // No throwable exists here, because the rejection is a normal response, not an exception.
    telemetryActions.logError(
      message = "compliance error",
      throwable = null
    )
  }
}
