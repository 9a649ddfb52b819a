/*
 * Immutable display state for an installment block: two availability flags, a tooltip visibility
 * flag, and button and tooltip texts.
 */
package ru.telvoro.brimemex.presentation.model

data class InstallmentModel(
    val isInstallmentAvailable: Boolean,
    val hasActiveInstallment: Boolean,
    val activeInstallmentTooltipVisible: Boolean,
    val isButtonAvailable: Boolean,
    val buttonText: String,
    val tooltipTitle: String,
    val tooltipDescription: String,
)
