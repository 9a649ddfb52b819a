/*
 * Holds a person's name parts with optional empty-field and validation error texts.
 */
package ru.telvoro.teldedex.presentation.model

data class NameModel(
    val name: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val emptyErrorText: String? = null,
    val validationErrorText: String? = null
)
