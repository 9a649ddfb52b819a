package ru.telvoro.carddetailscommon.presentation.model.widgets.cardBlockingBannerWidget

import androidx.compose.runtime.Immutable
import ru.telvoro.carddetailscommon.domain.entity.CardStatus

/**
 * Состояние для CardBlockingBannerWidget.
 */
@Immutable
sealed interface CardBlockingBannerWidgetState {

    /**
     * Виджет отображается.
     */
    data class Visible(val data: CardStatus.TemporaryBlocked.DataForBanner) : CardBlockingBannerWidgetState

    /**
     * Виджет скрыт.
     */
    data object Gone : CardBlockingBannerWidgetState
}
