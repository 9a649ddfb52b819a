/*
 * Turns a credit card account entity into the formatted strings of a DebtData, splitting total
 * debt into holds, billed interest, overdue amounts and what is left. The branch depends on
 * whether creditInfo carries a non-empty agreementId; a null creditInfo or agreementId takes the
 * second branch. Every amount is formatted with the symbol of the account's currency, and missing
 * amounts go through orZero.
 */
package app.creditcard.mapper

import app.ui.helpers3.AppHelpers.orZero
import app.ui.state2.DebtData
import ru.telvoro.businessmodel.creditcard.details.CreditCardAccountInfoEntity
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.uiext.NumberFormats.formatAmount

class CreditCardDebtInfoMapper : CoreMapper<Any, Any> {

    /**
     * Accepts Any to satisfy CoreMapper but casts without a check, so input of any other type
     * fails with ClassCastException.
     */
    override fun map(from: Any): Any {
        return mapDebtInfo(from as CreditCardAccountInfoEntity)
    }

    fun mapDebtInfo(from: CreditCardAccountInfoEntity): DebtData {
        val creditInfo = from.creditInfo
        // Worked example: total 1000, holds 100, billed interest 50, overdue 200 plus overdue
        // interest 30 gives debtLeft 1000 - 100 - 50 - 230 = 620. Nothing clamps it, so components
        // larger than the total yield a negative value.
        return if (!creditInfo?.agreementId.isNullOrEmpty()) {
            val debt = orZero(from.totalDebt?.amount)
            val overdueSo = orZero(from.holds)
            val interestBillsRelease = orZero(from.componentsDebt?.interestBilledNonGrace)
            val overdueDebt = orZero(from.componentsDebt?.overdueAmount)
                .add(orZero(from.componentsDebt?.overdueAmountInterest))

            val overdueFine = orZero(from.componentsDebt?.penaltyPastdueAmount)
            val debtLeft = debt.subtract(overdueSo).subtract(interestBillsRelease)
                .subtract(overdueDebt)
            val symbol = Currency.create(from.currency).symbol
            DebtData(
                debt = formatAmount(debt, symbol, true),
                debtLeft = formatAmount(debtLeft, symbol, true),
                overdueSo = formatAmount(overdueSo, symbol, true),
                interestBillsRelease = formatAmount(interestBillsRelease, symbol, true),
                overdueDebt = formatAmount(overdueDebt, symbol, true),
                overdueFine = formatAmount(overdueFine, symbol, true)
            )
        } else {
            val debt = orZero(from.totalDebt?.amount)
            val overdueSo = orZero(from.holds)
            val interestBillsRelease = orZero(from.componentsDebt?.interestBilledNonGrace)
            // Without an agreement, overdue debt comes only from creditInfo.overdueAmount, with no
            // interest part, and overdueFine is left null.
            val overdueDebt = orZero(from.creditInfo?.overdueAmount)
            // The same three parts are subtracted as in the first branch, only in another order,
            // so the order does not change the result.
            val debtLeft = debt.subtract(overdueDebt).subtract(interestBillsRelease)
                .subtract(overdueSo)
            val symbol = Currency.create(from.currency).symbol
            DebtData(
                debt = formatAmount(debt, symbol, true),
                debtLeft = formatAmount(debtLeft, symbol, true),
                overdueSo = formatAmount(overdueSo, symbol, true),
                interestBillsRelease = formatAmount(interestBillsRelease, symbol, true),
                overdueDebt = formatAmount(overdueDebt, symbol, true),
                overdueFine = null
            )
        }
    }

}
