/*
 * Holds the texts and progress value shown in one active instalment cell.
 */
package ru.telvoro.brarera.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class ActiveInstalmentCellModel(
    val operationTitle: String,
    val operationDescription: String,
    val progress: Float,
    val tooltipTitle: String,
    val tooltipDescription: String
)
