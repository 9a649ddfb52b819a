/*
 * Models the rows of a payment schedule list as immutable values: year header rows, and payment
 * rows in default, matured and overdue variants. Dates and amounts are held as ready-made strings,
 * so these classes do no formatting or arithmetic. Code can branch exhaustively with when over the
 * sealed hierarchy.
 */
package ru.telvoro.miredor.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
sealed class PaymentScheduleModel {

    /**
     * Internal, so only this module sees payment rows, while YearHeader stays public. isExpanded
     * takes part in data-class equality, so a toggled copy is unequal to the original.
     */
    internal sealed class PaymentModel(
        open val paymentDate: String,
        open val paymentAmount: String,
        open val principalDebtValue: String?,
        open val interestValue: String?,
        open val leftToPayValue: String?,
        open val isExpanded: Boolean,
    ) : PaymentScheduleModel() {
        /**
         * Only this variant carries isNextPayment.
         */
        data class DefaultPayment(
            override val paymentDate: String,
            override val paymentAmount: String,
            override val principalDebtValue: String?,
            override val interestValue: String?,
            override val leftToPayValue: String?,
            override val isExpanded: Boolean,
            val isNextPayment: Boolean,
            val isEarlyRepay: Boolean
        ) : PaymentModel(
            paymentDate,
            paymentAmount,
            principalDebtValue,
            interestValue,
            leftToPayValue,
            isExpanded
        )

        data class MaturedPayment(
            override val paymentDate: String,
            override val paymentAmount: String,
            override val principalDebtValue: String?,
            override val interestValue: String?,
            override val leftToPayValue: String?,
            override val isExpanded: Boolean,
            val isEarlyRepay: Boolean
        ) : PaymentModel(
            paymentDate,
            paymentAmount,
            principalDebtValue,
            interestValue,
            leftToPayValue,
            isExpanded
        )

        /**
         * Unlike the other two variants, this one has no isEarlyRepay flag.
         */
        data class OverduePayment(
            override val paymentDate: String,
            override val paymentAmount: String,
            override val principalDebtValue: String?,
            override val interestValue: String?,
            override val leftToPayValue: String?,
            override val isExpanded: Boolean,
        ) : PaymentModel(
            paymentDate,
            paymentAmount,
            principalDebtValue,
            interestValue,
            leftToPayValue,
            isExpanded
        )
    }

    data class YearHeader(val year: String) : PaymentScheduleModel()
}
