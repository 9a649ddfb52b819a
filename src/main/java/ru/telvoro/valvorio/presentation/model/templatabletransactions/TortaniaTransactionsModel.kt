/*
 * Holds the whole list content as an ordered list of titled transaction groups.
 */
package ru.telvoro.valvorio.presentation.model.templatabletransactions

import androidx.compose.runtime.Immutable

@Immutable
data class TortaniaTransactionsModel(
    val items: List<TortaniaTransactionGroupModel>,
)
