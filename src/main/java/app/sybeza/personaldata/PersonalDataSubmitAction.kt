/*
 * Submits the personal-data form as one suspend sequence. It notifies the caller, maps the model
 * to an entity and raises the submitting flag. For a main borrower it also sends the birth date,
 * then saves the entity and sends the command to open the passport screen. The flag is lowered
 * only after the command has been sent.
 */
package app.sybeza.personaldata

import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataCommands
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataModel

class PersonalDataSubmitAction(
    private val onSubmitStarted: () -> Unit,
    private val viewModel: PersonalDataViewModel,
    private val personalDataModel: PersonalDataModel
) {

    suspend operator fun invoke() {
        val isCoBorrower = viewModel.isCoBorrower
        val submitting = viewModel.submitting
        onSubmitStarted()
        val entity = with(viewModel.modelMapper) { map(personalDataModel) }
        // The flag is raised only after mapping, so the start callback and the mapping run before
        // submitting becomes true.
        submitting.value = true
        // Only a main borrower has the birth date text sent on its own, and this happens before
        // the full entity is saved.
        if (!isCoBorrower) {
            viewModel.personalDataInteractor
                .updatePersonalData(viewModel.appNumber, personalDataModel.birthDate.text)
        }
        viewModel.personalDataInteractor.savePersonalDataEntity(
            applicationNumber = viewModel.appNumber,
            borrowerId = viewModel.borrowerId,
            isCoBorrower = viewModel.isCoBorrower,
            personalDataEntity = entity
        )
        // Navigation waits until saving has returned, so the passport screen opens only after both
        // interactor calls finish.
        viewModel.commands.send(PersonalDataCommands.OpenPassportDataScreen(isCoBorrower))
        submitting.value = false
    }
}
