/*
 * Holds one template as an immutable value: its name, amount, currency, flags and modify date,
 * plus a nested status record that may be absent.
 */
package ru.telvoro.valvorio.domain.entity

import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import java.math.BigDecimal
import java.time.LocalDateTime

data class TemplateEntity(
    val id: String,
    val name: String,
    val operationSubtype: TransactionOperationSubtype?,
    val amount: BigDecimal,
    val currency: String,
    val favourite: Boolean,
    val iconUrl: String,
    val modifyDate: LocalDateTime,
    val operationSubtypeId: Int,
    val operationSubtypeName: String,
    val isAutomatic: Boolean,
    val statusInfo: TemplateStatusInfoEntity?
) {
    /**
     * cause is optional even when a status record is present.
     */
    data class TemplateStatusInfoEntity(
        val isActive: Boolean,
        val cause: String?
    )
}
