/*
 * Turns a loan and its computed early partial repayment into the list of rows that show what
 * changes, each row pairing a styled value with a localized title. buildInfoModels picks rows by
 * repayment type and by which optional data is present. It passes each changed quantity through
 * formatRange so the old and new values appear together. The period and payment rows exclude each
 * other because repaymentType can match only one constant, and a null type gives neither row.
 */
package loanrepayment2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.capture.formatDateDotted
import loanrepayment.impl.StringResources
import app.resources8.ViennaColorIds
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayEntity
import ru.telvoro.loanrepayment.domain.entity.RepaymentTypeEntity
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentInfoModel
import ru.telvoro.uiext.NumberFormats
import java.math.BigDecimal

class LoanRepaymentInfoMapper(
    private val resourceManager: ResourceManager
) {
    // The old value is shown struck through in the secondary color, followed by an arrow and the new value.
    fun formatRange(oldText: String, newText: String): AnnotatedString = buildAnnotatedString {
        // The integer resource is wrapped directly in Color, so it is read as a packed ARGB value.
        withStyle(
            SpanStyle(
                color = Color(resourceManager.getInteger(ViennaColorIds.vienna_text_and_icons_secondary)),
                textDecoration = TextDecoration.LineThrough
            )
        ) {
            append(oldText)
        }
        // The arrow is raised by 0.15 of the font size so it sits visually centred between the two
        // values.
        withStyle(
            SpanStyle(
                baselineShift = BaselineShift(0.15f)
            )
        ) {
            append(" → ")
        }
        // The new value is appended without a style, so it keeps the surrounding text style.
        append(newText)
    }

    fun buildInfoModels(
        loan: Loan,
        loanEarlyPartRepayEntity: LoanEarlyPartRepayEntity,
        repaymentType: RepaymentTypeEntity?
    ): List<LoanRepaymentInfoModel> {
        // Rows appear in the order of the checks below: last payment or monthly payment, then
        // debt, then interest, then savings.
        return buildList {
            // For a period change, the closing date moves from the loan's current close date to
            // the recalculated closing date. Both dates use the dotted date format.
            if (repaymentType == RepaymentTypeEntity.TYPE_PERIOD_CHANGE) {
                val titleText = resourceManager.getString(StringResources.loanrepayment_last_payment)
                val title = AnnotatedString(titleText)
                val value = formatRange(
                    formatDateDotted(loan.close),
                    formatDateDotted(loanEarlyPartRepayEntity.loanProperties.closingDate)
                )
                add(LoanRepaymentInfoModel(value, title))
            }
            // For a payment change, the current monthly payment is compared with the recalculated
            // one. All amounts here use the same formatAmount arguments.
            if (repaymentType == RepaymentTypeEntity.TYPE_PAYMENT_CHANGE) {
                val titleText = resourceManager.getString(StringResources.loanrepayment_month_payment)
                val title = AnnotatedString(titleText)
                val value = formatRange(
                    NumberFormats.formatAmount(null, loan.pay, 3, false),
                    NumberFormats.formatAmount(
                        null,
                        loanEarlyPartRepayEntity.loanProperties.monthlyPayment.amount,
                        3,
                        false
                    )
                )
                add(LoanRepaymentInfoModel(value, title))
            }
            // The debt and interest rows need both repaymentProperties and repaymentPrincipal; if
            // either is null, both rows are skipped. New debt is the remaining debt minus the
            // principal part, for example 500000 - 100000 = 400000.
            loanEarlyPartRepayEntity.repaymentProperties?.repaymentPrincipal?.let { repaymentPrincipal ->
                val oldDebt = loan.leftDebt
                val newDebt = oldDebt.subtract(repaymentPrincipal.debtComponent.principleAmount)

                val titleText = resourceManager.getString(StringResources.loanrepayment_debt)
                val title = AnnotatedString(titleText)
                val value = formatRange(
                    NumberFormats.formatAmount(null, oldDebt, 3, false),
                    NumberFormats.formatAmount(null, newDebt, 3, false)
                )
                add(LoanRepaymentInfoModel(value, title))

                val oldInterestAmount = loan.currentInterestAmount
                val loanType = loan.typeId
                // The interest row appears only for MORT loans whose current interest is non-null
                // and strictly positive. Zero or null interest skips it.
                if (oldInterestAmount != null && oldInterestAmount > BigDecimal.ZERO && loanType == LoanType.MORT) {
                    val titleText = resourceManager.getString(StringResources.loanrepayment_percents)
                    val title = AnnotatedString(titleText)
                    // Unlike the new debt, the new interest is not derived by subtraction; it is
                    // taken as given from the debt component.
                    val newInterestAmount = repaymentPrincipal.debtComponent.interestAmount
                    val value = formatRange(
                        NumberFormats.formatAmount(null, oldInterestAmount, 3, false),
                        NumberFormats.formatAmount(null, newInterestAmount, 3, false)
                    )
                    add(LoanRepaymentInfoModel(value, title))
                }
            }
            // Savings are the remaining interest minus the recalculated total interest, for
            // example 120000 - 90000 = 30000. The result is shown as a single amount, not as a
            // range. A null remaining interest skips the row.
            loan.leftInterestAmount?.let { left ->
                val new = loanEarlyPartRepayEntity.loanProperties.interestAmount.amount
                val savings = left.subtract(new)
                // Zero or negative savings are not shown.
                if (savings > BigDecimal.ZERO) {
                    val titleText = resourceManager.getString(StringResources.loanrepayment_savings)
                    val title = AnnotatedString(titleText)
                    val value = AnnotatedString(NumberFormats.formatAmount(null, savings, 3, false))
                    add(LoanRepaymentInfoModel(value, title))
                }
            }
        }
    }
}
