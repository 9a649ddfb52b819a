/*
 * Builds the remaining-payment details state for a loan in one of two layouts. A loan whose isCsp
 * is true gets a header built from its start amount and a list of labelled amount rows, followed
 * by overdue rows when past-due amounts are positive. Any other loan gets a headerless list of
 * four fixed rows, plus a paid-interest row placed inside it when that amount is positive. All
 * amounts go through the companion formatAmount, so a null amount prints as zero with the loan's
 * currency symbol.
 */
package app.accounts2

import java.math.BigDecimal
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.loandetails.presentation.model.LoanRemainingPaymentDetailsModel
import ru.telvoro.loandetails.presentation.model.LoanRemainingPaymentDetailsState
import ru.telvoro.uiext.NumberFormats
import app.ui.helpers3.AppHelpers
import loandetails.impl.LoanDetailsStrings

internal class LoanRemainingPaymentDetailsMapper(
    private val resourceManager: ResourceManager
) : CoreMapper<Loan, LoanRemainingPaymentDetailsState> {

    override fun map(from: Loan): LoanRemainingPaymentDetailsState {
        val loan = from

        // Only an explicit true selects the CSP layout; false or null falls through to the other
        // branch.
        return if (loan.isCsp == true) {
            val pastDueDebtAmount = loan.pastDueDebtAmount
            val pastDueFeeAmount = loan.pastDueFeeAmount

            // PL loans use one header string, and any other typeId uses the variant ending in ml;
            // both embed the formatted start amount.
            val description = if (loan.typeId == LoanType.PL) {
                resourceManager.getFormattedString(
                    LoanDetailsStrings.loandetails_remaining_payment_details_header_csp,
                    loan.formatAmount(loan.start)
                )
            } else {
                resourceManager.getFormattedString(
                    LoanDetailsStrings.loandetails_remaining_payment_details_header_csp_ml,
                    loan.formatAmount(loan.start)
                )
            }

            // Six fixed rows come first in two groups, amounts paid and then amounts left. Each
            // group is led by a row marked isTitle, with the rows beneath it showing the split
            // between debt and interest.
            buildList {
                addAll(listOf(
                    LoanRemainingPaymentDetailsModel(
                        title = resourceManager.getString(LoanDetailsStrings.loandetails_remaining_payment_details_paid_amount_csp),
                        subtitle = loan.formatAmount(loan.paid),
                        isTitle = true
                    ),
                    LoanRemainingPaymentDetailsModel(
                        title = resourceManager.getString(LoanDetailsStrings.loandetails_remaining_payment_details_paid_debt_csp),
                        subtitle = loan.formatAmount(loan.paidDebt)
                    ),
                    LoanRemainingPaymentDetailsModel(
                        title = resourceManager.getString(LoanDetailsStrings.loandetails_remaining_payment_details_paid_interest_csp),
                        subtitle = loan.formatAmount(loan.paidInterestAmount)
                    ),
                    LoanRemainingPaymentDetailsModel(
                        title = resourceManager.getString(LoanDetailsStrings.loandetails_remaining_payment_details_left_amount_csp),
                        subtitle = loan.formatAmount(loan.leftAmount),
                        isTitle = true
                    ),
                    LoanRemainingPaymentDetailsModel(
                        title = resourceManager.getString(LoanDetailsStrings.loandetails_remaining_payment_details_paid_debt_csp),
                        subtitle = loan.formatAmount(loan.leftDebt)
                    ),
                    LoanRemainingPaymentDetailsModel(
                        title = resourceManager.getString(LoanDetailsStrings.loandetails_remaining_payment_details_paid_interest_csp),
                        subtitle = loan.formatAmount(loan.currentInterestAmount)
                    )
                ))
                // Past-due rows are appended after the six fixed rows, debt before fee, and only
                // for strictly positive values, so null or zero adds nothing. Each added row is
                // flagged isOverdue; for example, debt 150 and fee 0 give seven rows.
                if (pastDueDebtAmount != null && pastDueDebtAmount > BigDecimal.ZERO) {
                    add(
                        LoanRemainingPaymentDetailsModel(
                            title = resourceManager.getString(LoanDetailsStrings.loandetails_remaining_payment_details_past_due_csp),
                            subtitle = loan.formatAmount(pastDueDebtAmount),
                            isOverdue = true
                        )
                    )
                }
                if (pastDueFeeAmount != null && pastDueFeeAmount > BigDecimal.ZERO) {
                    add(
                        LoanRemainingPaymentDetailsModel(
                            title = resourceManager.getString(LoanDetailsStrings.loandetails_remaining_payment_details_past_due_fee_csp),
                            subtitle = loan.formatAmount(pastDueFeeAmount),
                            isOverdue = true
                        )
                    )
                }
            }.let {
                // The header computed above is carried together with the finished list in the CSP
                // content state.
                LoanRemainingPaymentDetailsState.CspLoanContent(header = description, items = it)
            }
        } else {
            // A mutable list is used because the optional row is inserted at an index rather than
            // appended.
            mutableListOf<LoanRemainingPaymentDetailsModel>().apply {
                addAll(listOf(
                    LoanRemainingPaymentDetailsModel(
                        title = resourceManager.getString(LoanDetailsStrings.loandetails_remaining_payment_details_start_amount_midas),
                        subtitle = loan.formatAmount(loan.start)
                    ),
                    LoanRemainingPaymentDetailsModel(
                        title = resourceManager.getString(LoanDetailsStrings.loandetails_remaining_payment_details_paid_amount_midas),
                        subtitle = loan.formatAmount(loan.paid)
                    ),
                    LoanRemainingPaymentDetailsModel(
                        title = resourceManager.getString(LoanDetailsStrings.loandetails_remaining_payment_details_paid_debt_midas),
                        subtitle = loan.formatAmount(loan.paidDebt)
                    ),
                    LoanRemainingPaymentDetailsModel(
                        title = resourceManager.getString(LoanDetailsStrings.loandetails_remaining_payment_details_left_debt_midas),
                        subtitle = loan.formatAmount(loan.leftDebt)
                    ),
                ))
                // After the four base rows lastIndex is 3, so the paid-interest row goes to index
                // 2, between the paid amount and paid debt rows, giving five rows. A
                // paidInterestAmount that is not positive leaves the list at four rows.
                if (AppHelpers.isPositive(loan.paidInterestAmount)) {
                    // Inserted two positions before the end of the list
                    add(
                        lastIndex - 1,
                        LoanRemainingPaymentDetailsModel(
                            title = resourceManager.getString(LoanDetailsStrings.loandetails_remaining_payment_details_paid_interest_midas),
                            subtitle = loan.formatAmount(loan.paidInterestAmount)
                        )
                    )
                }
            }.let { LoanRemainingPaymentDetailsState.MidasLoanContent(items = it) }
        }
    }

    companion object {
        /**
         * A null amount is formatted as zero, so every row gets a figure; the value uses two
         * decimals and the loan's currency symbol.
         */
        private fun Loan.formatAmount(
            amount: BigDecimal?
        ): String = NumberFormats.formatAmountDefault(
            currency.symbol,
            amount ?: BigDecimal.ZERO,
            2,
            false
        )
    }
}
