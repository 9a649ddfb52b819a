/*
 * Supplies sample AccountCardsWidgetState values for Compose previews. Each read of values yields
 * three states in order: loading, content with two sample cards and no add-card item, and empty
 * content that shows the add-card item.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.cardsWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.cardcomponent.CardComponentModel
import collections.StableList
import app.resources13.DrawableResources

class AccountCardsWidgetPreviewProvider : PreviewParameterProvider<AccountCardsWidgetState> {

    override val values: Sequence<AccountCardsWidgetState>
        get() {
            // Each sample card reuses its card number as its id. The getter has no backing field,
            // so this list and the sequence are built anew on every read of values.
            val cards = listOf(
                CardComponentModel(
                    index = 0,
                    paymentSystemIcon = DrawableResources.ui_v2_card_component_icon_mir,
                    cardNumber = "123",
                    bankIcon = DrawableResources.ui_v2_card_component_icon_raif,
                    cardStatus = true,
                    id = "123"
                ),
                CardComponentModel(
                    index = 0,
                    paymentSystemIcon = DrawableResources.ui_v2_card_component_icon_mir,
                    cardNumber = "4433",
                    bankIcon = DrawableResources.ui_v2_card_component_icon_raif,
                    cardStatus = true,
                    id = "4433"
                )
            )
            return sequenceOf(
                AccountCardsWidgetState.Loading,
                AccountCardsWidgetState.Content(cards = StableList(cards), showAddCardItem = false),
                AccountCardsWidgetState.Content(cards = StableList(emptyList()), showAddCardItem = true),
            )
        }
}
