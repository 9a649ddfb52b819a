/*
 * Groups active instalment cells under the operation date they share.
 */
package ru.telvoro.brarera.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class NortaRenByDateModel(
    val operationDate: String,
    val activeInstalments: List<ActiveInstalmentCellModel>
)
