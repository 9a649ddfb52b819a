package ru.telvoro.qualetra.domain.entity

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON missing any key still decodes; absent limits fall back to
 * 0.0 in every currency.
 */
@Serializable
data class RetrieveInitialDataEntity(
    val cardsExt: List<CardExtendedEntity> = emptyList(),
    val disabledBinsForC2C: List<Int> = emptyList(),
    val usBins: List<Int> = emptyList(),
    val operationLimits: OperationLimitsEntity = OperationLimitsEntity(
        min = OperationLimitsEntity.CurrencyLimitEntity(
            rub = 0.0
        ),
        max = OperationLimitsEntity.CurrencyLimitEntity(
            rub = 0.0
        )
    )
)
