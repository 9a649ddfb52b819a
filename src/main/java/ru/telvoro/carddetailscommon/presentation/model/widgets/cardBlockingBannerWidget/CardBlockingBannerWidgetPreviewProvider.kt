/*
 * Feeds Compose previews of the card-blocking banner with two Visible states built from
 * TemporaryBlocked banner data. The first has buttonText null and the second has a button label,
 * so a preview covers each case. Gone is not among the values.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.cardBlockingBannerWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.telvoro.carddetailscommon.domain.entity.CardStatus

class CardBlockingBannerWidgetPreviewProvider :
    PreviewParameterProvider<CardBlockingBannerWidgetState> {

    /**
     * This is a computed getter, so each read builds a new sequence with new DataForBanner
     * objects.
     */
    override val values: Sequence<CardBlockingBannerWidgetState>
        get() = sequenceOf(
            CardBlockingBannerWidgetState.Visible(
                data = CardStatus.TemporaryBlocked.DataForBanner(
                    title = "Карта заблокирована",
                    description = "Можете разблокировать её в любой момент, если карта не была у посторонних людей",
                    buttonText = null
                )
            ),
            CardBlockingBannerWidgetState.Visible(
                data = CardStatus.TemporaryBlocked.DataForBanner(
                    title = "Карта временно заблокирована",
                    description = "Чтобы разблокировать, свяжитесь с нами",
                    buttonText = "Позвонить"
                )
            ),
        )
}
