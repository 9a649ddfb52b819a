/*
 * Turns a loan into the payment-status widget model, or null when no status applies. map checks in
 * a fixed order: first a positive past due amount, which hands off to overdueState, then the
 * injected handler's checkNextDate, then its isPaymentDueSoon. A loan that matches none of these
 * yields null. Each branch reads the account balance through the private balance extension. Money
 * is formatted with the loan's currency symbol and two decimals, and the same figure is passed as
 * the model's amount beside the subtitle.
 */
package app.accounts2

import app.ixtario.ui.AppHelper
import app.ui.helpers3.AppHelpers
import loandetails.impl.LoanDetailsStrings
import java.math.BigDecimal
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.loandetails.presentation.model.LoanPaymentStatusWidgetModel
import ru.telvoro.uiext.NumberFormats

internal class LoanPaymentStatusMapper(
    private val resourceManager: ResourceManager,
    private val loanDateHandler: AppHelper,
) : CoreMapper<Loan, LoanPaymentStatusWidgetModel?> {
    override fun map(from: Loan): LoanPaymentStatusWidgetModel? {
        val loan = from
        // Past due wins: a positive pastDueAmount sends the loan to overdueState even when the
        // date checks below would also match.
        return if (AppHelpers.isPositive(loan.pastDueAmount)) {
            loan.overdueState()
        } else if (loanDateHandler.checkNextDate(loan)) {
            val balance = loan.balance()
            // A negative balance means money is still missing, so the shortfall is shown as a
            // positive figure; for example, balance -300 gives amount 300 in the top-up text.
            if (balance != null && AppHelpers.isNegative(balance)) {
                val amount = AppHelpers.orZero(loan.balance()).negate()
                LoanPaymentStatusWidgetModel(
                    subtitle = resourceManager.getFormattedString(
                        LoanDetailsStrings.loandetails_payment_status_soon_should_top_up,
                        NumberFormats.formatAmountDefault(loan.currency.symbol, amount, 2, false)
                    ),
                    amount = amount
                )
            } else {
                // On the checkNextDate branch, a balance that is absent or not negative gets only
                // the processing text, with no amount or style.
                LoanPaymentStatusWidgetModel(
                    subtitle = resourceManager.getString(LoanDetailsStrings.loandetails_payment_status_today_processing),
                )
            }
        } else if (loanDateHandler.isPaymentDueSoon(loan)) {
            // The balance, passed through orZero, is compared with the scheduled pay; covering it
            // gives the POSITIVE style with no amount.
            if (AppHelpers.orZero(loan.balance()) >= loan.pay) {
                LoanPaymentStatusWidgetModel(
                    subtitle = resourceManager.getString(LoanDetailsStrings.loandetails_payment_status_soon_positive),
                    style = LoanPaymentStatusWidgetModel.PaymentStatusType.POSITIVE
                )
            } else {
                // The top-up figure is pay minus balance; for example, pay 5000 and balance 1200
                // ask for 3800. It is computed once for the text and again for amount.
                LoanPaymentStatusWidgetModel(
                    subtitle = resourceManager.getFormattedString(
                        LoanDetailsStrings.loandetails_payment_status_soon_should_top_up,
                        NumberFormats.formatAmountDefault(
                            loan.currency.symbol,
                            loan.pay.subtract(AppHelpers.orZero(loan.balance())),
                            2,
                            false
                        )
                    ),
                    amount = loan.pay.subtract(AppHelpers.orZero(loan.balance()))
                )
            }
        } else {
            // No past due amount and neither date check matched, so no status widget model is
            // produced.
            null
        }
    }

    /**
     * Overdue variants are tried in order: a negative balance on the checkNextDate branch, that
     * branch otherwise, payment due soon with balance below the full debt, and last the past-due
     * title with subtitle.
     */
    private fun Loan.overdueState(): LoanPaymentStatusWidgetModel {
        val balance = AppHelpers.orZero(balance())
        // Full debt is the scheduled pay plus the past due amount; for example, 5000 + 1000 gives
        // 6000. It is null when pastDueAmount is null.
        val fullDebt = pastDueAmount?.let { pay + it }
        // Here the figure shown is the negated balance, not the past due sum; for example, balance
        // -700 shows 700 with the NEGATIVE style.
        return if (loanDateHandler.checkNextDate(this) && AppHelpers.isNegative(balance)) {
            LoanPaymentStatusWidgetModel(
                subtitle = resourceManager.getFormattedString(
                    LoanDetailsStrings.loandetails_payment_status_soon_past_due,
                    NumberFormats.formatAmountDefault(currency.symbol, balance.negate(), 2, false)
                ),
                amount = balance.negate(),
                style = LoanPaymentStatusWidgetModel.PaymentStatusType.NEGATIVE
            )
        } else if (loanDateHandler.checkNextDate(this)) {
            LoanPaymentStatusWidgetModel(
                subtitle = resourceManager.getString(LoanDetailsStrings.loandetails_payment_status_today_processing),
            )
        } else if (loanDateHandler.isPaymentDueSoon(this) && balance < fullDebt) {
            LoanPaymentStatusWidgetModel(
                subtitle = resourceManager.getFormattedString(
                    LoanDetailsStrings.loandetails_payment_status_soon_past_due,
                    fullDebt?.let { NumberFormats.formatAmountDefault(currency.symbol, it, 2, false) } ?: ""
                ),
                amount = fullDebt,
                style = LoanPaymentStatusWidgetModel.PaymentStatusType.NEGATIVE
            )
        } else {
            // This fallback is the only variant with a title. It formats pastDueAmount with
            // formatAmountNoSuffix instead of the default format used by the other branches.
            LoanPaymentStatusWidgetModel(
                title = resourceManager.getString(LoanDetailsStrings.loandetails_payment_status_past_due_title),
                subtitle = resourceManager.getFormattedString(
                    LoanDetailsStrings.loandetails_payment_status_past_due_subtitle,
                    pastDueAmount?.let { NumberFormats.formatAmountNoSuffix(currency.symbol, it, 2) } ?: "",
                ),
                amount = pastDueAmount,
                style = LoanPaymentStatusWidgetModel.PaymentStatusType.NEGATIVE
            )
        }
    }

    // Account balance as BigDecimal, built from its decimal string form
    private fun Loan.balance(): BigDecimal? =
        account.balance?.let { BigDecimal(it.toString()) }
}
