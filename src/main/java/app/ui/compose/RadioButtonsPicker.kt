/*
 * Draws a titled list of single-choice radio options and reports each tap to the caller as a
 * (fieldId, optionId, null) change. RadioButtonsPicker renders the title cell and hands the
 * model's field id, items, current option and validator to RadioButtonsItems. RadioButtonsItems
 * tracks which option is checked in a remembered index. On its first composition it triggers the
 * caller's validation and reports a failure for the field when a validator exists and no option is
 * selected.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.layout.RadioContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.utils.StringResources
import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator
import ru.telvoro.talsara.presentation.model.EditorSelectableItemModel
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText
import garrovo.ViennaSimpleCell

@Composable
fun RadioButtonsPicker(
    model: FormEditorModel.RadioButtonsPickerInputModel,
    onInputChangedListener: (String, String, String?) -> Unit,
    forceValidationTrigger: () -> Unit,
    onValidationFailureExternalListener: (String) -> Unit,
) {
    Column(
        modifier = Modifier,
    ) {
        // A missing title or subtitle becomes an empty string, so CellTitle always receives both
        // texts.
        val title = model.title?.let { StringResources.getString(it) } ?: ""
        val subTitle = model.subTitle?.let { StringResources.getString(it) } ?: ""
        CellTitle(
            TitleAndSubtitleContent(
                MaxLinesText(title),
                MaxLinesText(subTitle),
            ),
            null,
        )

        RadioButtonsItems(
            fieldId = model.field.id,
            items = model.items,
            currentOptionId = model.currentOptionId,
            onInputChanged = onInputChangedListener,
            forceValidation = forceValidationTrigger,
            validator = model.validator,
            onValidationFailure = onValidationFailureExternalListener,
        )
    }
}

@Composable
fun RadioButtonsItems(
    modifier: Modifier = Modifier,
    fieldId: String,
    items: List<EditorSelectableItemModel>,
    currentOptionId: String?,
    onInputChanged: (String, String, String?) -> Unit,
    forceValidation: () -> Unit,
    validator: InputValidator?,
    onValidationFailure: (String) -> Unit,
) {
    // Index of the initially selected option, -1 when nothing matches
    val selectedIndexState = remember {
        // remember has no keys, so this runs only once; a later change to currentOptionId or items
        // does not move the selection. With no matching id the index is -1, and no radio is
        // checked.
        val index = items.indexOfFirst { it.id == currentOptionId }
        mutableIntStateOf(index)
    }

    // Each tap reports the chosen option id before marking its own index as checked, which redraws
    // the radios.
    items.forEachIndexed { index, item ->
        ViennaSimpleCell(
            onClick = {
                onInputChanged(fieldId, item.id, null)
                selectedIndexState.intValue = index
            },
            leftSideContent = TitleFirstContent(
                title = TextValue(StringResources.getString(item.nameRes)),
                description = TextValue(
                    item.description?.let { StringResources.getString(it) } ?: ""
                ),
            ),
            rightSideContent = RadioContent(
                checked = index == selectedIndexState.intValue
            ),
            modifier = modifier,
        )
    }

    // Keyed on Unit, so this runs once when the list first enters composition and not after later
    // taps.
    LaunchedEffect(Unit) {
        forceValidation()
        // Fails only when a validator exists; with a null validator an empty selection is never
        // reported.
        if (validator != null && selectedIndexState.intValue < 0) {
            onValidationFailure(fieldId)
        }
    }
}
