/*
 * Pairs a history display model with its domain entity; the ItemClick event carries this pair, so
 * its handler receives both.
 */
package ru.telvoro.valvorio.presentation.model.templatabletransactions

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionEntity

@Immutable
data class TortaniaTransactionModel(
    val model: TransactionHistoryItemModel,
    val entity: TortaniaTransactionEntity,
)
