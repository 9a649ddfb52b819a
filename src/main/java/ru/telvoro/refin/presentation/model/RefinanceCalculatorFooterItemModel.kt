package ru.telvoro.refin.presentation.model

/**
 * One footer condition of the refinance calculator (payment or credit): its title and value, a
 * subtitle such as the saving, and whether the toggle is shown.
 */
data class RefinanceCalculatorFooterItemModel(
    val title: String,
    val value: String,
    val subtitle: String?,
    val isShownToggle: Boolean
)
