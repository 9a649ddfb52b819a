/*
 * Maps every loan of the main products entity into a list of product cells, one per loan, in
 * sorted order. The loans are filtered by favorites mode and sorted, then wrapped with a top-up
 * amount that starts empty. Next, the loans are grouped by account, and the top-up amount is
 * filled in for loans that are due soon or due today, measured against that account's balance.
 * Each wrapped loan then becomes a cell with the amount and date, the remaining debt, an
 * accessibility text, a status line and an optional refill action, plus a priority from
 * ProductPriorityResolver. The calculate flag only controls whether top-up amounts are shown in
 * the text or masked as "***".
 */
package app.allproducts

import java.math.BigDecimal
import java.time.LocalDate

import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.presentation.mapper.LoanUiMapper
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductId

import app.mainv2.MainV2Strings
import app.resources8.ViennaIconIds
import productcell.model.Error
import productcell.model.Neutral
import productcell.model.ProductCellModel
import productcell.model.StatusContainerModel
import productcell.model.StatusLineModel
import ru.telvoro.uiext.NumberFormats

internal class LoanUiMapperImpl(
    private val resourceManager: ResourceManager,
) : LoanUiMapper {

    private fun joinWithSpace(
        a: String,
        b: String,
    ) = "$a $b"

    /**
     * Returns true when the next payment date is missing or is not today. A loan due today counts
     * as payable only if its account balance is negative.
     */
    private fun isPayable(loan: Loan): Boolean {
        return loan.next?.isToday() != true || loan.account.balance?.toBigDecimal().isNegative
    }

    override fun mapLoans(
        from: MainProductsEntity,
        favoritesMode: Boolean,
        fenmeNia: FenmeNiaEntity,
        calculate: Boolean,
    ): List<ProductCellContainerModel> {
        // compareBy sorts by each selector in turn, moving to the next one only on ties. The order
        // of sortedLoans matters later, because top-up results are written back by index into the
        // list built from it.
        val sortedLoans = from.loans
            .filter { if (favoritesMode) it.favorite else true }
            .sortedWith(
                compareBy(
                    Loan::needToPay,
                    Loan::next,
                    Loan::pastDueAmount,
                    Loan::pay,
                    Loan::code1C,
                    Loan::number1C,
                    Loan::leftDebt,
                )
            )
        // Wraps each sorted loan at the same position, so sortedLoans and loans stay
        // index-aligned. The top-up amounts start null, which means no top-up is needed.
        val loans = sortedLoans
            .map { LoanWithNeedToTopUpAmount(it, null) }
            .toMutableList()

        // Loans that share an account are evaluated against that one account balance. Each
        // due-soon loan is compared with the full balance on its own, not with what remains after
        // the other loans.
        loans.groupBy { it.loan.account.id }
            .forEach {
                // Takes the balance from the first loan of the group, since all loans in the group
                // share the account. A missing balance counts as zero.
                val balance = (it.value.first().loan.account.balance?.toBigDecimal() ?: BigDecimal.ZERO)
                // Loans whose payment date is less than four days ahead, but not today
                val loansDueSoon = it.value
                    .mapNotNull {
                        // This is true when the next date is before today plus four days. For
                        // example, if today is the 10th, a date on the 13th gives the 9th, which
                        // is before the 10th, so it counts; a date on the 14th gives the 10th,
                        // which does not count. Dates already past also satisfy this check, and
                        // the line below removes loans due today.
                        val dueSoon = it.loan.next?.minusDays(4)?.atTime(0, 0, 0)
                            ?.isBefore(LocalDate.now().atTime(0, 0, 0)) ?: false
                        if (dueSoon && it.loan.next?.isToday() != true) it.loan else null
                    }
                val loansDueToday = it.value
                    .mapNotNull { if (it.loan.next?.isToday() == true) it.loan else null }

                // A due-soon loan needs the payment minus the balance. For example, a payment of
                // 5000 against a balance of 3000 needs 2000, while a balance of 6000 gives a
                // negative result, so no top-up is set.
                loansDueSoon.forEach { loan ->
                    val needTopUpAmount = loan.pay - balance
                    if (needTopUpAmount.isPositive) {
                        // indexOf returns the first equal Loan in sortedLoans, and that index is
                        // used to replace the entry in the aligned wrapper list.
                        val index = sortedLoans.indexOf(loan)
                        loans[index] = loans[index].withNeedToTopUp(needTopUpAmount)
                    }
                }

                // A loan due today needs only enough to cover a negative balance. For example, a
                // balance of -1200 needs 1200, and a zero or positive balance needs nothing.
                loansDueToday.forEach {
                    val needTopUpAmount = if (balance.isNegative) -balance else BigDecimal.ZERO
                    if (needTopUpAmount.isPositive) {
                        val index = sortedLoans.indexOf(it)
                        loans[index] = loans[index].withNeedToTopUp(needTopUpAmount)
                    }
                }
            }

        return loans.map {
            val loan = it.loan
            val needToTopUp = it.needToTopUp

            val isMortgage = loan.typeId == LoanType.MORT

            val favoriteStar = FavoriteStarMapper.favoriteStar(favoritesMode, loan.favorite)
            // By default these hold the payment amount, and the date is appended below when the
            // loan has a next date and is payable.
            var amountFormatted = NumberFormats.formatAmountDefault(loan.currency.symbol, loan.pay)
            var amountNamed = loan.currency.getMoneyNamed(loan.pay) { resourceManager.getString(it) }

            val date = loan.next
            if (date != null && isPayable(loan)) {
                val dateFormatted = date.formatDayMonth()
                amountFormatted = resourceManager.getFormattedString(MainV2Strings.main_v2_loan_name_with_date, amountFormatted, dateFormatted)
                amountNamed = resourceManager.getFormattedString(MainV2Strings.main_v2_loan_name_with_date, amountNamed, dateFormatted)
            }

            val leftDebtFormatted = NumberFormats.formatAmountDefault(loan.currency.symbol, loan.leftDebt)
            val leftDebtNamed = loan.currency.getMoneyNamed(loan.leftDebt) { resourceManager.getString(it) }

            // Mortgage loans get the mortgage title (and the furniture icon further down). Every
            // other loan type is shown as a credit.
            val titleStringRes = if (isMortgage) {
                MainV2Strings.main_v2_loan_type_mortgage
            } else {
                MainV2Strings.main_v2_loan_type_credit
            }

            val title = resourceManager.getString(titleStringRes)
            // The subtitle is the loan type title followed by the formatted remaining debt.
            val subtitle = joinWithSpace(title, leftDebtFormatted)

            // This is null when the account balance is missing, which later decides whether a
            // current-amount line is shown at all.
            val balanceFormatted = loan.account.balance?.toBigDecimal()?.let { balance ->
                NumberFormats.formatAmountDefault(loan.currency.symbol, balance)
            }
            // The spoken balance falls back to 0.0 for a missing balance, but it is only used when
            // balanceFormatted is not null.
            val balanceNamed = loan.currency.getMoneyNamed(loan.account.balance ?: 0.0) {
                resourceManager.getString(it)
            }

            // An account id of 0 takes precedence and asks the user to update to see the amount.
            // After that come the payment-processing case (due today with no top-up computed) and
            // the current balance; this value is null only when none of these apply.
            val hidden = if (loan.account.id == 0L) {
                resourceManager.getString(MainV2Strings.main_v2_loan_info_update_to_see_current_amount)
            } else if (needToTopUp == null && (loan.next?.isToday() == true)) {
                resourceManager.getString(MainV2Strings.main_v2_loan_payment_processing)
            } else if (balanceFormatted != null) {
                resourceManager.getFormattedString(
                    stringRes = MainV2Strings.main_v2_loan_info_current_amount,
                    balanceFormatted,
                )
            } else {
                null
            }

            // Follows the same order as hidden but skips the account-id check. It uses the spoken
            // balance and falls back to an empty string instead of null, because it is inserted
            // into the accessibility text.
            val notHidden = if (needToTopUp == null && (loan.next?.isToday() == true)) {
                resourceManager.getString(MainV2Strings.main_v2_loan_payment_processing)
            } else if (balanceFormatted != null) {
                resourceManager.getFormattedString(
                    stringRes = MainV2Strings.main_v2_loan_info_current_amount,
                    balanceNamed,
                )
            } else {
                ""
            }

            // The Triple holds the action title, the colour provider and the refill data. An
            // overdue payable loan takes priority over a computed top-up, and only the overdue
            // branch uses the Error colour.
            var pastDueAmount = loan.pastDueAmount ?: BigDecimal.ZERO
            val statusContainer = if (pastDueAmount > BigDecimal.ZERO && date != null && isPayable(loan)) {
                // A top-up is offered for the client's own loans, or for another client's loan
                // when the received procuration allows top-ups.
                val isToppable = loan.alien.not() || loan.receivedProcurationV2?.topUpAvailable == true
                if (isToppable) {
                    // For an overdue loan due today, the shown amount is replaced with the negated
                    // negative balance, or zero. The overdue amount itself is not used in this
                    // case.
                    pastDueAmount = if (loan.next?.isToday() == true) {
                        if (loan.account.balance?.toBigDecimal().isNegative) {
                            loan.account.balance?.toBigDecimal()?.negate().orZero
                        } else {
                            BigDecimal.ZERO
                        }
                    } else {
                        // Payment date is less than four days ahead
                        val dueSoon = loan.next?.minusDays(4)?.atTime(0, 0, 0)
                            ?.isBefore(LocalDate.now().atTime(0, 0, 0)) ?: false
                        // When the payment is less than four days away, the upcoming payment is
                        // added to the overdue amount. For example, 300 overdue plus a payment of
                        // 5000 shows 5300.
                        if (dueSoon) {
                            pastDueAmount + loan.pay
                        } else {
                            pastDueAmount
                        }
                    }

                    // With calculate off, the text shows "***", but the refill action still
                    // carries the real amount.
                    val amount = if (calculate) {
                        NumberFormats.formatAmountDefault(loan.currency.symbol, pastDueAmount)
                    } else "***"

                    val minSum = resourceManager.getFormattedString(MainV2Strings.main_v2_loan_top_up, amount)
                    // The refill data passes the account and the same amount as a Double. It goes
                    // into the ProductId rather than into the visible model.
                    val action = ProductId.StatusData.LoanRefillStatusData(
                        account = loan.account,
                        minSum = pastDueAmount.toDouble(),
                    )
                    Triple(
                        minSum,
                        Error,
                        action
                    )
                } else {
                    // A loan that cannot be topped up shows no action, even when it is overdue.
                    Triple(null, Neutral, null)
                }
            } else if (needToTopUp != null) {
                // Reached only when the loan is not in the overdue-and-payable case and a top-up
                // amount was set during the grouping pass.
                val isToppable = loan.alien.not() || loan.receivedProcurationV2?.topUpAvailable == true
                if (isToppable) {
                    val amount = if (calculate) {
                        NumberFormats.formatAmountDefault(loan.currency.symbol, needToTopUp)
                    } else "***"

                    val minSum = resourceManager.getFormattedString(MainV2Strings.main_v2_loan_top_up, amount)
                    val action = ProductId.StatusData.LoanRefillStatusData(
                        account = loan.account,
                        minSum = needToTopUp.toDouble(),
                    )

                    Triple(
                        minSum,
                        Neutral,
                        action
                    )
                } else {
                    Triple(null, Neutral, null)
                }
            } else {
                Triple(null, Neutral, null)
            }

            // The status block is dropped only when there is neither an info line nor an action
            // title.
            val statusModel = if (hidden == null && statusContainer.first == null) {
                null
            } else {
                StatusContainerModel(
                    status = hidden?.let {
                        StatusLineModel(
                            icon = ViennaIconIds.vienna_icon_info_filled,
                            title = hidden,
                            accessibility = resourceManager.getString(MainV2Strings.main_v2_loan_info_hidden_amount)
                        )
                    },
                    actionTitle = statusContainer.first,
                    actionColorProvider = statusContainer.second,
                )
            }

            // A loan of another client needs a received procuration to get the procuration
            // subtitle. A client's own loan counts as principal only if it has issued
            // procurations.
            val loanAlien = loan.alien && loan.receivedProcurationV2 != null
            val loanPrincipal = !loan.alien && !loan.issuedProcurationsV2.isNullOrEmpty()

            // If the alien loan's procuration has no client name, the let returns null, and the
            // elvis falls back to the plain subtitle.
            val finalSubtitle = when {
                loanAlien -> {
                    loan.receivedProcurationV2?.clientName?.let {
                        resourceManager.getFormattedString(MainV2Strings.main_v2_current_loan_alien, it)
                    }
                }
                loanPrincipal -> {
                    resourceManager.getFormattedString(MainV2Strings.main_v2_current_loan_principal, subtitle)
                }
                else -> {
                    subtitle
                }
            } ?: subtitle

            val loanId = loan.id

            // The priority is looked up by the loan type name and the loan id, with 9 passed as
            // the fallback.
            ProductCellContainerModel(
                productId = ProductId.Loan(
                    id = loanId,
                    statusData = statusContainer.third,
                    priority = ProductPriorityResolver.findPriority(
                        sorting = fenmeNia,
                        productType = loan.typeId.name,
                        productId = loan.id,
                        fallback = 9,
                    ),
                ),
                model = run {
                    // The title shows the payment amount, with the date when appended. The
                    // accessibility text combines the loan type, the spoken debt, the spoken
                    // payment and the notHidden status.
                    ProductCellModel(
                        icon = if (isMortgage) {
                            ViennaIconIds.vienna_icon_furniture
                        } else {
                            ViennaIconIds.vienna_icon_percent
                        },
                        title = amountFormatted,
                        subtitle = finalSubtitle,
                        tertiaryInformation = resourceManager.getFormattedString(
                            MainV2Strings.main_v2_semantics_loan,
                            title,
                            leftDebtNamed,
                            amountNamed,
                            notHidden,
                        ),

                        tertiaryInformationAccessibility = resourceManager.getFormattedString(
                            MainV2Strings.main_v2_semantics_loan_hidden,
                            title,
                        ),
                        titleAccessibility = title,
                        icFavorite = favoriteStar,
                    )
                },
                statusModel = statusModel,
            )
        }
    }
}
