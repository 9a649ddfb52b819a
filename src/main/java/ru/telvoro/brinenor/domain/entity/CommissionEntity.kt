package ru.telvoro.brinenor.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * Расчет комиссии
 * @param currency - валюта расчетов
 * @param commission - сумма комиссии
 * @param lotsAvailable - минимальный возможный объем заявки в штуках бумаги
 * @param nkd - накопленный купонный доход
 * @param totalSum - итоговая сумма расчетов
 * @param maxLots - реально возможное количество лотов в заявке
 * @param fees - комиссии
 */
@Serializable
data class CommissionEntity(
    val currency: Currency,
    @Contextual
    val commission: BigDecimal?,
    @Contextual
    val lotsAvailable: BigDecimal,
    @Contextual
    val nkd: BigDecimal?,
    @Contextual
    val totalSum: BigDecimal?,
    @Contextual
    val maxLots: BigDecimal?,
    val fees: List<CommissionFeeEntity>?
)
