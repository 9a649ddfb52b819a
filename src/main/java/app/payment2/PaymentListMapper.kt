/*
 * Builds the display rows for one year of a payment schedule: an optional localized year header
 * followed by one row per payment, in the order given. Each payment's date and amounts are
 * formatted to strings. The row type and flags are chosen from two switches: the caller's
 * repayment-feature argument and the config's payment-status flag. With the feature off, every row
 * is a plain default payment; with it on and status off, rows mark the next payment and early
 * partial repayments; with both on, the payment status picks an overdue, matured or default row.
 */
package app.payment2

import app.miredor.R
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.miredor.ConfigActions
import ru.telvoro.miredor.domain.entity.PaymentEntity
import ru.telvoro.miredor.presentation.model.PaymentScheduleModel
import ru.telvoro.uiext.NumberFormats
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class PaymentListMapper(
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions
) {

    /**
     * Unpadded day and full month name in the default locale, with no year since the header shows
     * it; e.g. 2024-03-05 formats as "5 March" in an English locale.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("d MMMM")

    /**
     * Keeps paymentList in the order given; MireDorMapperImpl passes each year's slice of a
     * date-sorted list.
     */
    fun buildPaymentModels(
        year: Int?,
        paymentList: List<PaymentEntity>,
        nextPaymentDate: LocalDate?,
        isPaymentRepaymentFeatureEnabled: Boolean
    ): ArrayList<PaymentScheduleModel> {

        val paymentModelList = ArrayList<PaymentScheduleModel>()

        // A null year adds no header, so the returned list starts directly with payment rows.
        if (year != null) {
            val yearLabel = resourceManager.getFormattedString(
                R.string.miredor_year_header, year
            )
            paymentModelList.add(PaymentScheduleModel.YearHeader(yearLabel))
        }


        val innerPaymentList = mutableListOf<PaymentScheduleModel.PaymentModel>().apply {
            val iterator = paymentList.iterator()

            while (iterator.hasNext()) {
                val entity = iterator.next()

                // A missing date becomes an empty string rather than dropping the payment.
                val dateStr = entity.paymentDate?.format(dateFormatter) ?: ""

                val totalAmount = entity.paymentAmount
                // The total falls back to an empty string, while principal, interest and initial
                // debt below fall back to null, so only the total is always a non-null string.
                val paymentAmount = totalAmount?.amount?.let {
                    NumberFormats.formatAmountWithSuffix(
                        it, totalAmount.currency.symbol, true
                    )
                } ?: ""

                val principalAmount = entity.principal
                val principal = principalAmount?.amount?.let {
                    NumberFormats.formatAmountWithSuffix(
                        it, principalAmount.currency.symbol, true
                    )
                }

                val interestAmount = entity.interest
                // Interest is null when zero or negative; e.g. an amount of 0.00 yields no
                // interest text, while any positive value is formatted.
                val interest = interestAmount?.amount?.takeIf { it > BigDecimal.ZERO }?.let {
                    NumberFormats.formatAmountWithSuffix(
                        it, interestAmount.currency.symbol, true
                    )
                }

                // The initial debt is only shown when the repayment feature is enabled
                val initialDebt = if (isPaymentRepaymentFeatureEnabled) {
                    // Used only by the flag-based and status-based branches below; the feature-off
                    // branch sets initialDebt to null directly.
                    val initialDebtAmount = entity.initialBalance
                    initialDebtAmount?.amount?.let {
                        NumberFormats.formatAmountWithSuffix(
                            it,
                            initialDebtAmount.currency.symbol, true
                        )
                    }
                } else {
                    null
                }

                // The first matching condition decides the row type: feature off, then payment
                // status off, then the status-specific rows.
                add(
                    if (!isPaymentRepaymentFeatureEnabled) {
                        PaymentScheduleModel.PaymentModel.DefaultPayment(
                            date = dateStr,
                            paymentAmount = paymentAmount,
                            principal = principal,
                            interest = interest,
                            initialDebt = null,
                            isVacationColorMark = false,
                            isNextPayment = false,
                            isDebtPartEarlyRepay = false
                        )
                    } else if (!configActions.isPaymentStatusEnabled) {
                        // A row is the next payment only when both dates are present and equal, so
                        // two null dates never match, and several payments sharing that date would
                        // all be flagged.
                        val isNextPayment = entity.paymentDate != null && nextPaymentDate != null &&
                                entity.paymentDate == nextPaymentDate
                        // Either early-repay type, principal or interest, marks the row as a
                        // partial early repayment.
                        val type = entity.type
                        PaymentScheduleModel.PaymentModel.DefaultPayment(
                            date = dateStr,
                            paymentAmount = paymentAmount,
                            principal = principal,
                            interest = interest,
                            initialDebt = initialDebt,
                            isVacationColorMark = false,
                            isNextPayment = isNextPayment,
                            isDebtPartEarlyRepay = type == PaymentEntity.PaymentType.PRINCIPAL_DEBT_PART_EARLY_REPAY ||
                                    type == PaymentEntity.PaymentType.INTEREST_DEBT_PART_EARLY_REPAY
                        )
                    } else {
                        val status: PaymentEntity.PaymentStatus? = entity.status
                        // As an expression over a nullable enum, this when must cover null and
                        // every status, so a new status value needs a new branch here.
                        when (status) {
                            // A SOON status yields an overdue row, which takes no next-payment or
                            // early-repay flags.
                            PaymentEntity.PaymentStatus.SOON -> PaymentScheduleModel.PaymentModel.OverduePayment(
                                date = dateStr,
                                paymentAmount = paymentAmount,
                                principal = principal,
                                interest = interest,
                                initialDebt = initialDebt,
                                isVacationColorMark = false
                            )

                            PaymentEntity.PaymentStatus.MATURED_DEBT -> {
                                val type = entity.type
                                PaymentScheduleModel.PaymentModel.MaturedPayment(
                                    date = dateStr,
                                    paymentAmount = paymentAmount,
                                    principal = principal,
                                    interest = interest,
                                    initialDebt = initialDebt,
                                    isVacationColorMark = false,
                                    isDebtPartEarlyRepay = type == PaymentEntity.PaymentType.PRINCIPAL_DEBT_PART_EARLY_REPAY ||
                                            type == PaymentEntity.PaymentType.INTEREST_DEBT_PART_EARLY_REPAY
                                )
                            }

                            // A missing status is treated like a future debt: a default row with
                            // the next-payment flag computed as in the branch above, never flagged
                            // as early repayment.
                            null, PaymentEntity.PaymentStatus.FUTURE_DEBT ->
                                PaymentScheduleModel.PaymentModel.DefaultPayment(
                                    date = dateStr,
                                    paymentAmount = paymentAmount,
                                    principal = principal,
                                    interest = interest,
                                    initialDebt = initialDebt,
                                    isVacationColorMark = false,
                                    isNextPayment = entity.paymentDate != null && nextPaymentDate != null &&
                                            entity.paymentDate == nextPaymentDate,
                                    isDebtPartEarlyRepay = false
                                )
                        }
                    }
                )
            }
        }

        // Payment rows are appended after the optional header, preserving the order of
        // paymentList.
        paymentModelList.addAll(
            innerPaymentList
        )


        return paymentModelList
    }
}
