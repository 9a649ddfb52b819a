/*
 * Builds a form for naming a template: an optional title, a single-line name field that takes
 * focus when first shown, and a confirm button below it. The field's text is held in local
 * saveable state, seeded from the incoming state's templateName. Each edit or clear updates that
 * local value first and then reports the new text through onTemplateTitleChanged. The keyboard
 * Done action and the button both pass the current local text to onDoneButtonClick. The error
 * flag, error text, button label and button enabled flag are read from the incoming state on each
 * composition.
 */
package app.templates.events

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.templateres.R
import app.ixtario.content.TorleVia
import app.ui.components.FundRepaymentInfo
import app.ui.input.ViennaTextInput
import app.ui.text.ViennaText
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.valvorio.presentation.model.addtemplate.SetupTemplateState

@Composable
fun AddTemplateContent(
    state: State<SetupTemplateState>,
    onDoneButtonClick: (String) -> Unit,
    onTemplateTitleChanged: (String) -> Unit,
    modifier: Modifier
) {
    // The initializer runs only when no value is remembered or restored. Later changes to
    // state.value.templateName therefore do not overwrite what the user has typed.
    val templateName = rememberSaveable { mutableStateOf(TextFieldValue(state.value.templateName)) }

    // Padding for the navigation bar and the on-screen keyboard keeps the field and button above
    // both.
    Column(modifier = modifier.navigationBarsPadding().imePadding()) {

        FundRepaymentInfo()

        // A non-positive resource id means there is no title
        state.value.titleResId.takeIf { it > 0 }?.let { titleName ->
            Spacer(modifier = Modifier.height(16.dp))
            ViennaText(
                text = stringResource(titleName),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .testTag("add_template_title_tag"),
                style = LocalViennaTypography.current.textL
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        Box {

            // The callbacks below write the local value before reporting it. The reported text and
            // the text shown on the next composition are then the same.
            TemplateNameInput(value = templateName.value,
                isError = state.value.isError,
                errorText = state.value.errorText,
                onValueChange = {
                    templateName.value = it
                    onTemplateTitleChanged(templateName.value.text)
                },
                onClearClick = {
                    templateName.value = TextFieldValue()
                    onTemplateTitleChanged(templateName.value.text)
                },
                onImeDone = { onDoneButtonClick(templateName.value.text) })

            // The button shares the Box with the input. The 110dp top padding places it below the
            // field instead of on top of it.
            AddTemplateButton(onClick = { onDoneButtonClick(templateName.value.text) },
                enabled = state.value.isLoading,
                textId = state.value.doneButtonTitleResId,
                modifier = Modifier.padding(top = 110.dp))
        }
    }
}

@Composable
private fun TemplateNameInput(
    value: TextFieldValue,
    isError: Boolean,
    errorText: String,
    onValueChange: (TextFieldValue) -> Unit,
    onClearClick: () -> Unit,
    onImeDone: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The FocusRequester is remembered so that the same instance stays attached through
    // recompositions.
    val focusRequester = remember { FocusRequester() }

    ViennaTextInput(
        modifier = modifier
            .focusRequester(focusRequester)
            .testTag("add_template_input_tag"),
        value = value,
        onValueChange = onValueChange,
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onImeDone() }),
        singleLine = true,
        label = AnnotatedString(stringResource(R.string.templates_v2_add_template_name)),
        clearable = true,
        onClearClick = onClearClick,
        errorText = AnnotatedString(errorText),
        isError = isError
    )

    // Keyed on Unit, this effect runs once when the input enters composition. Focus is requested
    // on first display, not on every recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
private fun AddTemplateButton(
    onClick: () -> Unit,
    enabled: Boolean,
    @StringRes textId: Int,
    modifier: Modifier
) {
    // textId must be a valid string resource, because stringResource resolves it directly.
    TorleVia(text = stringResource(id = textId), onClick = onClick, modifier = modifier
        .fillMaxWidth()
        .testTag("add_template_button_tag"), enabled = enabled)
}
