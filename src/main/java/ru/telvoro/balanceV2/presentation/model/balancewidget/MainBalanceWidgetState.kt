/*
 * Models the main balance widget as one of three states: loading, content or error. Content holds
 * the balance text, its visibility and an optional tooltip, and balanceSemantics defaults to the
 * same text as balance.
 */
package ru.telvoro.balanceV2.presentation.model.balancewidget

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.balance.BalanceStringIds
import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface MainBalanceWidgetState : CoreViewState {
    data object Loading : MainBalanceWidgetState

    @Immutable
    data class Content(
        val balance: String,
        val balanceVisibility: BalanceVisibility,
        val visibilityTooltipText: String? = null,
        val balanceSemantics: String = balance,
        @StringRes
        val allSavingsButtonTextRes: Int = BalanceStringIds.balance_v_2_widget_savings_showcase_chart_title,
    ) : MainBalanceWidgetState {
        /**
         * Computed once at construction; true only for BalanceVisibility.Visible.
         */
        val isVisible: Boolean = balanceVisibility == BalanceVisibility.Visible
    }

    data object Error : MainBalanceWidgetState
}
