/*
 * Renders a single-choice survey question as a column of cells, one per choice, each with a radio
 * marker checked when its id matches the field's selected choice. Taps are only reported upward
 * through onOptionChoice and no local state is kept, so the checked row follows whatever field is
 * passed on the next recomposition. A launched effect keyed on the field's validation value hands
 * the field, host state, message and icon to showValidationError.
 */
package survey.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.command.TimedRequests
import app.talbenia.TalbeNiaStrings
import app.utils.StringResources
import app.ui.layout.TitleFirstContent
import app.ui.layout.TextValue
import app.ui.layout.RadioContent
import app.resources8.ViennaIconIds
import garrovo.ViennaSimpleCell
import ru.telvoro.talbenia.presentation.model.SurveyChoice
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField

@Composable
fun renderChipQuestion(
    field: SurveyQuestionField,
    notificationHostState: TimedRequests,
    onOptionChoice: (SurveyQuestionField, SurveyChoice) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty choices list leaves the column empty; because ids are compared, two choices
        // sharing the selected id would both appear checked.
        field.choices.forEach { choice ->
            val content = RadioContent(
                checked = choice.id == field.selected.id
            )

            ViennaSimpleCell(
                leftSide = TitleFirstContent(
                    title = TextValue(choice.value),
                    description = null
                ),
                rightSide = content,
                onClick = {
                    onOptionChoice(field, choice)
                }
            )
        }
    }
    // The message and icon are resolved here during composition, since painterResource is
    // composable and cannot be called inside the effect's coroutine.
    val validationMessage = StringResources.getString(TalbeNiaStrings.talbenia_fill_to_continue)
    val warningIcon = painterResource(ViennaIconIds.vienna_icon_warning_ring)
    // Keyed on field.validation, the effect restarts only when that value changes, not on each
    // recomposition or selection.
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
