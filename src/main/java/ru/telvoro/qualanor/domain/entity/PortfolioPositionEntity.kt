/*
 * Describes one serializable portfolio position: its identifiers, display name and icon, value at
 * average price, quantity of securities, currency, and two optional value deltas, one of which is
 * for today.
 */
package ru.telvoro.qualanor.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.elrarix.domain.entity.SecurityTypeSerializer
import ru.telvoro.businessmodel.currency.Currency

/**
 * kotlinx.serialization generates the serializer for this class, and securityType is encoded
 * through SecurityTypeSerializer instead of its default one. valueDeltaToday has the same
 * ValueDeltaAverage type as valueDeltaAverage.
 */
@Serializable
data class PortfolioPositionEntity(
    val iconURL: String?,
    val isin: String?,
    val ticker: String?,
    @Serializable(with = SecurityTypeSerializer::class)
    val securityType: SecurityType,
    val shortName: String,
    //инструмент
    val assetCode: String,
    //сумма активов позиции по средней цене
    val securityPositionValue: Double,
    // количество бумаг в позиции
    val securityPositionAmount: Double,
    val currency: Currency?,
    val classCode: String,
    val valueDeltaAverage: ValueDeltaAverage?,
    val valueDeltaToday: ValueDeltaAverage?,
)
