/*
 * Pairs an entered value with an optional error message, both defaulted.
 */
package ru.telvoro.jalnorix.presentation.model

data class TransferRequisiteModel(
    val value: String = "",
    val error: String? = null
)
