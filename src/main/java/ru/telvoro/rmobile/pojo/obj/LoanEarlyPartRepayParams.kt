/*
 * Holds the data for a partial early loan repayment: the current loan figures, a list of scheduled
 * payments, and the chosen repayment. Every class is @Parcelize, so the plugin generates the
 * Parcel writing and reading, and the whole tree can travel in an Intent or Bundle as one object.
 */
package ru.telvoro.rmobile.pojo.obj

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date
import ru.telvoro.businessmodel.currency.Currency

@Parcelize
data class LoanEarlyPartRepayParams(
    val loanProperties: Properties,
    val paymentList: List<Payment>,
    val repaymentProperties: RepaymentProperties
) : LoanEarlyPartRepay(), Parcelable {

    /**
     * One schedule entry; its date is a String, not a Date like the other date fields here.
     */
    @Parcelize
    data class Payment(
        val paymentDate: String,
        val interest: Interest,
        val principal: Principal
    ) : Parcelable {

        @Parcelize
        data class Interest(
            val amount: Double,
            val currency: Currency
        ) : Parcelable

        @Parcelize
        data class Principal(
            val amount: Double,
            val currency: Currency
        ) : Parcelable
    }

    /**
     * Each figure has its own amount-and-currency type, so the four cannot be swapped by type
     * although their fields match.
     */
    @Parcelize
    data class Properties(
        val closingDate: Date,
        val monthlyPayment: MonthlyPayment,
        val outstandingAmount: OutstandingAmount,
        val interestAmount: InterestAmount,
        val nextPaymentAmount: NextPaymentAmount
    ) : Parcelable {

        @Parcelize
        data class InterestAmount(
            val amount: Double,
            val currency: Currency
        ) : Parcelable

        @Parcelize
        data class MonthlyPayment(
            val amount: Double,
            val currency: Currency
        ) : Parcelable

        @Parcelize
        data class NextPaymentAmount(
            val amount: Double,
            val currency: Currency
        ) : Parcelable

        @Parcelize
        data class OutstandingAmount(
            val amount: Double,
            val currency: Currency
        ) : Parcelable
    }

    @Parcelize
    data class RepaymentPrincipal(
        val amount: Double,
        val currency: Currency,
        val debtComponent: DebtComponent
    ) : Parcelable {

        /**
         * Splits the repaid sum into principal and interest parts, which carry no currency of
         * their own.
         */
        @Parcelize
        data class DebtComponent(
            val principleAmount: Double,
            val interestAmount: Double
        ) : Parcelable
    }

    /**
     * Both fields may be null, so readers must handle a repayment with no date or no sum set.
     */
    @Parcelize
    data class RepaymentProperties(
        val repaymentDate: Date?,
        val repaymentPrincipal: RepaymentPrincipal?
    ) : Parcelable
}
