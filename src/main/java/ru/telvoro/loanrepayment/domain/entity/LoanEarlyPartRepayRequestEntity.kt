/*
 * Models an early partial loan repayment request for kotlinx.serialization, sending requestType
 * under the key "type" and paymentAmount through BigDecimalSerializer.
 */
package ru.telvoro.loanrepayment.domain.entity

import app.serializers.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class LoanEarlyPartRepayRequestEntity(

    val loanNumber: String,

    @SerialName("type")
    val requestType: LoanRepaymentRequestTypeEntity,

    @Serializable(with = BigDecimalSerializer::class)
    val paymentAmount: BigDecimal?,

    @Transient
    val loanType: LoanTypeEntity = LoanTypeEntity.OTHER,

    val procurationId: Long?
)
