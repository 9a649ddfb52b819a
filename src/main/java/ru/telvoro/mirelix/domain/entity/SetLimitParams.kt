package ru.telvoro.mirelix.domain.entity

import kotlinx.serialization.Serializable

/**
 * Параметры установки лимита
 */
@Serializable
data class SetLimitParams(
    val cardIdV2: Long,
    val limit: OperationLimitEntity,
    val operationCode: String,
)
