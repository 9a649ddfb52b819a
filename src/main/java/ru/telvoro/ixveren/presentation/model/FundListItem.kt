/*
 * One display row of the fund list; fields its type does not use are empty strings.
 */
package ru.telvoro.ixveren.presentation.model

data class FundListItem(
    val id: String,
    val type: FundListItemType,
    val text: String,
    val title: String,
    val subtitle: String,
    val balance: String,
    val profitabilityPercent: String,
    val isSelectable: Boolean,
)
