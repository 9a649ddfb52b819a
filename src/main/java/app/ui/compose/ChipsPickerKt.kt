/*
 * Builds a form field made of an optional title above a scrolling single-choice chip row. The
 * public entry passes the form model's field id, items, current option id and validator to a
 * private composable. That composable holds the selected index as local state and reports each tap
 * with its index, field id and item. It also re-checks the index with the validator whenever an
 * external trigger emits.
 */
package app.ui.compose

import alrazo.tordalix.TordaLix
import alrazo.tordalix.TordaLixStyleDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chips.item.ChipState
import chips.item.ChipsItemDefaults
import chips.item.ChipsItemFactory
import chips.item.ChipsTextContainer
import collections.StableList
import app.utils.StringResources
import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator
import ru.telvoro.talsara.presentation.model.EditorSelectableItemModel
import ru.telvoro.talsara.presentation.model.FormEditorModel
import scroll.rememberChipsScrollState
import text.StyledText
import theme.LocalViennaTypography
import app.ixtario.content.TypographyStyle

@Composable
private fun ChipsInputComposable(
    modifier: Modifier,
    fieldId: String,
    items: StableList<EditorSelectableItemModel>,
    selectedId: String,
    onInputChanged: OnInputChanged,
    forceValidationTrigger: ForceValidationTrigger,
    validator: InputValidator,
    onValidationFailureExternalListener: OnValidationFailureExternalListener
) {
    // Starts at the position of the item whose id equals selectedId, or -1 when none matches, so
    // no chip is selected. For example, ids a, b, c with selectedId b give 1. Because it is
    // remembered without keys, it then changes only through clicks.
    val selectedIndex = remember { mutableIntStateOf(items.indexOfFirst { it.id == selectedId }) }
    val scrollState = rememberChipsScrollState()
    // Each item becomes one chip, and only the chip at the stored index is Selected. A click first
    // writes the index, which recomposes the row so the selection moves, and then reports the tap.
    // For example, tapping c reports index 2 with c's item.
    TordaLix(
        chipsItems = items.mapIndexed { index, item ->
            ChipsItemFactory.create(
                textContainer = ChipsTextContainer(
                    label = StyledText(StringResources.get(item.nameRes))
                ),
                chipAction = ChipState.Selected.takeIf { selectedIndex.intValue == index }
                    ?: ChipState.Default,
                textStyle = ChipsItemDefaults.textStyle(typography = TypographyStyle.B3_REGULAR),
                onClick = {
                    selectedIndex.intValue = index
                    onInputChanged(index, fieldId, item)
                }
            )
        },
        modifier = modifier,
        state = scrollState,
        style = TordaLixStyleDefaults.create()
    )

    // Re-validates the current selection whenever validation is forced from outside
    LaunchedEffect(Unit) {
        // The effect key never changes, so this collects every trigger emission for as long as the
        // composable stays in composition.
        forceValidationTrigger().collect {
            // The stored index is what gets checked, so with no selection the validator receives
            // -1.
            if (!validator.isValid(selectedIndex.intValue)) {
                onValidationFailureExternalListener(fieldId)
            }
        }
    }
}

@Composable
fun ChipsPickerInput(
    model: FormEditorModel.ChipsPickerInputModel,
    onInputChangedListener: OnInputChanged,
    forceValidationTrigger: ForceValidationTrigger,
    onValidationFailureExternalListener: OnValidationFailureExternalListener
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A missing title resource falls back to blank text rather than skipping the element.
        StringResources.Text(
            text = model.title?.let { StringResources.get(it) } ?: "",
            modifier = Modifier.padding(horizontal = 16.dp),
            style = LocalViennaTypography.current.b1Medium
        )
        ChipsInputComposable(
            modifier = Modifier,
            fieldId = model.field.id,
            items = model.items,
            selectedId = model.currentOptionId,
            onInputChanged = onInputChangedListener,
            forceValidationTrigger = forceValidationTrigger,
            validator = model.validator,
            onValidationFailureExternalListener = onValidationFailureExternalListener
        )
    }
}
