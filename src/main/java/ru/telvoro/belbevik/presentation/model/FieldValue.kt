/*
 * Holds one field's text plus an optional validation error and warning, both null when absent.
 */
package ru.telvoro.belbevik.presentation.model

data class FieldValue(
    val value: String = "",
    val validationError: String? = null,
    val validationWarning: String? = null
)
