/*
 * Draws a picker as a text input field whose value is the title of the first selected variant in
 * the view model's state, with the state's label as hint, its error text and a chevron icon. The
 * view model's onPickerClicked is wrapped into the field's modifier. Because the state is observed
 * as Compose state, each new state recomposes the field.
 */
package pickerfield.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bumptech.glide.d_2
import flowstate.observeFlowAsState
import keylambdas.ItemKeyLambda
import app.resources8.ViennaIconIds
import ru.telvoro.valnovia.presentation.model.base.getString
import ru.telvoro.valnovia.presentation.viewmodel.pickerfield.PickerFieldViewModel
import textinput.ViennaTextInputField
import textinput.ViennaTextInputDefaults
import viennatheme.ViennaColors

object PickerFieldView {

    @Composable
    fun renderPickerField(
        viewModel: PickerFieldViewModel,
        modifier: Modifier,
    ) {
        val state by viewModel.state.observeFlowAsState()
        // Recomputed only when variants changes; with A unselected and B and C both selected, B is
        // used.
        val selected = remember(state.variants) { state.variants.firstOrNull { it.isSelected } }
        val hasSelection = selected != null
        val error = state.error?.getString()
        // Remembering the method reference keeps one lambda instance across recompositions for the
        // modifier.
        val onPickerClicked = remember(viewModel) { viewModel::onPickerClicked }
        val clickableModifier = d_2.x(modifier, onPickerClicked)
        val isError = error != null
        val hint = state.label.getString()
        val value = selected?.title?.getString().orEmpty()
        // The label is shown above the value only once a variant is picked
        var label: String? = state.label.getString()
        if (!hasSelection) {
            label = null
        }
        val textFieldStyle = ViennaTextInputDefaults.createDefaultStyle(
            colorFocusedLabel = ViennaColors.vienna_colors_grey_500,
            colorDisabledLabel = ViennaColors.vienna_colors_grey_500,
        )
        // Created once and reused across recompositions.
        val onValueChange = remember { ItemKeyLambda(23) }

        ViennaTextInputField(
            modifier = clickableModifier,
            value = value,
            onValueChange = onValueChange,
            textFieldStyle = textFieldStyle,
            label = label,
            hintText = hint,
            isError = isError,
            errorText = error,
            actionIcon = ViennaIconIds.vienna_icon_chevron,
        )
    }
}
