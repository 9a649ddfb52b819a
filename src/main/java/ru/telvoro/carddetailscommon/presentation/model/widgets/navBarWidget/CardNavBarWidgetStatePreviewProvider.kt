/*
 * Gives Compose previews two nav bar states: a formatted amount with a short subtitle, and a zero
 * amount with a subtitle longer than one screen width.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.navBarWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class CardNavBarWidgetStatePreviewProvider : PreviewParameterProvider<CardNavBarWidgetState> {
    override val values: Sequence<CardNavBarWidgetState>
        get() = sequenceOf(
            CardNavBarWidgetState(
                title = "123 456,78 ₽",
                subtitle = "Кэшбэк-карта *0893",
            ),
            CardNavBarWidgetState(
                title = "0 ₽",
                subtitle = "Очень длинное название карты которое не умещается на экран",
            ),
        )
}
