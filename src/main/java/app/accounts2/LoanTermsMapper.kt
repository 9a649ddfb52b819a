/*
 * Maps a loan to the loan-terms content, a fixed header plus five labelled rows in order: amount,
 * document number, rate, issue date and closing date.
 */
package app.accounts2

import app.capture.formatDateLong
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.loandetails.presentation.model.LoanRemainingPaymentDetailsModel
import ru.telvoro.loandetails.presentation.model.LoanRemainingPaymentDetailsState
import ru.telvoro.uiext.NumberFormats
import loandetails.impl.LoanDetailsStrings

internal class LoanTermsMapper(
    private val resourceManager: ResourceManager
) : CoreMapper<Loan, LoanRemainingPaymentDetailsState> {

    override fun map(from: Loan): LoanRemainingPaymentDetailsState {
        val loan = from

        val description = resourceManager.getString(LoanDetailsStrings.loandetails_loan_terms_header)
        // The first row passes title and subtitle by position. The start amount uses
        // formatAmountNoSuffix with two decimals, a null docNumber becomes an empty string, the
        // rate gets a space and percent sign appended, and both dates go through formatDateLong.
        return listOf(
            LoanRemainingPaymentDetailsModel(
                resourceManager.getString(LoanDetailsStrings.loandetails_loan_terms_amount),
                NumberFormats.formatAmountNoSuffix(loan.currency.symbol, loan.start, 2)
            ),
            LoanRemainingPaymentDetailsModel(
                title = resourceManager.getString(LoanDetailsStrings.loandetails_loan_terms_doc_number),
                subtitle = loan.docNumber.orEmpty()
            ),
            LoanRemainingPaymentDetailsModel(
                title = resourceManager.getString(LoanDetailsStrings.loandetails_loan_terms_rate),
                subtitle = NumberFormats.formatPlainNumber(loan.rate) + " %"
            ),
            LoanRemainingPaymentDetailsModel(
                title = resourceManager.getString(LoanDetailsStrings.loandetails_loan_terms_issue_date),
                subtitle = loan.open.formatDateLong()
            ),
            LoanRemainingPaymentDetailsModel(
                title = resourceManager.getString(LoanDetailsStrings.loandetails_loan_terms_till),
                subtitle = loan.close.formatDateLong()
            ),
        ).let {
            // The terms are returned as the LoanTermsContent case of the same state type the
            // remaining-payment mapper produces, with the header read above.
            LoanRemainingPaymentDetailsState.LoanTermsContent(header = description, items = it)
        }
    }
}
