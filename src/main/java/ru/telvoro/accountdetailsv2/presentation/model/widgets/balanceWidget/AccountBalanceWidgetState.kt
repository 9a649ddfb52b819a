package ru.telvoro.accountdetailsv2.presentation.model.widgets.balanceWidget

import androidx.compose.runtime.Immutable

/**
 * Стейт виджета "с активным/закрытым балансом"
 */
@Immutable
sealed interface AccountBalanceWidgetState {

    /**
     * Данные загружаются
     */
    data object Loading : AccountBalanceWidgetState

    /**
     * Вью в состоянии idle
     *
     * @property formattedBalance отформатированный баланс для показа в текстовом блоке
     */
    data class Content(
        val formattedBalance: String
    ) : AccountBalanceWidgetState
}
