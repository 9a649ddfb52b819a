package ru.telvoro.qualetra.domain.entity

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON missing any key still decodes; absent limits fall back to
 * prohibited 0.0.
 */
@Serializable
data class RetrieveInitialDataEntity(
    val cardsExt: List<CardExtendedEntity> = emptyList(),
    val disabledBinsForC2C: List<Int> = emptyList(),
    val usBins: List<Int> = emptyList(),
    val operationLimits: OperationLimitsEntity = OperationLimitsEntity(
        forward = OperationLimitsEntity.CurrencyLimitEntity(
            prohibited = 0.0
        ),
        reverse = OperationLimitsEntity.CurrencyLimitEntity(
            prohibited = 0.0
        )
    )
)
