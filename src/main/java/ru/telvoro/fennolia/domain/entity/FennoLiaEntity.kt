/*
 * Holds one security's figures: the request params, the yield, the amounts, the commissions, the
 * tax, the maturity date, the lot count and the coupons.
 */
package ru.telvoro.fennolia.domain.entity

import java.math.BigDecimal
import java.time.LocalDate

import ru.telvoro.fennolia.data.network.dto.BeldeToParamsDto
import ru.telvoro.fennolia.data.network.dto.BeldeToResponseDto
import ru.telvoro.elrarix.domain.entity.SecurityId

data class FennoLiaEntity(
    val params: BeldeToParamsDto,
    val iconUrl: String?,
    val secShortName: String,
    val profitPercent: BigDecimal,
    val maturityDate: LocalDate,
    val investAmount: BigDecimal,
    val taxAmount: BigDecimal,
    val exchangeCommission: BigDecimal,
    val brokerCommission: BigDecimal,
    val profitAmount: BigDecimal,
    val lotCount: Long,
    val securityId: SecurityId,
    val coupons: List<BeldeToResponseDto.Coupon>,
)
