/*
 * Immutable bank entry: id, English and Russian names, optional logo URL.
 */
package ru.telvoro.accounttransfers.presentation.model.topup

import androidx.compose.runtime.Immutable

@Immutable
data class BankItemModel(
    val bankId: String,
    val nameEn: String,
    val nameRu: String,
    val logoUrl: String? = null,
)
