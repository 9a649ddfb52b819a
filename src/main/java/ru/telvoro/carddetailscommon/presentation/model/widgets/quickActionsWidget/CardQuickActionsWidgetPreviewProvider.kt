/*
 * Supplies Compose previews of the quick-actions widget in all three of its states: hidden,
 * loading, and content with three buttons.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import collections.StableList

class CardQuickActionsWidgetPreviewProvider : PreviewParameterProvider<CardQuickActionsWidgetState> {
    /**
     * Gone is listed first, so the hidden widget gets a preview next to the visible ones; the
     * content here holds a different set of buttons from the other provider.
     */
    override val values: Sequence<CardQuickActionsWidgetState>
        get() = sequenceOf(
            CardQuickActionsWidgetState.Gone,
            CardQuickActionsWidgetState.Loading,
            CardQuickActionsWidgetState.Content(
                actions = StableList(
                    listOf(
                        QuickActionButton.Transfer,
                        QuickActionButton.TopUp,
                        QuickActionButton.Block,
                    ),
                ),
            ),
        )
}
