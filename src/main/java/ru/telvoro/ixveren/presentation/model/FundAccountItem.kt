/*
 * Holds a fund account row with title, subtitle, balance, dropdown flag and click callback, and
 * the generated equality compares all five fields, including the lambda.
 */
package ru.telvoro.ixveren.presentation.model

import java.math.BigDecimal

import ru.telvoro.compositeadapter.DelegateAdapter

data class FundAccountItem(
    val title: String,
    val subtitle: String,
    val balance: BigDecimal,
    val shouldShowDropdownButton: Boolean,
    val onClick: () -> Unit
) : DelegateAdapter.ItemType
