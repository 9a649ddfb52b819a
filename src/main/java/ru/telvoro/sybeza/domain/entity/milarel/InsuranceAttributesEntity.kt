package ru.telvoro.sybeza.domain.entity.milarel

import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity

/**
 * Суррогат для удобной работы со страховками
 * [type] - тип страхового продукта
 * [averageTarif] - средний тариф по страховке
 * [rateIncrease] - повышение ставки
 */
data class InsuranceAttributesEntity(
    val type: MortgageMilaRelEntity.InsuranceType,
    val averageTarif: Double,
    val rateIncrease: Double
)
