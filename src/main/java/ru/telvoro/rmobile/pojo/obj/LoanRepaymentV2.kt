/*
 * Repayment request carrying loan and product ids, an optional email, repayment parameters and a
 * procuration id that defaults to null.
 */
package ru.telvoro.rmobile.pojo.obj

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class LoanRepaymentV2(
    val loanId: String,
    val productType: String,
    val email: String?,
    val erParams: ErParams,
    val procurationId: Long? = null,
) {

    /**
     * Only subType and repaymentDate may be null; type and amount are always required.
     */
    data class ErParams(
        @SerializedName("type")
        val type: LoanRepaymentType,
        @SerializedName("subType")
        val subType: LoanEarlyPartRepayRequest.RequestType?,
        @SerializedName("amount")
        val amount: BigDecimal,
        @SerializedName("repaymentDate")
        val repaymentDate: String?,
    )
}
