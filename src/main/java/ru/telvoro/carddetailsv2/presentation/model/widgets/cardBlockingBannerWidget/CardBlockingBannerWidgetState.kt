/*
 * Blocking banner state: Gone hides the banner, while Visible carries the temporarily blocked
 * status's banner data to show.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.cardBlockingBannerWidget

import androidx.compose.runtime.Immutable
import ru.telvoro.carddetailsv2.domain.entity.CardStatus

@Immutable
sealed interface CardBlockingBannerWidgetState {

    data object Gone : CardBlockingBannerWidgetState

    data class Visible(
        val data: CardStatus.TemporaryBlocked.DataForBanner,
    ) : CardBlockingBannerWidgetState
}
