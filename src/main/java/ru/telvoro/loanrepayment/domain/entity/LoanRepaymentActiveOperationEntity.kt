/*
 * Holds one in-progress loan repayment as a kotlinx-serializable record, with its repayment
 * parameters nested in ErParams; procurationId defaults to null when absent.
 */
package ru.telvoro.loanrepayment.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class LoanRepaymentActiveOperationEntity(
    val loanId: String,
    val productType: String,
    val email: String?,
    val erParams: ErParams,
    val procurationId: Long? = null,
) {
    /**
     * Amount is marked Contextual, so encoding or decoding needs a BigDecimal serializer
     * registered in the serializers module.
     */
    @Serializable
    data class ErParams(
        val type: ru.telvoro.loanrepayment.domain.entity.LoanRepaymentTypeEntity,
        val subType : ru.telvoro.loanrepayment.domain.entity.LoanRepaymentRequestTypeEntity?,
        @Contextual
        val amount: BigDecimal,
        val repaymentDate: String?
    )
}
