/*
 * Maps an early-repayment JSON response into LoanEarlyRepayParams. Gson fills the nested
 * properties by their serialized names, and one call turns the full-payment amount, its currency
 * and the repayment date into typed values.
 */
package ru.telvoro.rmobile.pojo.obj

import app.capture.parseStandard
import app.capture.toJavaDate
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import ru.telvoro.businessmodel.currency.Currency

class LoanEarlyResponse(
        @SerializedName("repaymentProperties")
        val properties: Properties
) {

    data class Properties(
            @SerializedName("repaymentDate")
            val repaymentDate: String,
            @SerializedName("fullPayment")
            val fullPayment: Payment
    )

    data class Payment(
            @SerializedName("amount")
            val amount: String,
            @SerializedName("currency")
            val currency: Currency
    )

    /**
     * The amount string is parsed with BigDecimal(String), so a non-numeric amount throws
     * NumberFormatException; the date string goes through parseStandard and then toJavaDate.
     */
    fun buildLoanEarlyRepayParams(): LoanEarlyRepayParams {
        return LoanEarlyRepayParams(
            BigDecimal(this.properties.fullPayment.amount),
            this.properties.fullPayment.currency,
            properties.repaymentDate.parseStandard().toJavaDate(),
        )
    }

}
