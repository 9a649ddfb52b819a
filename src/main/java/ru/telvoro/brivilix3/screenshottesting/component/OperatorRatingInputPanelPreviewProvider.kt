package ru.telvoro.brivilix3.screenshottesting.component

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorPreviewStates
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState

/**
 * The second entry copies textInputSuggest with feedbackText cleared to an empty string, covering
 * the empty-comment case.
 */
internal class OperatorRatingInputPanelPreviewProvider :
    CollectionPreviewParameterProvider<OperatorProfileViewState>(
        listOf(
            OperatorPreviewStates.textInputSuggest,
            OperatorPreviewStates.textInputSuggest.copy(
                feedbackText = "",
            ),
        )
    )
