/*
 * Describes one charge: amount, currency, destination bank codes, status, organization and
 * nullable load date and charge source.
 */
package ru.telvoro.garlavex.domain.entity

import ru.telvoro.businessmodel.currency.Currency
import java.util.Date

/**
 * Amount is a Double here, not the BigDecimal used in AmountEntity.
 */
data class FnsEntity(
    val amount: Double,
    val dstBic: String,
    val dstCba: String,
    val id: Long,
    val status: StatusEntity,
    val uin: String,
    val currency: Currency,
    val kbk: String,
    val loadDate: Date?,
    val note: String,
    val organization: FnsOrganizationEntity,
    val payerStatus: String,
    val chargeSource: String?,
) {
    /**
     * Name defaults to an empty string.
     */
    data class FnsOrganizationEntity(
        val name: String = ""
    )
}
