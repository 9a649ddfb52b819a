/*
 * Holds a field's text with an optional error and warning message, where null means none.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

data class InputModel(
    val value: String,
    val errorMessage: String? = null,
    val warningMessage: String? = null,
)
