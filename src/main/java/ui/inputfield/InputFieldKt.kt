/*
 * Renders a text input from InputFieldViewModel state and recomputes every display value on each
 * state emission. The error, label, placeholder, helper text and skip placeholder are resolved
 * from TextWrapper values with getString and handed to ViennaTextInputField. A mask, when present,
 * is applied through MaskVisualTransformation. An editable field gets the label-colored style and
 * has the view model's onReadOnlyClick attached via d_2.x; a non-editable field gets the read-only
 * background and border colors instead.
 */
package ui.inputfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import com.bumptech.glide.d_2
import flowstate.observeFlowAsState
import ru.telvoro.valnovia.presentation.model.base.TextWrapper
import ru.telvoro.valnovia.presentation.model.base.getString
import ru.telvoro.valnovia.presentation.viewmodel.inputfield.InputFieldViewModel
import textinput.ViennaTextInputField
import textinput.ViennaTextInputDefaults
import theme.ColorTokens

@Composable
fun InputField(viewModel: InputFieldViewModel, modifier: Modifier) {
    val state = observeFlowAsState(viewModel.state)
    val error = state.value.error
    // The error text is null when there is no error, and that null is also what turns off error
    // styling below.
    val string = if (error == null) null else getString(error)
    val isErrorEnabled = string != null
    val skipState = state.value.skipState
    // When the field is not skipped, the label text is the normal label. When it is skipped, the
    // label text is the skip placeholder, or "" if there is none, so a skipped field never falls
    // back to the regular label.
    val string2 = if (skipState == null || !skipState.isSkipped) {
        getString(state.value.label)
    } else {
        val skipPlaceholder = state.value.skipState?.skipPlaceholder
        val string3 = if (skipPlaceholder == null) {
            null
        } else {
            getString(skipPlaceholder)
        }
        if (string3 == null) {
            ""
        } else {
            string3
        }
    }
    // The top label color switches to the error token whenever an error string is present.
    val float = if (isErrorEnabled) ColorTokens.error else ColorTokens.label
    var label: TextWrapper? = state.value.label
    val skipState2 = state.value.skipState
    // Placeholder rule: an unskipped field with blank text gets no placeholder, while the same
    // field holding "abc" shows the label as its placeholder. A skipped field always keeps the
    // label.
    if ((skipState2 == null || !skipState2.isSkipped) && state.value.value.annotatedString.text.isBlank()) {
        label = null
    }
    val string4 = if (label == null) null else getString(label)
    val mask = state.value.mask
    // Without a mask, the text is shown unchanged.
    val maskVisualTransformation = if (mask == null) VisualTransformation.None else MaskVisualTransformation(mask)
    val createDefaultStyle = if (state.value.isEditable) {
        ViennaTextInputDefaults.createDefaultStyle(topLabelTextColor = float, trailingIconColor = ColorTokens.active, placeholderColor = ColorTokens.active)
    } else {
        ViennaTextInputDefaults.createDefaultStyle(containerBackgroundColor = ColorTokens.readOnly, containerBorderColor = ColorTokens.readOnly)
    }
    var modifier2: Modifier = Modifier
    if (state.value.isEditable) {
        // Keyed on viewModel, so the same function reference survives recompositions and is
        // replaced only when a different view model is passed.
        val rememberedValue = remember(viewModel) { viewModel::onReadOnlyClick }
        modifier2 = d_2.x(modifier2, rememberedValue)
    }
    // The caller's modifier is applied first, then the click modifier, if one was added.
    val compositeFieldModifier = modifier.then(modifier2)
    val text = state.value.value.annotatedString.text
    val helperText = state.value.helperText
    val string5 = if (helperText == null) null else getString(helperText)
    // One no-op lambda is kept for the whole composition; the displayed value is read only from
    // state.value.value.
    val rememberedValue2 = remember<(String) -> Unit> { {} }
    ViennaTextInputField(compositeFieldModifier, value = text, onValueChange = rememberedValue2, labelText = string2, placeholderText = string4, hintText = string5, supportingText = string, error = isErrorEnabled, textInputStyle = createDefaultStyle, visualTransformation = maskVisualTransformation, singleLine = false)
}
