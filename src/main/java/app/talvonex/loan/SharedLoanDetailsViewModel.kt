/*
 * Builds a fixed state for a shared loan: the masked account number plus one entry per
 * procuration. Each entry holds the client name and a text saying whether top-up is available,
 * with the expiration date in it. All work happens while the initial state is computed. The only
 * event sends back navigation to the payment schedule.
 */
package app.talvonex.loan

import java.time.LocalDate
import app.accounts2.LoanDateFormatters
import loandetails.impl.LoanDetailsStrings
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.loandetails.presentation.model.SharedLoanDetailsEvent
import ru.telvoro.loandetails.presentation.model.SharedLoanDetailsState
import ru.telvoro.loandetails.presentation.navigation.Router

/**
 * A null issuedProcurationsV2 gives an empty persons list through orEmpty.
 */
class SharedLoanDetailsViewModel(
    loan: Loan,
    mapper: LoanDateFormatters,
    private val router: Router
): BaseViewModel<SharedLoanDetailsState, SharedLoanDetailsEvent>(
    initialState = SharedLoanDetailsState(
        maskedAccountNumber = loan.account.maskedCbaNew,
        persons = loan.issuedProcurationsV2?.map {
            /**
             * Inside with(mapper), the two date formatters and resourceManager are used. The
             * expiration date is parsed with isoDateFormatter and rewritten with
             * dottedDateFormatter. A string that does not match makes LocalDate.parse throw, which
             * fails construction.
             */
            with(mapper) {
                val date = LocalDate
                    .parse(it.expirationDate, isoDateFormatter)
                    .format(dottedDateFormatter)
                SharedLoanDetailsState.TrustedPersonData(
                    name = it.clientName,
                    description = if (it.topUpAvailable) {
                        // topUpAvailable only selects which resource string is used; both strings
                        // get the same formatted date.
                        resourceManager.getFormattedString(
                            LoanDetailsStrings.loandetails_shared_loan_trusted_person_top_up_available,
                            date
                        )
                    } else {
                        resourceManager.getFormattedString(
                            LoanDetailsStrings.loandetails_shared_loan_trusted_person_top_up_not_available,
                            date
                        )
                    }
                )
            }
        }.orEmpty()
    )
) {

    override fun perform(viewEvent: SharedLoanDetailsEvent) {
        when (viewEvent) {
            is SharedLoanDetailsEvent.BackButtonClicked -> router.openPaymentSchedule()
        }
    }

}
