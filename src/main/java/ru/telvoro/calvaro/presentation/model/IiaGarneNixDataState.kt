/*
 * Carries a title, a description and a hint that may be null.
 */
package ru.telvoro.calvaro.presentation.model

data class IiaGarneNixDataState(
    val title: String,
    val description: String,
    val hint: String?,
)
