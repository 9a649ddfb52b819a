/*
 * Models one transaction: its title, date, subtype, amount, optional icon and OTP-sign flag, plus
 * a nested serializable record for an optional active operation.
 */
package ru.telvoro.valvorio.domain.entity

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.AmountEntity
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype

data class TortaniaTransactionEntity(
    val title: String,
    val date: ZonedDateTime,
    val operationSubtype: TransactionOperationSubtype,
    val activeOperation: ActiveOperationEntity?,
    val amount: AmountEntity,
    val icon: TransactionHistoryItemModel.Icon?,
    val isOtpSignFlow: Boolean,
) {
    /**
     * Every field has a default, so decoding input that lacks a key still succeeds: a missing id
     * becomes 0L, and a missing uuid or typeId becomes null.
     */
    @Serializable
    data class ActiveOperationEntity(
        val id: Long = 0L,
        val uuid: String? = null,
        val typeId: Int? = null,
    )
}
