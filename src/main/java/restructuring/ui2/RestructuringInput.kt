/*
 * Draws one editable text input of a restructuring list, labelled with the model's description,
 * and reports each edit through onValueChanged. The input at index 0 asks for focus once when it
 * first enters composition.
 */
package restructuring.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import com.bumptech.glide.d_2
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel
import textinput.ViennaTextInputField

@Composable
fun RestructuringInput(
    model: RestructuringItemModel.InputModel,
    index: Int,
    onValueChanged: (String) -> Unit,
) {
    // Remembered so the same requester stays attached to the field across recompositions.
    val focusRequester = remember { FocusRequester() }

    // The first input takes the focus when it appears
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit runs only on entering composition, so a later change of
        // index does not move focus.
        if (index == 0) {
            focusRequester.requestFocus()
        }
    }

    ViennaTextInputField(
        modifier = d_2.K(
            Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            index,
        )
            .testTag("restructuring_input_tag"),
        value = model.value,
        onValueChange = onValueChanged,
        label = model.description,
    )
}
