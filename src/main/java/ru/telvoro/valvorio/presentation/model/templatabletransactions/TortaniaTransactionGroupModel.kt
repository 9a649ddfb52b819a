/*
 * Pairs a title string with its transactions, marked immutable so Compose can treat it as stable.
 */
package ru.telvoro.valvorio.presentation.model.templatabletransactions

import androidx.compose.runtime.Immutable

@Immutable
data class TortaniaTransactionGroupModel(
    val title: String,
    val items: List<TortaniaTransactionModel>,
)
