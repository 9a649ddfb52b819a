/*
 * Bundles the bank entries as adapter items with a transfer-forbidden error flag.
 */
package ru.telvoro.valnodexV2.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter

data class TopBanksModel(
    val showTransferForbiddenError: Boolean,
    val banks: List<DelegateAdapter.ItemType>,
)
