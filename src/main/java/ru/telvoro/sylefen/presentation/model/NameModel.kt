/*
 * Holds three optional name parts; any part may be left null.
 */
package ru.telvoro.sylefen.presentation.model

data class NameModel(
    val name: String? = null,
    val middleName: String? = null,
    val lastName: String? = null
)
