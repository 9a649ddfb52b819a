/*
 * Drives the recommended appraiser list screen for a secured loan. On creation it loads appraiser
 * companies for the pledge location into state. Screen events save a chosen company or navigate
 * back or forward through the router. The forward target depends on whether the flow started from
 * a promo.
 */
package app.sybeza.securedloan

import app.dispatch9.CoroutinesDispatcherProvider
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sybeza.domain.interaction.SecuredLoanApprovedInteractor
import ru.telvoro.sybeza.presentation.model.securedloan.recommendedlist.RecommendedListEvent
import ru.telvoro.sybeza.presentation.model.securedloan.recommendedlist.RecommendedListState
import ru.telvoro.sybeza.presentation.navigation.Router

/**
 * The initial state carries the pledge address, so it is available before the company list loads.
 */
class RecommendedListViewModel(
    internal val arguments: Arguments,
    private val router: Router,
    internal val interactor: SecuredLoanApprovedInteractor,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : BaseViewModel<RecommendedListState, RecommendedListEvent>(
    initialState = RecommendedListState(
        address = arguments.pledgeLocation,
    ),
    dispatcherProvider = dispatcherProvider,
) {
    /**
     * Returns false for every error; launchCoroutine decides what that result means.
     */
    private val errorHandler: (RmException) -> Boolean = { false }

    init {
        // Runs once per view-model instance; the list stays as in the initial state until the load
        // completes.
        launchCoroutine(errorHandler) {
            val companies = interactor.loadAppraiserCompanies(
                address = arguments.pledgeLocation,
            )
            updateState { copy(companyList = companies) }
        }
    }

    fun handleEvent(viewEvent: RecommendedListEvent) {
        when (viewEvent) {
            is RecommendedListEvent.SelectItem -> {
                val selectedCompany = viewEvent.selectedCompany
                // The save runs in its own coroutine and does not change state; navigation events
                // do not wait for it.
                launchCoroutine(errorHandler) {
                    interactor.saveSelectAppraiser(
                        appDocID = arguments.appNumber,
                        appraiser = selectedCompany,
                    )
                }
            }

            RecommendedListEvent.ContinueClick -> {
                // Promo flows open the application screen with the flag set to false; other flows
                // go to the same destination as BackClick.
                if (arguments.isFromPromo) {
                    router.openScreenWithFlag(
                        appNumber = arguments.appNumber,
                        flag = false,
                    )
                } else {
                    router.openItemById(null)
                }
            }

            RecommendedListEvent.BackClick -> router.openItemById(null)
        }
    }

    /**
     * Every event passes unchanged to handleEvent.
     */
    override fun perform(event: RecommendedListEvent) {
        handleEvent(event)
    }
}
