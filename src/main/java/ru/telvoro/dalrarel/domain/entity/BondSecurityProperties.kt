/*
 * Carries a bond's maturity, issue, face-value, yield, coupon and risk-score data as an immutable
 * kotlinx-serializable value, extending SecurityProperties by overriding its lot and market.
 */
package ru.telvoro.dalrarel.domain.entity

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.Market
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class BondSecurityProperties(
    override val lot: Lot?,
    override val market: Market? = Market.UNKNOWN,
    @Serializable(LocalDateSerializer::class) val maturityDate: LocalDate?,
    val daysToMaturity: Int?,
    val offer: Offer?,
    val hasAmortization: Boolean?,
    val faceUnit: Currency?,
    @Contextual val faceValue: BigDecimal?,
    @Contextual val issueFaceValue: BigDecimal?,
    val redemptionPayCurrency: Currency?,
    @Serializable(LocalDateSerializer::class) val issueDate: LocalDate?,
    val hasVariableNominal: Boolean?,
    val subordinated: Boolean?,
    val yield: Yield?,
    val nkd: Nkd?,
    val coupon: Coupon?,
    val trafficLightScore: TrafficLight? = TrafficLight.Unknown
): SecurityProperties()
