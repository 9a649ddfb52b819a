/*
 * Renders a survey question as a title cell followed by a flowing row of chips, one per choice,
 * with at most one marked selected. The selected index and a free-text value live in remembered
 * state seeded from the field through selectedIndexes and hasCustomSelection. Each chip click
 * updates both values and reports the choice through onOptionChoice. When the last choice is
 * selected and the field has a placeholder attribute, an animated text input appears that shares
 * the same text state. Validation follows the same effect pattern as renderChipQuestion.
 */
package survey.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.tordalix.ChipsFlow
import app.tordalix.ViennaTordaLixStyle
import app.command.TimedRequests
import app.dispute.survey.hasCustomSelection
import app.dispute.survey.selectedIndexes
import app.talbenia.TalbeNiaStrings
import app.ui.compose11.AnnotatedText
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.util.copy
import app.utils.StringResources
import chips.item.ChipState
import chips.item.ChipsItemColorsImpl
import chips.item.ChipsItemDefaults
import chips.item.ChipsItemModel
import chips.item.ChipsTextContainer
import app.resources8.ViennaIconIds
import ru.telvoro.talbenia.presentation.model.SurveyChoice
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDefaults
import garrovo.ViennaSimpleCellDimensions
import app.ixtario.content.TypographyStyle
import theme.ColorTokens as ViennaTheme

@Composable
fun renderRadioQuestion(
    field: SurveyQuestionField,
    notificationHostState: TimedRequests,
    onOptionChoice: (SurveyQuestionField, SurveyChoice) -> Unit,
    modifier: Modifier
) {
    // remember has no key, so the field is read only on first composition and a later field with a
    // different selection does not reset it; firstOrNull gives null, meaning no chip selected,
    // when selectedIndexes returns nothing.
    val selectedIndex = remember {
        mutableStateOf(selectedIndexes(field).firstOrNull())
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Seeded with the selected value only when hasCustomSelection reports a custom answer,
    // otherwise empty; it is also unkeyed and survives recompositions with a new field.
    val otherInputValue = remember {
        mutableStateOf(if (hasCustomSelection(field)) field.selected.value else "")
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the top and bottom of the default cell padding are replaced, so its horizontal
        // insets stay as they are.
        ViennaSimpleCell(
            leftSide = TitleFirstContent(
                title = TextValue(field.title),
                description = null
            ),
            dimensions = ViennaSimpleCellDimensions(
                padding = ViennaSimpleCellDimensions().padding.copy(top = 28.dp, bottom = 16.dp),
                textStyle = TypographyStyle.B2_REGULAR
            ),
            colors = ViennaSimpleCellDefaults.colors(backgroundColor = ViennaTheme.cellBackgroundColor)
        )

        // Chip models are rebuilt on every recomposition, so changing selectedIndex re-derives
        // each chip's state, and only the chip whose index equals it is Selected. A click also
        // overwrites the free-text value with that choice's label, so picking the last choice
        // pre-fills the input with its own text.
        val options = field.choices.mapIndexed {
            index, choice ->
            ChipsItemModel(
                iconLeft = null,
                textContainer = ChipsTextContainer(
                    label = AnnotatedText(choice.value),
                    subtitle = null
                ),
                iconRight = null,
                modifier = Modifier,
                state = if (selectedIndex.value == index) ChipState.Selected else ChipState.Default,
                dimensions = ChipsItemDefaults.defaultDimensions(
                    padding = PaddingValues(horizontal = 16.dp, vertical = 10.dp)
                ),
                colors = ChipsItemColorsImpl.default(),
                onClick = {
                    selectedIndex.value = index
                    otherInputValue.value = field.choices[index].value
                    onOptionChoice(field, field.choices[index])
                }
            )
        }
        ChipsFlow(
            options,
            style = ViennaTordaLixStyle(
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
                horizontalSpacing = 8.dp,
                verticalSpacing = 16.dp
            )
        )
        // Takes the first attribute named placeholder; with none, the input never appears, even on
        // the last choice.
        val placeholder = field.attributes.firstOrNull {
            it.name == "placeholder"
        }?.value
        // A free-text input is offered only for the last choice, and only when it has a placeholder.
        val shouldShowInput = selectedIndex.value == field.choices.lastIndex && placeholder != null
        // With four choices lastIndex is 3, so selecting index 3 shows the input; with no choices
        // lastIndex is -1, which neither an index nor null matches.
        AnimatedVisibility(visible = shouldShowInput) {
            // The MutableState itself is passed, so typed edits and chip clicks write to the same
            // value.
            SurveyTextInput(
                field = field,
                inputValue = otherInputValue,
                placeholder = placeholder,
                onOptionChoice = onOptionChoice,
                keyboardController = keyboardController
            )
        }
    }
    // Resolved during composition because painterResource cannot run inside the effect's
    // coroutine.
    val validationMessage = StringResources.getString(TalbeNiaStrings.talbenia_fill_to_continue)
    val warningIcon = painterResource(ViennaIconIds.vienna_icon_warning_ring)
    // Restarts only when field.validation changes.
    LaunchedEffect(field.validation) {
        showValidationError(
            field = field,
            notificationHostState = notificationHostState,
            validationMessage = validationMessage,
            icon = warningIcon,
            onOptionChoice = onOptionChoice
        )
    }
}
