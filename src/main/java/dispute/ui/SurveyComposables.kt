/*
 * Builds the two survey bottom sheets of the dispute flow: an accept/decline confirmation for a
 * field attribute and a single-choice list for a question field. Both are laid out by
 * BottomSheetScreen. The confirmation fills the header, description and actions slots. The
 * selection sheet puts the answer list in the header and reports picks through onItemSelect.
 */
package dispute.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.bottomsheet.BottomSheetScreen
import app.ui.bottomsheet.SheetControls
import app.ui.bottomsheet.SingleChoiceContent
import app.ui.text.AppText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.talbenia.presentation.model.SurveyFieldAttribute
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField

/**
 * The attribute value is the centred heading, and its description is the centred body text below
 * it.
 */
@Composable
fun ConfirmationSheet(
    fieldAttribute: SurveyFieldAttribute,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
) {
    // Header and description share 24 dp side padding and 16 dp bottom padding. A null description
    // leaves its slot empty. The negative control calls onDecline and the positive one calls
    // onAccept.
    BottomSheetScreen(
        header = {
            AppText(
                text = fieldAttribute.value,
                modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
                color = ColorTokens.inverseM0,
                textAlign = TextAlign.Center,
                style = LocalViennaTypography.current.h2,
            )
        },
        actions = {
            SheetControls(
                onNegativeClick = onDecline,
                onPositiveClick = onAccept,
            )
        },
        description = {
            fieldAttribute.description?.let { description ->
                AppText(
                    text = description,
                    modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
                    color = ColorTokens.inverseN0,
                    textAlign = TextAlign.Center,
                    style = LocalViennaTypography.current.b1Regular,
                )
            }
        },
    )
}

/**
 * onSelect is nullable, and when it is null, picking an answer does nothing. field.value is passed
 * as the initial value among possibleAnswers.
 */
@Composable
fun GenericSelectionSheet(
    field: SurveyQuestionField,
    onSelect: ((SurveyQuestionField, String) -> Unit)?,
) {
    // The 24 dp bottom padding applies to the whole sheet content. The chosen answer string is
    // sent back together with the same field that built the list.
    BottomSheetScreen(
        contentPadding = PaddingValues(bottom = 24.dp),
        header = {
            SingleChoiceContent(
                values = field.possibleAnswers,
                initialValue = field.value,
            )
        },
        onItemSelect = { answer ->
            onSelect?.invoke(field, answer)
        },
    )
}
