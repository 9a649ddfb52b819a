/*
 * Supplies Compose previews with two actions widget states: first a content state holding all six
 * action buttons wrapped in a StableList, then the loading state.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import collections.StableList

/**
 * Preview-провайдер для [ActionsWidgetState]
 * */
internal class ActionsWidgetPreviewProvider : PreviewParameterProvider<ActionsWidgetState> {
    override val values: Sequence<ActionsWidgetState>
        get() {
            // Lists the ActionButton objects in declaration order, so the content preview shows
            // the full button set.
            val actions = listOf<ActionButton>(
                ActionButton.ValdeTor,
                ActionButton.ChangePin,
                ActionButton.OrderCache,
                ActionButton.ReissueCard,
                ActionButton.RenameCard,
                ActionButton.CloseCard,
            )
            // The getter builds a new list and sequence on every read of values.
            return sequenceOf(
                ActionsWidgetState.Content(
                    actions = StableList(actions)
                ),
                ActionsWidgetState.Loading,
            )
        }
}
