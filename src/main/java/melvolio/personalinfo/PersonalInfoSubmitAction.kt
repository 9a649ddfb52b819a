/*
 * Submits the personal data form for PersonalInfoViewModel and routes the user by the
 * VerificationResult returned from savePersonalInfo. It uses the view model's isSubmitting flag as
 * memory across calls, so that two RECHECK results in a row lead somewhere different from a single
 * one. The loading flag is raised before the save and cleared at the end.
 */
package melvolio.personalinfo

import allproducts.ErrorLogConsumer
import app.text.normalizePassport
import ru.telvoro.belbevik.domain.entity.VerificationResult
import ru.telvoro.belbevik.presentation.model.PersonalInfoEvent

internal class PersonalInfoSubmitAction(
    private val viewModel: PersonalInfoViewModel,
    private val event: PersonalInfoEvent.NextButtonClicked
) {
    suspend operator fun invoke() {
        val router = viewModel.router
        viewModel.updateState { copy(isLoading = true) }
        // Collapses each run of whitespace into one space after trimming, so "  A   B " becomes "A
        // B".
        val fio = event.fio.trim().replace("\\s+".toRegex(), " ")
        val passport = event.passport.normalizePassport()
        // The phone number comes from the current view model state, not from the event.
        val verificationResult = viewModel.personalInfoInteractor.savePersonalInfo(
            fio,
            viewModel.stateData.phoneNumber,
            event.birthDate,
            passport
        )
        when (verificationResult) {
            VerificationResult.TRUE -> {
                router.openSuccessScreen()
                // A final result clears the flag, so the next RECHECK again counts as the first.
                viewModel.isSubmitting = false
            }

            VerificationResult.FALSE -> {
                if (viewModel.configurationActions.isEnabled()) {
                    router.openErrorScreen()
                } else {
                    router.openSettings()
                }
                viewModel.isSubmitting = false
            }

            VerificationResult.RECHECK -> {
                // A second recheck in a row opens the data update flow
                if (viewModel.isSubmitting) {
                    router.openCardRegistration()
                    viewModel.sendAnalyticsEvent("DC_Supplementary_Recipient_Personal_Data_Update")
                    // Runs as a separate coroutine with its own error consumer, so its failure
                    // does not reach this action.
                    viewModel.launchCoroutine(ErrorLogConsumer(28)) {
                        viewModel.personalInfoInteractor.updatePersonalInfo()
                    }
                } else {
                    // This is the first RECHECK: the flag is set, so the next RECHECK takes the
                    // registration branch. That branch leaves the flag true.
                    viewModel.isSubmitting = true
                    router.openAddCard()
                    viewModel.sendAnalyticsEvent("DC_Supplementary_Recipient_Personal_Data_Confirm")
                }
            }
        }
        // Reached only when nothing above throws.
        viewModel.updateState { copy(isLoading = false) }
    }
}
