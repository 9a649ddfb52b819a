/*
 * Renders the operator-rating chip block: a heading chosen from the view state's feedback type,
 * followed by a row of selectable chips built from the state's feedback chip list. Each
 * ChatViennaChipModel is mapped through getChipsItemModel into a ChipsItemModel. Its selected look
 * comes from its checked flag, and its click reports the chip's own index to the caller's onClick.
 * Two previews feed a fixed five-chip sample into the same composable.
 */
package ru.telvoro.brivilix3.presentation.operator.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.tordalix.ChipsSurface
import app.tordalix.DefaultViennaTordaLixStyle
import app.squircle.ButtonSize
import app.ixtario.content.ButtonSizes
import app.ixtario.content.TypographyStyle
import app.ui.compose9.buildColorScheme
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import chips.item.ChipState
import chips.item.ChipsItemDefaults
import chips.item.ChipsItemModel
import chips.item.ChipsTextContainer
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.operator.model.OperatorFeedbackType
import ru.telvoro.brivilix3.presentation.operator.viewstate.ChatViennaChipModel
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState

/**
 * No selection state is held in this composable, so the chips show whatever checked values arrive
 * in state and onClick only reports which index was tapped.
 */
@Composable
fun OperatorRatingChips(
    state: OperatorProfileViewState,
    modifier: Modifier = Modifier,
    buttonSize: ButtonSize = ButtonSizes.Compact,
    onClick: (Int) -> Unit = { },
) {

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The heading depends only on feedbackType. POSITIVE and NEGATIVE each pick their own
        // string resource, and any other value yields an empty heading while the chips below still
        // render. The caller's modifier is applied here, with bottom padding and a test tag
        // appended.
        StringResources(
            text = when (state.feedbackType) {
                OperatorFeedbackType.POSITIVE -> stringResource(R.string.rate_operator_feedback_positive)
                OperatorFeedbackType.NEGATIVE -> stringResource(R.string.rate_operator_feedback_negative)
                else -> ""
            },
            color = buttonSize.textColor(),
            style = LocalViennaTypography.current.h2,
            modifier = modifier
                .padding(bottom = 16.dp)
                .testTag("chips_rating"),
        )
        // Chips are built in the order of state.feedbackChips, and an empty list passes no chips
        // to the surface.
        ChipsSurface(
            chipsItems = state.feedbackChips
                .map { chip ->
                    chip.getChipsItemModel(
                        onClick,
                    )
                },
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth(1f)
                .testTag("chips_rating_one"),
            style = DefaultViennaTordaLixStyle(PaddingValues(vertical = 8.dp), 8.dp, 16.dp),
        )
    }
}

@Preview
@Composable
private fun PreviewProfileChipsLight() {
    // Preview with the negative feedback type and the shared sample chips, the first of which is
    // checked.
    ChatWidgetPreview {
        OperatorRatingChips(
            modifier = Modifier
                .themedScreenBackground()
                .fillMaxWidth(),
            state = normalOperatorProfile.copy(
                feedbackType = OperatorFeedbackType.NEGATIVE,
                feedbackChips = chips,
            ),
        )
    }
}

@Preview
@Composable
fun PreviewProfileChipsDark() {
    // The same sample chips under ChatWidgetPreview(true), this time with the positive heading.
    ChatWidgetPreview(true) {
        OperatorRatingChips(
            modifier = Modifier
                .themedScreenBackground()
                .fillMaxWidth(),
            state = normalOperatorProfile.copy(
                feedbackType = OperatorFeedbackType.POSITIVE,
                feedbackChips = chips,
            ),
        )
    }
}

/**
 * Converts one view-state chip into the chip component's model with fixed compact dimensions and
 * no icons. The click lambda forwards index rather than the chip's list position, so in the sample
 * list tapping "Грубость" calls onClick(1). The same index forms the test tag, giving
 * chips_rating_one_1. The testTagSuffix modifier is only the base that the test tag is added to.
 */
@Composable
private fun ChatViennaChipModel.getChipsItemModel(
    onClick: (Int) -> Unit,
    testTagSuffix: Modifier = Modifier,
) = ChipsItemModel(
    dimensions = ChipsItemDefaults.defaultCompactDimensions(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
        textStyle = TypographyStyle.B2_REGULAR,
        iconSize = 16.dp,
    ),
    iconLeft = null,
    iconRight = null,
    textContainer = ChipsTextContainer(AnnotatedText(title), null),
    state = if (checked) ChipState.Selected else ChipState.Default,
    onClick = { onClick(index) },
    modifier = testTagSuffix.testTag("chips_rating_one_$index"),
    colors = buildColorScheme(
        borderSelectedColor = ColorTokens.dynamicColorLowerI(),
    ),
)

/**
 * Preview-only sample data: indices 0 to 4 match list positions and only the first chip is
 * checked, so exactly one chip appears selected.
 */
private val chips = listOf(
    ChatViennaChipModel(true, 1, "Проблема решена", index = 0),
    ChatViennaChipModel(false, 1, "Грубость", index = 1),
    ChatViennaChipModel(false, 1, "Недостаточная компетенция", index = 2),
    ChatViennaChipModel(false, 1, "Длительность обработки запроса", index = 3),
    ChatViennaChipModel(false, 1, "Другое", index = 4),
)
