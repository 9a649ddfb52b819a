/*
 * Holds one error description string and is visible only within this module.
 */
package ru.telvoro.cardblockV2.presentation.model

internal data class ErrorModel(
    val description: String
)
