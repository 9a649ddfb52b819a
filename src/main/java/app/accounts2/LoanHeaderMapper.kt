/*
 * Turns a Loan into the header model of the loan details screen. The model holds the formatted
 * monthly payment, full and short next-payment texts, an optional subtitle naming the owner or the
 * people with shared access, and the header buttons. The isProcessing flag is worked out first and
 * decides both payment texts. The balance and the AppHelper checks decide which buttons appear and
 * whether top-up is highlighted. All text comes from ResourceManager, and the mapper keeps no
 * state between calls.
 */
package app.accounts2

import app.ixtario.ui.AppHelper
import app.capture.formatDayMonth
import app.resources8.ViennaIconIds
import app.ui.helpers3.AppHelpers
import java.math.BigDecimal
import loandetails.impl.LoanDetailsPlurals
import loandetails.impl.LoanDetailsStrings
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.loandetails.presentation.model.LoanHeaderButtonModel
import ru.telvoro.loandetails.presentation.model.LoanHeaderModel
import ru.telvoro.uiext.NumberFormats

internal class LoanHeaderMapper(
    private val resourceManager: ResourceManager,
    private val loanDateHandler: AppHelper
) : CoreMapper<Loan, LoanHeaderModel> {

    override fun map(from: Loan): LoanHeaderModel {
        val loan = from

        // compareTo is used instead of equals so the BigDecimal scale does not matter: a balance
        // of 0.00 compares equal to ZERO and counts as having a balance, while -0.01 does not.
        val hasBalance = AppHelpers.orZero(loan.account.balance?.toBigDecimal())
                .compareTo(BigDecimal.ZERO) >= 0

        // Processing needs checkNextDate to return true and a balance of zero or more; a negative
        // balance keeps the normal next-payment text.
        val isProcessing = loanDateHandler.checkNextDate(loan) && hasBalance

        val monthlyPayment = NumberFormats.formatAmountNoSuffix(loan.currency.symbol, loan.pay, 2)

        // While processing, the processing text replaces the date even when loan.next is set;
        // otherwise a missing next date gives an empty string, not null.
        val nextPayment = if (!isProcessing) {
            loan.next?.let {
                resourceManager.getFormattedString(
                    LoanDetailsStrings.loandetails_header_widget_next_payment,
                    formatDayMonth(it)
                )
            } ?: ""
        } else {
            resourceManager.getString(LoanDetailsStrings.loandetails_header_widget_next_payment_processing)
        }

        // The short text is formatted first and then dropped by takeIf when processing, so it is
        // empty in that case as well as when loan.next is null.
        val nextPaymentShort = loan.next?.let {
            resourceManager.getFormattedString(
                LoanDetailsStrings.loandetails_header_widget_next_payment_short,
                formatDayMonth(it)
            )
        }?.takeIf { !isProcessing } ?: ""

        val owner = when {
            loan.alien -> {
                val procuration = loan.receivedProcurationV2
                // A loan marked alien must carry a received procuration; if it is null,
                // requireNotNull throws IllegalArgumentException and the whole mapping fails.
                requireNotNull(procuration)
                resourceManager.getFormattedString(
                    LoanDetailsStrings.loandetails_header_widget_loan_owner,
                    procuration.clientName
                )
            }
            !loan.alien && !loan.issuedProcurationsV2.isNullOrEmpty() -> {
                val issuedProcurations = requireNotNull(loan.issuedProcurationsV2)

                val names = issuedProcurations.first().clientName

                if (issuedProcurations.size == 1) {
                     resourceManager.getFormattedString(
                        LoanDetailsStrings.loandetails_header_widget_shared_access_single,
                        names
                    )
                } else {

                    // Example: with three issued procurations, the first client is named and the
                    // plural phrase is chosen and formatted for 2 others.
                    val othersCountLastIndex = issuedProcurations.size - 1
                    val link = LoanDetailsPlurals.loandetails_header_widget_shared_access_multiple_last_part
                    val othersLink = resourceManager.formatStringRange(arrayOf(othersCountLastIndex), link, othersCountLastIndex)
                    resourceManager.getFormattedString(
                        LoanDetailsStrings.loandetails_header_widget_shared_access_multiple,
                        names,
                        othersLink
                    )
                }
            }
            else -> null
        }

        // For a loan marked alien, top-up and early repayment appear only when the received
        // procuration allows top-up; a missing procuration counts as false.
        val hasButtons = if (loan.alien) {
            loan.receivedProcurationV2?.topUpAvailable == true
        } else true

        val buttons = buildList {
            // The payments button is always added first, so the list is never empty.
            add(
                element = LoanHeaderButtonModel(
                    buttonText = resourceManager.getString(LoanDetailsStrings.loandetails_header_widget_payments),
                    icon = ViennaIconIds.vienna_icon_calendar,
                    type = LoanHeaderButtonModel.ButtonType.PAYMENTS
                )
            )

            if (hasButtons) {
                val loanBalance = AppHelpers.orZero(loan.account.balance?.toBigDecimal())

                val paymentActions = mutableListOf<LoanHeaderButtonModel>()

                // With an account id of 0 no payment actions are added, leaving only the payments
                // button.
                if (loan.account.id != 0L) {
                    val isBalanceNegative = loanDateHandler.checkNextDate(loan) &&
                        AppHelpers.isNegative(loanBalance)

                    // Example: balance 500, pay 1000, isPaymentDueSoon true and checkNextDate
                    // false gives true, so top-up is accented.
                    val isBalanceBelowPay = loanDateHandler.isPaymentDueSoon(loan) &&
                        !loanDateHandler.checkNextDate(loan) &&
                        loanBalance.compareTo(loan.pay) < 0

                    val isPastDue = AppHelpers.isPositive(loan.pastDueAmount) &&
                        !loanDateHandler.checkNextDate(loan)

                    // Any one of the three conditions makes the top-up button accented; the button
                    // itself is added either way.
                    val topUpIsActive = isBalanceNegative || isBalanceBelowPay || isPastDue

                    paymentActions.add(
                        LoanHeaderButtonModel(
                            buttonText = resourceManager.getString(LoanDetailsStrings.loandetails_header_widget_top_up),
                            icon = ViennaIconIds.vienna_icon_add,
                            shouldBeAccent = topUpIsActive,
                            type = LoanHeaderButtonModel.ButtonType.TOP_UP
                        )
                    )

                    paymentActions.add(
                        LoanHeaderButtonModel(
                            buttonText = resourceManager.getString(LoanDetailsStrings.loandetails_header_widget_early_repayment),
                            icon = ViennaIconIds.vienna_icon_money,
                            type = LoanHeaderButtonModel.ButtonType.EARLY_REPAYMENT
                        )
                    )
                }

                addAll(paymentActions)
            }
        }

        return LoanHeaderModel(
            payment = monthlyPayment,
            nextPaymentDateFull = nextPayment,
            nextPaymentDateShort = nextPaymentShort,
            trustedLoanSubtitle = owner,
            headerButtons = buttons
        )
    }

}
