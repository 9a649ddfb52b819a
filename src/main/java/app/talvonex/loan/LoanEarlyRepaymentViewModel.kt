/*
 * Backs the early repayment options screen for a single loan fixed at construction. On creation it
 * sends a payment-methods analytics event and fetches the early repayment amount, then replaces
 * the state with that amount; the launch's first block resets the state to the initial one. Back
 * opens the loan list. Choosing an item logs its repayment type and opens the repayment form for
 * that type.
 */
package app.talvonex.loan

import app.loandetails.analytics.AmplitudeLoanDetailsAnalytics
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.loandetails.domain.repo.LoanEarlyRepaymentRepository
import ru.telvoro.loandetails.infrastructure.LoanDetailsAnalyticsEventHandler
import ru.telvoro.loandetails.presentation.model.LoanEarlyRepaymentEvent
import ru.telvoro.loandetails.presentation.model.LoanEarlyRepaymentState
import ru.telvoro.loandetails.presentation.navigation.Router

class LoanEarlyRepaymentViewModel(
    private val loan: Loan,
    private val router: Router,
    analyticsEventHandler: AmplitudeLoanDetailsAnalytics,
    private val repository: LoanEarlyRepaymentRepository,
) : BaseViewModel<LoanEarlyRepaymentState, CoreViewEvent>(
    LoanEarlyRepaymentState.initial()
) {

    /**
     * Exposes the Amplitude handler as LoanDetailsAnalyticsEventHandler, whose analytics,
     * buildParams and onItemClicked are used below.
     */
    private val analyticsEventHandler: LoanDetailsAnalyticsEventHandler = analyticsEventHandler

    init {
        val typeId = loan.typeId
        analyticsEventHandler.analytics.sendEvent(
            "PL_Current_Product_Payment_Methods",
            analyticsEventHandler.buildParams(loanType = typeId)
        )

        launchCoroutine(
            {
                updateState { LoanEarlyRepaymentState.initial() }
            }
        ) {
            val amount = repository.requestEarlyRepayment(
                loan.id,
                loan.receivedProcurationV2?.id
            )

            // Builds a fresh state holding only the amount, rather than copying the current state.
            updateState {
                LoanEarlyRepaymentState(
                    earlyRepaymentAmount = amount
                )
            }
        }
    }

    private fun handleEvent(
        viewEvent: LoanEarlyRepaymentEvent
    ) {
        when (viewEvent) {
            is LoanEarlyRepaymentEvent.BackClicked -> {
                router.openLoanList()
            }

            is LoanEarlyRepaymentEvent.ItemClicked -> {
                // The event carries the chosen type's analyticsValue together with the loan type,
                // and is sent before the form opens.
                analyticsEventHandler.onItemClicked(
                    repaymentType = viewEvent.earlyRepaymentType.analyticsValue,
                    loanType = loan.typeId
                )

                router.openEarlyRepaymentForm(loan, viewEvent.earlyRepaymentType)
            }
        }
    }

    /**
     * Any event that is not a LoanEarlyRepaymentEvent throws ClassCastException at this cast.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as LoanEarlyRepaymentEvent)
    }
}
