/*
 * Shows the closing screen after a rating: a centred title and a description, both chosen from the
 * view state's page state. POSITIVE_FEEDBACK_DONE selects the positive pair of strings, and every
 * other page state falls back to the negative pair, so neither text is left without a resource.
 * The two previews build minimal view states for the negative and positive outcomes.
 */
package ru.telvoro.brivilix3.presentation.operator.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme2.LocalViennaTypography
import theme.ColorTokens
import app.utils.StringResources
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.operator.model.OperatorProfileState
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState

/**
 * Only pageState is read from state, so operatorName and the other view-state fields do not change
 * the output.
 */
@Composable
fun OperatorRatingDone(state: OperatorProfileViewState, modifier: Modifier = Modifier) {

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The else branch covers NEGATIVE_FEEDBACK_DONE as well as any other OperatorProfileState
        // value, and all of them get the negative title.
        val titleText = when (state.pageState) {
            OperatorProfileState.POSITIVE_FEEDBACK_DONE -> stringResource(R.string.rate_operator_positive_title)
            else -> stringResource(R.string.rate_operator_negative_title)
        }
        // The title reuses the caller's modifier that was already given to the Column, then adds
        // its test tag and full width.
        StringResources(
            text = titleText,
            color = ColorTokens.dynamicColorUpperM0(),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.h2,
            modifier = modifier
                .testTag("feedback_positive")
                .fillMaxWidth(),
        )
        // Uses the same branching as the title, so the title and description always come from the
        // same outcome.
        val descriptionText = when (state.pageState) {
            OperatorProfileState.POSITIVE_FEEDBACK_DONE -> stringResource(R.string.rate_operator_positive_description)
            else -> stringResource(R.string.rate_operator_negative_description)
        }
        // The description gets 16 dp padding on every side before it fills the width.
        StringResources(
            text = descriptionText,
            color = ColorTokens.dynamicColorUpperN0(),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.b1Regular,
            modifier = modifier
                .padding(16.dp)
                .fillMaxWidth(),
        )
    }
}

@Preview
@Composable
fun PreviewRatingDoneLight() {
    ChatWidgetPreview {
        // Negative-outcome preview, where operatorName is set only so the view state can be
        // constructed.
        OperatorRatingDone(
            modifier = Modifier
                .themedScreenBackground()
                .fillMaxSize(),
            state = OperatorProfileViewState(
                operatorName = "Оператор",
                pageState = OperatorProfileState.NEGATIVE_FEEDBACK_DONE,
            ),
        )
    }
}

@Preview
@Composable
fun PreviewRatingDoneDark() {
    ChatWidgetPreview(true) {
        // Positive-outcome preview under ChatWidgetPreview(true).
        OperatorRatingDone(
            modifier = Modifier
                .themedScreenBackground()
                .fillMaxSize(),
            state = OperatorProfileViewState(
                operatorName = "Оператор",
                pageState = OperatorProfileState.POSITIVE_FEEDBACK_DONE,
            ),
        )
    }
}
