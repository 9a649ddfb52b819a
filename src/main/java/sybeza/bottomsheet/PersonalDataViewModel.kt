/*
 * View model for a borrower's personal-data sheet. An Init event loads data from the repository in
 * a coroutine and publishes it as the new state. Three click events send commands that open the
 * personal, passport or address form for the same application and borrower. A load failure goes to
 * errorConsumer instead of the state.
 */
package sybeza.bottomsheet

import app.pellaza.PellaZaViewModelConfig
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.presentation.model.bottomsheet.personaldata.PersonalDataCommands
import ru.telvoro.sybeza.presentation.model.bottomsheet.personaldata.PersonalDataEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.personaldata.PersonalDataState
import ru.telvoro.sybeza.presentation.navigation.Router

class PersonalDataViewModel(
    viewModelConfig: PellaZaViewModelConfig,
    val appNumber: String,
    val borrowerId: String,
    val isJoint: Boolean,
    val router: Router,
    val loanApplicationRepository: MortgageLoanApplicationRepository
) : BaseViewModel(dispatcher = viewModelConfig.dispatcher, exceptionHandler = viewModelConfig.exceptionHandler) {

    /**
     * Index 0 is the branch in which ViewModelErrorConsumer casts its model to
     * PersonalDataViewModel and shows a snackbar. Any other index would cast this model to a
     * different class.
     */
    val errorConsumer = ViewModelErrorConsumer(this, 0)

    fun handlePersonalDataEvent(viewEvent: PersonalDataEvent) {
        when (viewEvent) {
            is PersonalDataEvent.Init -> {
                // If getPersonalData fails, the error goes to errorConsumer and updateState is
                // never reached, so the state stays as it was.
                launchCoroutine(errorConsumer){
                    val personalData = loanApplicationRepository.getPersonalData(appNumber, borrowerId)
                    updateState(PersonalDataState(personalData))
                }
            }
            is PersonalDataEvent.BorrowerPersonalDataClick -> {
                // appNumber, borrowerId and isJoint are forwarded unchanged in each of the three
                // commands.
                commands.send(PersonalDataCommands.OpenBorrowerPersonalDataFragment(appNumber, borrowerId, isJoint))
            }
            is PersonalDataEvent.BorrowerPassportDataClick -> {
                commands.send(PersonalDataCommands.OpenBorrowerPassportDataFragment(appNumber, borrowerId, isJoint))
            }
            is PersonalDataEvent.BorrowerAddressDataClick -> {
                commands.send(PersonalDataCommands.OpenBorrowerAddressDataFragment(appNumber, borrowerId, isJoint))
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a PersonalDataEvent.
        handlePersonalDataEvent(event as PersonalDataEvent)
    }
}
