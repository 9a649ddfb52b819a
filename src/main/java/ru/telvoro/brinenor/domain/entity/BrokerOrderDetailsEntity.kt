/*
 * Bundles one broker order with its currency, status label, security type, investor identifier and
 * type, plus optional trades and session flag, as a kotlinx.serialization data class.
 */
package ru.telvoro.brinenor.domain.entity

import kotlinx.serialization.Serializable

import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.elrarix.domain.entity.SecurityTypeSerializer
import ru.telvoro.elrarix.domain.entity.TradeEntity
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class BrokerOrderDetailsEntity(
    val currency: Currency,
    val order: BrokerOrderEntity,
    val statusLabel: String,
    @Serializable(with = SecurityTypeSerializer::class) val securityType: SecurityType,
    val trades: List<TradeEntity>? = null,
    val iic: String,
    val investorType: InvestorType,
    val fixSessionActive: Boolean? = null
)
