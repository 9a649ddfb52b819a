/*
 * Composables for a document review screen: a nav-bar scaffold shows a list of form field cells,
 * and a bottom sheet holds a field editor. docReviewScreen is the entry point; it draws the list
 * from state.items and shows the editor sheet while state.isFieldEditorDisplayed is true. Each
 * user action becomes a DocReviewEvent sent to one callback, so these functions never change state
 * themselves and only redraw from the next DocReviewState they get. FormFieldContent picks how a
 * cell looks from the variant of its field value.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import app.resources8.ViennaIconIds
import app.utils.StringResources
import app.navbar.TitleFirstTextContainer
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarScaffold
import app.clickableicon.ViennaDefaultClickableIconModel
import app.passport.ui.BottomSheetComponents
import app.ui.compose.FormEditor
import app.ui.formfield.FormFieldCell
import ru.telvoro.talsara.R
import ru.telvoro.talsara.presentation.model.FormFieldContentModel
import ru.telvoro.talsara.presentation.model.FormFieldValueModel
import ru.telvoro.talsara.presentation.model.event.DocReviewEvent
import ru.telvoro.talsara.presentation.model.state.DocReviewState
import ru.telvoro.talsara.presentation.ui.compose.OnDialogNavButtonClickListener

@Composable
fun FieldEditorScreen(state: DocReviewState, function: (DocReviewEvent) -> Unit) {
    val backgroundColor = ColorTokens.background
    val modifier = Modifier.background(backgroundColor, RectangleShape)
    val fieldEditorModel = state.fieldEditorModel
    // remember keyed on function keeps the same listener and lambdas across recompositions until
    // the callback instance changes, so FormEditor is not handed new objects on every pass.
    val onNavButtonClick = remember(function) {
        OnDialogNavButtonClickListener { function(DocReviewEvent.OnFieldEditorClose) }
    }
    val onValueChange: (String, String) -> Unit = remember(function) {
        { fieldId, value -> function(DocReviewEvent.OnFieldValueChange(fieldId, value)) }
    }
    val onPickerClick: (String) -> Unit = remember(function) {
        { fieldId -> function(DocReviewEvent.OnPickerClick(fieldId)) }
    }
    // The validity flag is forwarded exactly as the editor reports it; nothing here checks it
    // before the save event is sent.
    val onSave: (String, String, Boolean) -> Unit = remember(function) {
        { fieldId, value, isValid -> function(DocReviewEvent.OnFieldSave(fieldId, value, isValid)) }
    }
    FormEditor(modifier, fieldEditorModel, onValueChange, onNavButtonClick, onPickerClick, onSave)
}

@Composable
fun DocReviewItemsScreen(
    modifier: Modifier,
    items: List<FormFieldContentModel>,
    isBtnLoaderVisible: Boolean,
    onEvent: (DocReviewEvent) -> Unit
) {
    val title = AnnotatedString(StringResources.stringResource(R.string.talsara_doc_review_screen_title))
    // The title is passed as both arguments of NavBarCollapsableText, so both of its texts are the
    // same string.
    val titleContainer = TitleFirstTextContainer(NavBarCollapsableText(title, title), null, null)
    val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
    val onBackClick = remember(onEvent) {
        { onEvent(DocReviewEvent.OnBackClick) }
    }
    NavBarScaffold(
        modifier = modifier,
        titleContainer = titleContainer,
        navIcon = ViennaDefaultClickableIconModel(null, null, onBackClick, backIcon)
    ) {
        // The list gets the same onEvent callback as the back icon, so events from its items reach
        // the same handler.
        DocReviewList(items, isBtnLoaderVisible, onEvent)
    }
}

@Composable
fun FormFieldContent(
    formFieldContentModel: FormFieldContentModel,
    function: (DocReviewEvent) -> Unit
) {
    // Every branch builds its label from labelRes and sends the same OnFieldClick event. The
    // branches differ only in what the cell shows: None shows only the label, Text and Picker add
    // their value, and Error also adds an error text.
    when (val fieldValue = formFieldContentModel.fieldValue) {
        is FormFieldValueModel.None -> {
            val stringResource = StringResources.stringResource(formFieldContentModel.labelRes)
            // The key includes the model as well as the callback because the lambda captures the
            // model. If the key were only the callback, a changed field would still send its old
            // model in OnFieldClick.
            val onClickListener = remember(function, formFieldContentModel) {
                { function(DocReviewEvent.OnFieldClick(formFieldContentModel)) }
            }
            FormFieldCell(label = stringResource, onClick = onClickListener)
        }
        is FormFieldValueModel.Text -> {
            val value = fieldValue.value
            val stringResource2 = StringResources.stringResource(formFieldContentModel.labelRes)
            val onClickListener2 = remember(function, formFieldContentModel) {
                { function(DocReviewEvent.OnFieldClick(formFieldContentModel)) }
            }
            FormFieldCell(value = value, label = stringResource2, onClick = onClickListener2)
        }
        is FormFieldValueModel.Picker -> {
            val value2 = fieldValue.value
            val stringResource3 = StringResources.stringResource(formFieldContentModel.labelRes)
            val onClickListener3 = remember(function, formFieldContentModel) {
                { function(DocReviewEvent.OnFieldClick(formFieldContentModel)) }
            }
            FormFieldCell(value = value2, label = stringResource3, onClick = onClickListener3)
        }
        is FormFieldValueModel.Error -> {
            val value3 = fieldValue.value
            val stringResource4 = StringResources.stringResource(formFieldContentModel.labelRes)
            val onClickListener4 = remember(function, formFieldContentModel) {
                { function(DocReviewEvent.OnFieldClick(formFieldContentModel)) }
            }
            // An empty error text puts the cell into its error state without a message
            FormFieldCell(value = value3, label = stringResource4, errorText = "", onClick = onClickListener4)
        }
    }
}

@Composable
fun docReviewScreen(state: DocReviewState, onEvent: (DocReviewEvent) -> Unit) {
    DocReviewItemsScreen(
        modifier = Modifier.fillMaxSize(),
        items = state.items,
        isBtnLoaderVisible = state.isBtnLoaderVisible,
        onEvent = onEvent
    )
    // The editor reads the same state object as the list, so both parts redraw from one snapshot.
    val content: @Composable () -> Unit = { FieldEditorScreen(state, onEvent) }
    // Dismissing the sheet sends the same OnFieldEditorClose event as the editor's nav button, so
    // both ways of closing go through one handler. The sheet opens or closes only when
    // state.isFieldEditorDisplayed changes.
    BottomSheetComponents.BottomSheetDialog(
        visible = state.isFieldEditorDisplayed,
        content = content,
        onDismiss = remember(onEvent) { { onEvent(DocReviewEvent.OnFieldEditorClose) } }
    )
}

@Composable
fun screenTitle(
    titleRes: Int,
    modifier: Modifier = Modifier
) {
    // The resource id is resolved to a string and drawn in the h2 style. The 16dp padding is added
    // on every side, after whatever the caller's modifier already sets.
    val titleText = StringResources.stringResource(titleRes)
    StringResources.Text(
        text = titleText,
        style = LocalViennaTypography.current.h2,
        modifier = modifier.padding(16.dp)
    )
}
