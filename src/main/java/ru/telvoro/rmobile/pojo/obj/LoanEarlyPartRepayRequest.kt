/*
 * Request bodies for early partial loan repayment, as a sealed family with two cases: a
 * precalculation request and a payment-schedule request. Gson field names are set by annotations,
 * and LoanType.from turns the business-model loan type into the short code sent with a request.
 */
package ru.telvoro.rmobile.pojo.obj

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

sealed class LoanEarlyPartRepayRequest {

    data class LdpPartialPrecalculationImpl(
            val loanNumber: String,
            @SerializedName("type")
            val requestType: RequestType,
            val paymentAmount: BigDecimal?,
            @Transient
            val loanType: LoanType,
            val procurationId: Long?
    ) : LoanEarlyPartRepayRequest()

    data class LdpPaymentScheduleImpl(
            val loanNumber: String,
            val loanType: LoanType
    ) : LoanEarlyPartRepayRequest()


    enum class RequestType {
        MATURITY_CHANGE,
        PAYMENT_CHANGE
    }

    enum class LoanType {
        @SerializedName("ml")
        ML,

        @SerializedName("pl")
        PL,

        OTHER;

        override fun toString(): String {
            // Lowercases the constant name, so OTHER prints as "other".
            return super.toString().lowercase()
        }

        companion object {

            @JvmStatic
            fun from(originalLoanType: ru.telvoro.businessmodel.loan.LoanType): LoanType {
                // MORT becomes ML and PL stays PL; every other business loan type falls back to
                // OTHER.
                return when (originalLoanType) {
                    ru.telvoro.businessmodel.loan.LoanType.MORT -> ML
                    ru.telvoro.businessmodel.loan.LoanType.PL -> PL
                    else -> OTHER
                }
            }
        }
    }
}
