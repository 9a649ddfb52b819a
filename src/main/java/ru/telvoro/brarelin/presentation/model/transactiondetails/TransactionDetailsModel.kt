/*
 * Carries one transaction's details: date-time text, title, amount and a list of additional info
 * entries.
 */
package ru.telvoro.brarelin.presentation.model.transactiondetails

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel

/**
 * Supports both kotlinx serialization and java.io serialization.
 */
@Serializable
@Immutable
data class TransactionDetailsModel(
    val dateTime: String,
    val title: String,
    val amountModel: TransactionHistoryItemModel.Amount,
    val additionalInfo: List<AdditionalInfoModel>,
) : java.io.Serializable
