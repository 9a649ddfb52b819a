/*
 * Drives the approved secured loan screen. The initial state takes ableToRevise from the
 * arguments, and three coroutines started in init fill in the mapped approved term, the pledge
 * region title and whether a report can be ordered. Each coroutine replaces state with a copy of
 * the current stateData, changing one field. Clicks map to router calls or repository requests,
 * and every coroutine reports errors to handleError.
 */
package mortgage.viewmodel

import app.mortgage.mapper2.ApprovedTermMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.sybeza.domain.interaction.SecuredLoanApprovedInteractor
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.presentation.model.securedloan.SecuredLoanApprovedCommand
import ru.telvoro.sybeza.presentation.model.securedloan.SecuredLoanApprovedEvent
import ru.telvoro.sybeza.presentation.model.securedloan.SecuredLoanApprovedState
import ru.telvoro.sybeza.presentation.navigation.Router

class SecuredLoanApprovedViewModel(
    internal val arguments: SecuredLoanArguments,
    internal val router: Router,
    internal val mapper: ApprovedTermMapper,
    internal val interactor: SecuredLoanApprovedInteractor,
    internal val loanApplicationRepository: MortgageLoanApplicationRepository,
) : BaseViewModel<SecuredLoanApprovedState, CoreViewEvent>(
    initialState = SecuredLoanApprovedState.initial.copy(ableToRevise = arguments.ableToRevise)
) {

    /**
     * One consumer shared by every coroutine this class launches.
     */
    private val errorHandler = ExceptionConsumer { handleError(it) }

    init {
        launchCoroutine(errorHandler) {
            updateState(stateData.copy(approvedTerm = mapper.toUI(arguments.approvedTerm)))
        }

        // Looks up the region whose code equals the pledgeLocationCode of the approved term as it
        // stands in state; with no match or no term, pledgeLocation becomes null.
        launchCoroutine(errorHandler) {
            val pledgeLocation = interactor.getPledgeRegions()
                .find { it.code == stateData.approvedTerm?.pledgeLocationCode }
                ?.title
            updateState(stateData.copy(pledgeLocation = pledgeLocation))
        }

        // Gets the program code for this application, asks the interactor whether a report can be
        // ordered for that code and the status code, and stores the answer.
        launchCoroutine(errorHandler) {
            loanApplicationRepository.getProgramInfo(arguments.appNumber).code
                .let { interactor.isAvailable(it, arguments.statusCode) }
                .let { updateState(stateData.copy(isAvailableToOrderReport = it)) }
        }
    }

    /**
     * The cast throws ClassCastException for any event that is not a SecuredLoanApprovedEvent.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as SecuredLoanApprovedEvent)
    }

    fun handleViewEvent(viewEvent: SecuredLoanApprovedEvent) {
        when (viewEvent) {
            SecuredLoanApprovedEvent.BackClick -> router.openItemById(null)
            SecuredLoanApprovedEvent.HasReportClick -> {
                launchCoroutine(errorHandler) {
                    loanApplicationRepository
                        .getReport(arguments.appNumber)
                }
            }
            SecuredLoanApprovedEvent.HowToOrderReportClick -> {
                launchCoroutine(errorHandler) {
                    loanApplicationRepository
                        .getReportLink(arguments.appNumber)
                }
            }
            // Passes the current pledge region title, which is null until the second init
            // coroutine has found a match.
            SecuredLoanApprovedEvent.GoToRecommendedListClick -> {
                router.openResultDialog(
                    arguments.appNumber,
                    stateData.pledgeLocation,
                    true,
                )
            }

            // Uses the flag from state, set once from the arguments: true opens the FAQ for this
            // application, false goes to the main screen.
            SecuredLoanApprovedEvent.ReviseAnOrderClick -> {
                if (stateData.ableToRevise) router.openFaq(arguments.appNumber)
                else router.goToMainScreen()
            }
        }
    }
}
