/*
 * Renders a text input bound to an InputFieldViewModel's state, with a suggestion list under it
 * and an optional skip switch. ViewModelInputField collects the state and keeps focus locally,
 * passing both into InputField. InputField derives the enabled flag, style, label, placeholder,
 * mask transformation, error and helper text from InputFieldState. Value changes and suggestion
 * picks go back to the view model. Suggestions show only while the field is focused and the dadata
 * uiState is Loaded.
 */
package ui.inputfield

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.layout.CellSwitch
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ViennaColors
import com.bumptech.glide.x
import ru.telvoro.valnovia.domain.entity.SuggestionEntity
import ru.telvoro.valnovia.presentation.model.base.TextWrapper
import ru.telvoro.valnovia.presentation.model.base.getString
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState
import ru.telvoro.valnovia.presentation.viewmodel.inputfield.InputFieldViewModel
import textfield.ViennaTextInputCustom
import textinput.ViennaTextInputDefaults
import garrovo.ViennaSimpleCell

@Composable
private fun InputField(
    fieldState: InputFieldState,
    isFocused: Boolean,
    onFocusChanged: (Boolean) -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
) {
    val errorText = fieldState.error?.let { AnnotatedString(it.getString()) }
    val visualTransformation: VisualTransformation =
        fieldState.mask?.let { mask -> MaskVisualTransformation(mask) } ?: VisualTransformation.None
    // The field is enabled only when it is editable and not skipped; a disabled field gets the
    // gray container colour below.
    val isClickable = fieldState.isEditable() && (fieldState.skipState == null ||
        !fieldState.skipState.isSkipped)
    val style = if (isClickable) {
        ViennaTextInputDefaults.viennaTextInputDefaultStyle()
    } else {
        ViennaTextInputDefaults.viennaTextInputDefaultStyle(
            textInputContainerColor = ViennaColors.graySubtle100,
        )
    }
    var hiddenValue = fieldState.value

    // An empty unfocused field shows its label as the placeholder instead.
    var displayLabel: TextWrapper? = fieldState.label
    // Example: with no skip state, blank text and no focus, the label is dropped and the label
    // text becomes the placeholder instead; once focused, the label returns. A skipped field
    // always keeps its label.
    if ((fieldState.skipState == null ||
            !fieldState.skipState.isSkipped) && (hiddenValue.text.isBlank() && !isFocused)
    ) {
        displayLabel = null
    }

    val label = displayLabel?.let { AnnotatedString(it.getString()) }

    // Placeholder choice: a skipped field shows skipPlaceholder, an unskipped field shows its
    // label text only while unfocused, and a focused unskipped field has none.
    val placeHolderString = if (
        fieldState.skipState != null &&
        fieldState.skipState.isSkipped
    ) {
        fieldState.skipState
            .skipPlaceholder
            .getString()
    } else {
        if (!isFocused) {
            fieldState
                .label
                .getString()
        } else {
            null
        }
    }
    val placeholder = placeHolderString?.let { AnnotatedString(it) }

    val hintText = fieldState.helperText?.let { AnnotatedString(it.getString()) }
    ViennaTextInputCustom(
        modifier = modifier.onFocusChanged {
            onFocusChanged.invoke(it.isFocused)
        },
        value = fieldState.value,
        onValueChange = onValueChange,
        enabled = isClickable,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = fieldState.keyboardType),
        style = style,
        label = label,
        placeholder = placeholder,
        errorMessage = errorText,
        isError = errorText != null,
        supportText = hintText,
    )
}

@Composable
fun ViewModelInputField(viewModel: InputFieldViewModel, modifier: Modifier,) {
    val state by viewModel.state.collectAsState()
    // Focus lives in composition memory rather than in the view model, so it resets to false if
    // this composable leaves composition.
    var isFocused by remember { mutableStateOf(false) }
    val daDataState = state.dadataState

    Column(modifier = modifier) {
        InputField(
            fieldState = state,
            isFocused = isFocused,
            onFocusChanged = { isFocused = it },
            onValueChange = viewModel::onValueChanged,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 8.dp,
                ),
        )

        // A Loaded state alone is not enough; the list hides again as soon as the field loses
        // focus.
        val showSuggestionList =
            daDataState.uiState is InputFieldState.DadataState.DadataUiState.Loaded && isFocused
        AnimatedVisibility(
            visible = showSuggestionList,
            content = {
                SuggestionList(
                    modifier = Modifier
                        .fillMaxWidth(),
                    suggestions = daDataState.suggestions,
                    onItemSelected = viewModel::onSuggestionItemSelected,
                )
            },
        )
        val skipState = state.skipState
        // The skip cell appears only for editable fields; its switch takes its checked value from
        // skipState.isSkipped and has no change callback of its own, while clicks are routed to
        // onSkipClick through the x modifier.
        if (skipState != null && state.isEditable()) {
            ViennaSimpleCell(
                title = TitleFirstContent(TextValue(skipState.title.getString()), null),
                switch = CellSwitch(
                    checked = skipState.isSkipped,
                ),
                modifier = Modifier.x(viewModel::onSkipClick),
            )
        }
    }
}

/**
 * A full-width cell that shows a title and passes onClick to the x modifier.
 */
@Composable
private fun ClickableTitle(
    title: String,
    onClick: () -> Unit,
) {
    ViennaSimpleCell(
        modifier = Modifier
            .fillMaxWidth()
            .x(onClick),
        title = TitleFirstContent(TextValue(title), null),
    )
}

/**
 * Draws one ClickableTitle per suggestion in list order, each reporting its own entity when
 * clicked; an empty list draws an empty column.
 */
@Composable
private fun SuggestionList(
    modifier: Modifier,
    suggestions: List<SuggestionEntity>,
    onItemSelected: (SuggestionEntity) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        suggestions.forEach { entity ->
            ClickableTitle(
                title = entity.title,
                onClick = {
                    onItemSelected.invoke(entity)
                },
            )
        }
    }
}
