/*
 * Describes a list item for a profitability row: a BigDecimal profit value, a Money amount and a
 * text description.
 */
package ru.telvoro.rcapitalcommon.presentation.ui.adapter

import java.math.BigDecimal

import ru.telvoro.businessmodel.money.Money
import ru.telvoro.compositeadapter.DelegateAdapter

interface ProfitabilityItemType : DelegateAdapter.ItemType {
    val profitValue: BigDecimal

    val amount: Money

    val description: String
}
