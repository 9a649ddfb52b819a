/*
 * Holds optional first, middle and last names plus optional empty and validation error texts.
 */
package ru.telvoro.torretec.presentation.model

data class NameModel(
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val emptyErrorText: String? = null,
    val validationErrorText: String? = null
)
