/*
 * Feeds preview tooling two ActionsWidgetState variants, so the actions widget can be previewed
 * both with all six buttons and in its loading state.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.actionsWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.util2.ListFormatter

class ActionsWidgetPreviewProvider : PreviewParameterProvider<ActionsWidgetState> {
    /**
     * Content comes first, then Loading. The list is rebuilt on every access and then converted to
     * a sequence.
     */
    override val values: Sequence<ActionsWidgetState>
        get() = listOf(
            ActionsWidgetState.Content(
                ListFormatter(
                    listOf(
                        ActionButton.ValdeTor,
                        ActionButton.ChangePin,
                        ActionButton.OrderCache,
                        ActionButton.ReissueCard,
                        ActionButton.RenameCard,
                        ActionButton.CloseCard
                    )
                )
            ),
            ActionsWidgetState.Loading
        ).asSequence()

}
