/*
 * Holds the offered receipt types and the chosen one, which defaults to MASKED.
 */
package ru.telvoro.receipt.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class C2CReceiptSelectionState(
    val receiptTypes: List<ReceiptType>,
    val selectedReceiptType: ReceiptType = ReceiptType.MASKED
) : CoreViewState
