/*
 * Pairs a field's text with an optional validation error and an optional warning, both null by
 * default.
 */
package ru.telvoro.insurancepolicy.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class FieldValue(
    val value: String = "",
    val validationError: String? = null,
    val validationWarning: String? = null
)
