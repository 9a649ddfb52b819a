/*
 * Renders an amount filter screen. AmountFilterScreen observes the view model's state and, once a
 * state exists, hands it to AmountFilterContent with the view model's perform as the event sink.
 * AmountFilterContent places a ScreenContentRenderer for that state inside a ContainerCard.
 * AmountFilterTextField is a number-only text input that forwards edits to its caller.
 */
package transactionfilter.ui

import accountselection.ui.ScreenContentRenderer
import amountfilter.AmountFilterViewModel
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.state.rememberLiveDataState
import app.passport.ui.ContainerCard
import app.ui.compose11.AnnotatedText
import app.ui.pin.InputState2
import app.ui.textinput.ViennaTextInputCore
import app.utils.resolveString
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.dorlevan.presentation.model.amountfilter.AmountFilterEvent
import ru.telvoro.dorlevan.presentation.model.amountfilter.AmountFilterState

@Composable
fun AmountFilterContent(
    state: AmountFilterState,
    onValueChange: (AmountFilterEvent) -> Unit
) {
    ContainerCard(
        content = ScreenContentRenderer(onValueChange, state)
    )
}

@Composable
fun AmountFilterScreen(
    viewModel: AmountFilterViewModel,
) {
    // Until the observed value is non-null, nothing is drawn.
    viewModel.state().rememberLiveDataState().value?.let { state ->
        AmountFilterContent(state, viewModel::perform)
    }
}

@Composable
fun AmountFilterTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    imeAction: Int,
    @StringRes label: Int,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // Remembered without keys, so the same wrapper instance is passed to the input on every
    // recomposition.
    val onInputChange = remember { { newValue: TextFieldValue -> onValueChange(newValue) } }
    // Spans the full width with an 8 dp horizontal inset, takes the caller's IME action, shows the
    // label resource as resolved text and accepts numbers only.
    ViennaTextInputCore(
        modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp),
        value = value,
        onValueChange = onInputChange,
        inputState = InputState2.Default.copy(keyboardType = 3, imeAction = imeAction),
        label = AnnotatedText(resolveString(label)),
        hint = AnnotatedText(""),
        numberOnly = true
    )
}
