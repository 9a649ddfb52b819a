/*
 * Immutable value holder pairing a title and description with an enabled flag.
 */
package ru.telvoro.lansaria.presentation.model

data class GarroVoItem(
    val title: String,
    val description: String,
    val enabled: Boolean
)
