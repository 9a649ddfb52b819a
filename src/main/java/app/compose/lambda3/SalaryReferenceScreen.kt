/*
 * Shows the reference request screen. ReferenceScreen reads the view model's state, starting from
 * an Initial value, and passes it with two view model callbacks to ReferenceScreenContent.
 * ReferenceScreenContent joins the state's prediction and id into the field text, then lays out a
 * drag handle, a title, the input and a button. ReferenceInput sends only the edited text back,
 * routes the keyboard Done action to the same callback as the button, and asks for focus once when
 * it first appears.
 */
package app.compose.lambda3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.passport.ui.DragHandle
import app.ui.theme2.LocalViennaTypography
import button.PrimaryButton
import flowstate.collectState
import ru.telvoro.quarara.presentation.model.SalaryReferenceState
import quarara.QuaraRaResourceIds
import quarara.viewmodel.SalaryReferenceViewModel
import textfield.TitleInputText2
import textinput.ViennaDefaultTextInputDimens

/**
 * Экран запроса справки
 */
@Composable
public fun ReferenceScreen(viewModel: SalaryReferenceViewModel) {
	// The Initial instance is the value used until the view model's flow emits; reading .value
	// makes this composable recompose whenever the state changes.
	val state = viewModel.state().collectState(SalaryReferenceState.Initial()).value

	ReferenceScreenContent(
		state = state,
		onReferenceChange = viewModel::onReferenceChange,
		onButtonClick = viewModel::onButtonClick
	)
}

@Composable
public fun ReferenceScreenContent(
	state: SalaryReferenceState,
	onButtonClick: () -> Unit,
	onReferenceChange: (String) -> Unit,
	modifier: Modifier = Modifier
) {
	// Rebuilt only when either key changes; for example, prediction "12" and id "34" give the text
	// "1234".
	val description = remember(state.referenceId, state.referencePrediction) {
		val initialText = state.referencePrediction + state.referenceId

		return@remember initialText
	}
	// A fresh TextFieldValue is made each time description changes, with the cursor collapsed at
	// the end: for "1234" the selection is 4..4. Edits never write to this state, so the shown
	// text changes only when the view model's state yields a new description.
	val inputValueState = remember(description) {
		mutableStateOf(
			TextFieldValue(
				text = description,
				selection = TextRange(
					start = description.length,
					end = description.length,
				),
			)
		)
	}

	Column(
		modifier = modifier
			.navigationBarsPadding()
			.imePadding()
			.padding(bottom = 24.dp)
			.padding(horizontal = 24.dp)
	) {
		DragHandle()

		Spacer(modifier = Modifier.size(16.dp))

		Text(
			text = stringResource(QuaraRaResourceIds.quarara_reference_screen_title),
			modifier = Modifier.testTag("ref_title_text"),
			style = LocalViennaTypography.current.h3
		)

		Spacer(modifier = Modifier.size(20.dp))

		// The error flag comes from errorText being non-null, and a null error becomes an empty
		// string because the field always takes a text.
		ReferenceInput(
			value = inputValueState.value,
			hasError = state.errorText != null,
			errorText = state.errorText ?: "",
			onValueChange = onReferenceChange,
			onDone = onButtonClick
		)

		// The button and the keyboard Done action both call onButtonClick, so submitting works the
		// same either way.
		PrimaryButton(
			text = stringResource(QuaraRaResourceIds.quarara_reference_screen_button),
			onClick = onButtonClick,
			modifier = Modifier
				.fillMaxWidth()
				.padding(
					top = 16.dp
				)
				.testTag("ref_button")
		)
	}
}

@Composable
public fun ReferenceInput(
	value: TextFieldValue,
	hasError: Boolean,
	errorText: String,
	onValueChange: (String) -> Unit,
	onDone: () -> Unit,
	modifier: Modifier = Modifier
) {
	// Remembered so that the same requester stays attached to the field's modifier across
	// recompositions.
	val focusRequester = remember { FocusRequester() }
	TitleInputText2(
		modifier = Modifier
			.focusRequester(focusRequester)
			.testTag("ref_input_text"),
		value = value,
		onValueChange = { newValue -> onValueChange(newValue.text) },
		keyboardOptions = KeyboardOptions.Default.copy(
			keyboardType = KeyboardType.Decimal,
			imeAction = ImeAction.Done
		),
		keyboardActions = KeyboardActions(onDone = { onDone() }),
		singleLine = true,
		label = AnnotatedString(stringResource(QuaraRaResourceIds.quarara_reference_screen_edit_label)),
		placeholder = AnnotatedString(""),
		isErrorTextMultiline = true,
		onClearClick = { onValueChange("") },
		errorText = AnnotatedString(errorText),
		isError = hasError,
		dimens = ViennaDefaultTextInputDimens(),
	)
	// The Unit key makes this effect run only on the first composition, so focus is requested once
	// and not on later recompositions.
	LaunchedEffect(Unit) {
		focusRequester.requestFocus()
	}
}
