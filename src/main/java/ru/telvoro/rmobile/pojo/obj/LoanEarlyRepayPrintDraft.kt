/*
 * Payload for printing an early-repayment draft, where the type and subType fields go out as
 * "type" and "subtype". The subtype reuses the partial-repay request kind and may be null, and
 * procurationId defaults to null.
 */
package ru.telvoro.rmobile.pojo.obj

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class LoanEarlyRepayPrintDraft(
        val loanId: String,
        val amount: BigDecimal,
        val email: String?,
        @SerializedName("type")
        val type: LoanRepaymentType,
        @SerializedName("subtype")
        val subType: LoanEarlyPartRepayRequest.RequestType?,
        val procurationId: Long? = null
)
