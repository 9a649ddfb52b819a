/*
 * Supplies Compose previews with two visible blocking banners built from temporary-block banner
 * data, differing mainly in whether callButtonText is null or set. The hidden Gone state has no
 * entry.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.cardBlockingBannerWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.telvoro.carddetailsv2.domain.entity.CardStatus

class CardBlockingBannerWidgetPreviewProvider : PreviewParameterProvider<CardBlockingBannerWidgetState> {

    override val values: Sequence<CardBlockingBannerWidgetState>
        get() = sequenceOf(
            CardBlockingBannerWidgetState.Visible(
                data = CardStatus.TemporaryBlocked.DataForBanner(
                    title = "Карта заблокирована",
                    description = "Можете разблокироать её в любой момент, если карта не была у посторонних людей",
                    callButtonText = null,
                ),
            ),
            CardBlockingBannerWidgetState.Visible(
                data = CardStatus.TemporaryBlocked.DataForBanner(
                    title = "Карта временно заблокирована",
                    description = "Можете разблокироать свяжитесь с нами",
                    callButtonText = "Позвонить",
                ),
            ),
        )
}
