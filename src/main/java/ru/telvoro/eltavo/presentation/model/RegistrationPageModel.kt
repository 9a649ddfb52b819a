/*
 * Address parts as strings, each defaulting to empty, so partial construction works.
 */
package ru.telvoro.eltavo.presentation.model

data class RegistrationPageModel(
    val region: String = "",
    val area: String = "",
    val settlement: String = "",
    val street: String = "",
    val house: String = "",
    val block: String = "",
    val flat: String = ""
)
