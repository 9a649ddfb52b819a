/*
 * Loads the client's loans into a list state as soon as it is created and turns view events into
 * router calls. fetchLoans moves the state through Loading to either an empty-list error or
 * Content holding the mapped cards. RetryClicked runs that same path again. A loan click looks up
 * the card by index in the current Content and opens its contract.
 */
package app.talvonex.loan

import app.accounts2.LoanResources
import loandetails.impl.LoanDetailsStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.loandetails.ProductsActions
import ru.telvoro.loandetails.presentation.model.LoanListDestination
import ru.telvoro.loandetails.presentation.model.LoanListError
import ru.telvoro.loandetails.presentation.model.LoanListEvent
import ru.telvoro.loandetails.presentation.model.LoanListState
import ru.telvoro.loandetails.presentation.navigation.Router

class LoanListViewModel(
    internal val destination: LoanListDestination,
    private val resourceManager: ResourceManager,
    internal val mapper: LoanResources,
    internal val router: Router,
    internal val productsActions: ProductsActions
) : BaseViewModel<LoanListState, LoanListEvent>(LoanListState.Loading) {

    init {
        fetchLoans()
    }

    /**
     * LoanClicked casts the current state to Content, so it is only valid once loading has
     * finished with cards. getOrNull ignores an index outside the list.
     */
    override fun perform(viewEvent: LoanListEvent) {
        when (viewEvent) {
            is LoanListEvent.BackClicked -> {
                router.close()
            }
            is LoanListEvent.LoanClicked -> {
                (getStateData() as LoanListState.Content).loans
                    .getOrNull(viewEvent.index)?.let { loanCard ->
                    when (destination) {
                        // RESTRUCTURING is the only destination handled. It opens the contract for
                        // the raw loan behind the card.
                        LoanListDestination.RESTRUCTURING -> {
                            router.openLoanContract(loanCard.rawLoan)
                        }
                    }
                }
            }
            is LoanListEvent.RetryClicked -> fetchLoans()
            is LoanListEvent.GoToWebClicked -> {
                // The credit holidays URL comes from string resources, and the screen is closed
                // right after the link is opened.
                router.openLoanById(
                    resourceManager.getString(LoanDetailsStrings.loandetails_credit_holidays_url))
                router.close()
            }
        }
    }

    private fun fetchLoans() {
        launchCoroutine(
            { addErrorMarker(it) }
        ) {
            setStateData(LoanListState.Loading)
            val restructuringLoans = productsActions.getLoans()

            // Emptiness is checked before mapping. If mapNotNull drops every loan, the state
            // becomes an empty Content rather than the EMPTY_LIST error. For example, with three
            // loans where one maps to null, Content holds two cards at indexes 0 and 1.
            if (restructuringLoans.isEmpty()) {
                setStateData(LoanListState.Error(LoanListError.EMPTY_LIST))
            } else {
                setStateData(LoanListState.Content(restructuringLoans.mapNotNull { with(mapper) { it.toLoanCardModel() } }))
            }
        }
    }

    companion object {
        private const val ZERO = 0
    }

}
