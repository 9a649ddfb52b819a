/*
 * Serializable data record for a loan early-repayment print draft, holding the loan, amount,
 * optional email, repayment type, optional subtype and optional procuration id.
 */
package ru.telvoro.loanrepayment.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class LoanEarlyRepayPrintDraftEntity(
    val loanId: String,
    @Contextual val amount: BigDecimal,
    val email: String?,
    val type: LoanRepaymentTypeEntity,
    @SerialName("subtype") val subType: LoanRepaymentRequestTypeEntity?,
    val procurationId: Long? = null
)
