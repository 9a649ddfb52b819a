/*
 * Models the bank guide widget as either empty or titled content with an optional notification
 * point and tooltip.
 */
package ru.telvoro.advent.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.advent.infrastructure.LocalizedString
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface BankGuideMainWidgetState: CoreViewState {
    /**
     * Both flags default to false, while tooltipDescription has no default and must be passed,
     * even as null.
     */
    data class Content(
        val title: LocalizedString,
        val showNotificationPoint: Boolean = false,
        val tooltipDescription: LocalizedString?,
        val showTooltip: Boolean = false
    ): BankGuideMainWidgetState
    data object Empty: BankGuideMainWidgetState
}
