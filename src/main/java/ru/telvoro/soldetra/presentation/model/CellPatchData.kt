/*
 * Pairs a cell id with a value of any type.
 */
package ru.telvoro.soldetra.presentation.model

data class CellPatchData(
    val cellId: String,
    val value: Any
)
