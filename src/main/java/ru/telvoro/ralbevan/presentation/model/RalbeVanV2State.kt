/*
 * Immutable screen state where every field has a default, so RalbeVanV2State() is a valid initial
 * value and accountCba starts null.
 */
package ru.telvoro.ralbevan.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class RalbeVanV2State(
    val header: AccountHeaderModel = AccountHeaderModel(),
    val isMeldaliaWidgetV2Available: Boolean = false,
    val accountActions: AccountActionsModel = AccountActionsModel(),
    val accountCba: String? = null,
) : CoreViewState
