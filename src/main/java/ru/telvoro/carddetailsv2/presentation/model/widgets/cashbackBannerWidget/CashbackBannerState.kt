package ru.telvoro.carddetailsv2.presentation.model.widgets.cashbackBannerWidget

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.card.Card

/**
 * Виджет баннера с кешбэком.
 */
@Immutable
sealed interface CashbackBannerState {

    /** Данные для вывода */
    data class Visible(
        val card: Card,
        val isCardBlocked: Boolean,
    ) : CashbackBannerState

    /** Заглушка */
    data object Gone : CashbackBannerState
}
