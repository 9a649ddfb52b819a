/*
 * Renders an editable form screen in Compose. EditableForm reads an EditableFormState, draws the
 * titled list of fields, and shows a bottom-sheet field editor while the state says it is
 * displayed. User actions leave only as LansaRiaEvent values through onEvent, so any change comes
 * back as a new state. FormFieldContent draws each field according to its value variant, and
 * FieldPicker expands picker values into radio rows. One LazyListState is shared between the field
 * list and the handler for commands from the request queue.
 */
package lansaria.ui

import lansaria.resources.LansaRiaResources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.passport.ui.BottomSheetDialog
import app.support2.FormTextItem
import app.compose.support.observeCommands
import app.ui.layout.RadioContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import kotlinx.collections.immutable.ImmutableList
import app.resources8.ViennaColorIds
import ru.telvoro.lansaria.presentation.model.FormFieldContentModel
import ru.telvoro.lansaria.presentation.model.FormFieldModel
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel
import ru.telvoro.lansaria.presentation.model.GarroVoItem
import ru.telvoro.lansaria.presentation.model.state.EditableFormState
import app.livedata.RequestQueueHolder
import app.ui.theme2.LocalViennaTypography

/**
 * Puts the field list under the form title string. The loader flag, the save callback and the
 * field-select callback pass straight through to FormContent.
 */
@Composable
private fun FormBody(
    fields: ImmutableList<FormFieldContentModel>,
    saveBtnLoaderActive: Boolean,
    onSave: () -> Unit,
    onFieldSelect: (FormFieldModel) -> Unit,
    listState: LazyListState,
    modifier: Modifier
) {
    TitledSection(
        title = stringResource(LansaRiaResources.paperless_form_title),
        modifier = modifier,
        content = {
            FormContent(
                listState = listState,
                fields = fields,
                onSelect = onFieldSelect,
                onSave = onSave,
                saveBtnLoaderActive = saveBtnLoaderActive,
            )
        },
    )
}

/**
 * Public entry point. It keeps no field data of its own and reads fields, loader flag and editor
 * visibility from state on each recomposition.
 */
@Composable
fun EditableForm(
    state: EditableFormState,
    commands: RequestQueueHolder,
    onEvent: (LansaRiaEvent) -> Unit,
    modifier: Modifier
) {
    // Both values are remembered so they survive recomposition. The list state goes to FormBody
    // and to the command handler, so both work on the same list.
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // Each callback is wrapped in remember keyed on onEvent, so the lambdas keep their identity
    // between recompositions and are rebuilt only when a different onEvent arrives.
    FormBody(
        fields = state.fields,
        saveBtnLoaderActive = state.isSaveBtnLoaderActive,
        onSave = remember(onEvent) {
            { onEvent(LansaRiaEvent.OnSaveBtnClick) }
        },
        onFieldSelect = remember(onEvent) {
            { field: FormFieldModel -> onEvent(LansaRiaEvent.OnFieldSelect(field)) }
        },
        listState = listState,
        modifier = modifier
            .fillMaxWidth()
            .testTag("lansaria_editable_form_content_tag"),
    )

    // Visibility follows state.isFieldEditorDisplayed alone. Dismissing only sends
    // OnFieldEditorDismiss, so the sheet stays up until a new state clears that flag.
    BottomSheetDialog(
        isVisible = state.isFieldEditorDisplayed,
        content = { currentState ->
            FormFieldEditorContent(
                state = state,
                currentState = currentState,
                onEvent = onEvent
            )
        },
        onDismiss = remember(onEvent) {
            { onEvent(LansaRiaEvent.OnFieldEditorDismiss) }
        }
    )

    observeCommands(
        commands = commands,
        onCommand = remember(coroutineScope, listState) {
            // The handler is built once per pair of coroutine scope and list state, not on every
            // recomposition.
            mainScreenCommandHandler(
                coroutineScope = coroutineScope,
                listState = listState
            )
        }
    )
}

/**
 * Picks the row kind from the field's value variant, and the when covers Text, None, Picker and
 * Error.
 */
@Composable
private fun FormFieldContent(model: FormFieldContentModel, onSelect: (FormFieldModel) -> Unit, modifier: Modifier) {
    // Keyed on both onSelect and model, so a new model in the same slot does not keep reporting
    // the old field.
    val onFieldSelectCallback = remember(onSelect, model) {
        { onSelect(model.field) }
    }
    when (val fieldValue = model.fieldValue) {
        is FormFieldValueModel.Text -> {
            FormTextItem(
                label = model.label,
                onClick = onFieldSelectCallback,
                modifier = modifier,
                value = fieldValue.value,
                availablePlaceholder = model.note,
            )
        }

        is FormFieldValueModel.None -> {
            // Same as the Text case but with no value, so only the label and the note placeholder
            // show.
            FormTextItem(
                label = model.label,
                onClick = onFieldSelectCallback,
                modifier = modifier,
                availablePlaceholder = model.note,
            )
        }

        is FormFieldValueModel.Picker -> {
            // Only the second component of each variant pair becomes a row. The picker gets
            // onSelect itself rather than the remembered callback.
            FieldPicker(
                label = model.label,
                items = fieldValue.variants.mapTo(arrayListOf()) { it.second },
                chosenItemIndex = fieldValue.chosenItemIndex,
                onSelect = onSelect,
                field = model.field,
                modifier = modifier,
            )
        }

        is FormFieldValueModel.Error -> {
            // Keeps the entered value visible together with the error text.
            FormTextItem(
                label = model.label,
                onClick = onFieldSelectCallback,
                modifier = modifier,
                value = fieldValue.value,
                availablePlaceholder = model.note,
                isError = true,
                error = fieldValue.errorText,
            )
        }
    }
}

/**
 * Draws a secondary-coloured label followed by one radio row per item. The row at chosenItemIndex
 * is both checked and marked selected for accessibility.
 */
@Composable
private fun FieldPicker(
    label: String,
    items: ArrayList<GarroVoItem>,
    chosenItemIndex: Int,
    onSelect: (FormFieldModel) -> Unit,
    field: FormFieldModel,
    modifier: Modifier
) {
    Column(modifier = modifier.padding(bottom = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
            text = label,
            color = colorResource(id = ViennaColorIds.vienna_text_and_icons_secondary),
            style = LocalViennaTypography.current.b2Regular,
        )
        // With three items and chosenItemIndex 1, only the second row is checked, while an index
        // of -1 or 3 leaves every row unchecked. The remember inside the loop gets its own slot
        // per position.
        items.forEachIndexed { i, item ->
            val onItemClick = remember(field, onSelect) {
                { onSelect(field) }
            }
            // A click on any row reports the owning field, not the row index. Test tags carry the
            // index, so the third row is tagged "lansaria_field_picker_tag 2".
            ViennaSimpleCell.CellWithError(
                title = TitleFirstContent(TextValue(item.title), null),
                leading = RadioContent(checked = i == chosenItemIndex),
                modifier = Modifier.semantics { selected = i == chosenItemIndex }.testTag("lansaria_field_picker_tag $i"),
                onClick = onItemClick,
                dimension = ViennaSimpleCellDimensionsFactory.getDefaultDimensions(
                    paddingValues = PaddingValues(
                        start = 24.dp,
                        top = 12.dp,
                        end = 24.dp,
                        bottom = 12.dp
                    )
                ),
            )
        }
    }
}
