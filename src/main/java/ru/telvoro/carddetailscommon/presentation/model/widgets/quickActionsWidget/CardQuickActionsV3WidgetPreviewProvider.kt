/*
 * Supplies Compose previews of the quick-actions widget in two states: loading, and content with
 * three buttons.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import collections.StableList

class CardQuickActionsV3WidgetPreviewProvider : PreviewParameterProvider<CardQuickActionsWidgetState> {
    /**
     * The getter builds a new sequence on each read; the hidden Gone state is left out, so only
     * these two states get previews.
     */
    override val values: Sequence<CardQuickActionsWidgetState>
        get() = sequenceOf(
            CardQuickActionsWidgetState.Loading,
            CardQuickActionsWidgetState.Content(
                actions = StableList(
                    listOf(
                        QuickActionButton.SetPin,
                        QuickActionButton.Block,
                        QuickActionButton.Reissue,
                    ),
                ),
            ),
        )
}
