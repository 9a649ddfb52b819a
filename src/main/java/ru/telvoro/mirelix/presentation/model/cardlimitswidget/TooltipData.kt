/*
 * Holds optional tooltip texts and the callback invoked when the tooltip is dismissed.
 */
package ru.telvoro.mirelix.presentation.model.cardlimitswidget

data class TooltipData(
    val title: String?,
    val subtitle: String?,
    val onDismiss: () -> Unit
)
