/*
 * Feeds Compose previews of the V3 cards widget with two states: loading, and content holding two
 * sample cards wrapped in a StableList. The Gone state is not sampled, since it means the widget
 * is not shown at all.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.cardV3Widget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.resources8.ViennaIconIds
import collections.StableList

class AccountCardsV3WidgetPreviewProvider : PreviewParameterProvider<AccountCardsV3WidgetState> {
    /**
     * The first card sets both optional icons while its colors and image URL are null; the second
     * leaves every optional field null, so previews cover cards with and without icons.
     */
    override val values: Sequence<AccountCardsV3WidgetState>
        get() = sequenceOf(
            AccountCardsV3WidgetState.Loading,
            AccountCardsV3WidgetState.Content(
                cardModels = StableList(
                    listOf(
                        CardModel(
                            id = 0L,
                            pan = "*0893",
                            infoIconResId = ViennaIconIds.vienna_icon_cloud_filled_12,
                            paymentSystemIconRes = ViennaIconIds.vienna_icon_mir_mono,
                            textAndIconColorInt = null,
                            paymentSystemIconColorInt = null,
                            cardImageUrl = null,
                        ),
                        CardModel(
                            id = 1L,
                            pan = "*2743",
                            infoIconResId = null,
                            paymentSystemIconRes = null,
                            textAndIconColorInt = null,
                            paymentSystemIconColorInt = null,
                            cardImageUrl = null,
                        ),
                    ),
                ),
            ),
        )
}
