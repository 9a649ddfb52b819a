package ru.telvoro.carddetailscommon.presentation.model.widgets.balanceWidget

import androidx.compose.runtime.Immutable

/**
 * Состояние блока баланса для виджета [CardBalanceWidget]
 * */
@Immutable
internal sealed interface CardBalanceWidgetState {
    /**
     * **Состояние загрузки**
     * */
    data object Loading: CardBalanceWidgetState
    /**
     * **Состояние контента**
     *
     * @property formattedBalance отформатированный баланс, с валютным знаком и разделителями разрядов, например `123 456,78 ₽`
     * */
    data class Content(val formattedBalance: String): CardBalanceWidgetState
}
