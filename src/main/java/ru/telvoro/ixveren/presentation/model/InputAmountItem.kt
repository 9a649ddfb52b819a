/*
 * Data for one amount-entry row in a DelegateAdapter list: labels, the previous amount with its
 * formatted text and validity flag, a callback receiving new amounts, and an optional fee-info
 * click.
 */
package ru.telvoro.ixveren.presentation.model

import java.math.BigDecimal
import ru.telvoro.compositeadapter.DelegateAdapter

data class InputAmountItem(
    val title: String,
    val subtitle: String,
    val grapheme: String? = "₽",
    val previousAmount: BigDecimal?,
    val previousAmountFormattedSymbols: CharSequence,
    val isPreviousAmountValid: Boolean,
    val updateAmount: (amount: BigDecimal, amountFormatted: CharSequence) -> Unit,
    val fractionPartSize: Int? = null,
    val showFeeInfo: Boolean = false,
    val onFeeInfoClick: () -> Unit = {}
) : DelegateAdapter.ItemType
