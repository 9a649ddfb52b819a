package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.Serializable

/**
 * type and errorMessage have no defaults, so decoding fails when either is absent.
 */
@Serializable
data class ValidationRuleDto(
    val type: ValidationRuleType,
    val errorMessage: String,
    /** Значение правила, если применимо */
    val value: String? = null,
    /** Путь к полю, если применимо */
    val fieldPath: String? = null
)
