/*
 * Describes one validation rule and its error text, serializable through both
 * kotlinx.serialization and Java Serializable, and marked immutable for Compose.
 */
package ru.telvoro.soldetra.presentation.model.cell

import androidx.compose.runtime.Immutable

import kotlinx.serialization.Serializable

import ru.telvoro.soldetra.data.network.dto.ValidationRuleType

@Immutable
@Serializable
data class ValidationRuleModel(
    val type: ValidationRuleType,
    val errorMessage: String,
    val fieldPath: String?,
    val value: String?,
) : java.io.Serializable
