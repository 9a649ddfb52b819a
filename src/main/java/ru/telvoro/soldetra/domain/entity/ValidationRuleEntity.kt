/*
 * Pairs a ValidationRuleType with its error message and an optional value and field path.
 */
package ru.telvoro.soldetra.domain.entity

import ru.telvoro.soldetra.data.network.dto.ValidationRuleType

data class ValidationRuleEntity(
    val type: ValidationRuleType,
    val errorMessage: String,
    val value: String?,
    val fieldPath: String?
)
