/*
 * Runs user verification and then navigates, with the button state switched before the check and
 * again after navigation.
 */
package app.address

import ru.telvoro.talsara.domain.entity.FormFillingMethodEntity

internal class VerificationFailureAction(val personalDataFormViewModel: PersonalDataFormViewModel) {
    suspend operator fun invoke() {
        // The button state is set before the suspending verification, so the button reflects the
        // running check.
        personalDataFormViewModel.updateState(ButtonHolder(10))
        val errorReason = personalDataFormViewModel.verifyUser()
        // The filling method is set to Manual whatever `verifyUser` returned.
        personalDataFormViewModel.fillingMethodRepository.setFillingMethod(FormFillingMethodEntity.Manual)
        val passportData = personalDataFormViewModel.getPassportData()
        personalDataFormViewModel.navigateAfterVerification(errorReason, personalDataFormViewModel.getPersonalData(), passportData)
        personalDataFormViewModel.updateState(ButtonHolder(11))
    }
}
