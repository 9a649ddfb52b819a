/*
 * Renders one step of a form editor: a centred page counter, a cross-fading input area, the field
 * itself, and navigation buttons overlaid at the bottom. FormEditorWithNav keeps a click counter
 * paired with a field id and passes a getter for it down through FormEditorContent to the input.
 * For drop-down models, FormEditorContent copies the model's external text into remembered state,
 * and the input reads it through a getter. FieldMainButton picks which buttons appear, and where
 * the main one sits, from the field's position in the form.
 */
package app.passport.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import navigation.DropDownItemClickUpdate1
import navigationbuttons.NavigationButtonPosition
import navigationbuttons.NavigationButtons
import resources.Strings
import ru.telvoro.passportupdatingv2.presentation.model.FieldEditorPosition
import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldModel
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel
import ru.telvoro.passportupdatingv2.presentation.ui.compose.OnDialogNavButtonClickListener
import theme.ColorTokens as AppTheme
import text.AppText

@Composable
fun FormEditorContent(
	modifier: Modifier,
	model: FormEditorModel,
	onInputChanged: (fieldId: Long?, value: String?) -> Unit,
	onNavButtonClick: () -> Pair<Long, String>,
	onValueChange: (FormFieldValueModel) -> Unit,
) {
	// Keyed on the field id, so moving to another field drops any external text held for the
	// previous one and starts again at null.
	val externalInputFieldValue = remember(model.field.id) {
		mutableStateOf<FormFieldValueModel.Text?>(null)
	}
	Column(modifier = modifier) {
		AppText(
			text = stringResource(
				Strings.passport_updating_v2_field_editor_header_placeholder,
				model.header.page,
				model.header.totalPagesQty
			),
			modifier = Modifier
				.fillMaxWidth()
				.padding(bottom = 16.dp),
			textAlign = TextAlign.Center
		)
		// A drop-down model shows its inner model here; any other model is shown as it is. The
		// input gets a getter rather than a value, so it reads the latest external text whenever
		// it calls it.
		FormEditorInput(
			model = (model as? FormEditorModel.DropDownInputModel)?.model ?: model,
			onValueChange = { externalInputFieldValue.value },
			onInputChanged = onInputChanged,
			onNavButtonClick = onNavButtonClick,
		)
		FormEditorField(
			formEditorModel = model,
			onValueChange = onValueChange
		)
		// Runs again whenever the model changes by equality. Only drop-down models write their
		// external text; other models leave the earlier value in place until the field id changes.
		LaunchedEffect(model) {
			if (model is FormEditorModel.DropDownInputModel) {
				val text = model.externalText
				externalInputFieldValue.value = text
			}
		}
	}
}

@Composable
fun FormEditorWithNav(
	modifier: Modifier,
	model: FormEditorModel,
	onInputChangedListener: (fieldId: Long?, value: String?) -> Unit,
	onDialogNavButtonClickListener: OnDialogNavButtonClickListener,
	onValueChange: (FormFieldValueModel) -> Unit,
) {
	// Last navigation click paired with the id of the field it was made on
	val navigationState = remember { mutableStateOf(0L to "") }
	Column(modifier = j2_2.j(j2_2.t(b3_2.c(modifier, 1.0f)))) {
		// The Box lets the main button overlay the content, aligned to the bottom centre.
		Box {
			FormEditorContent(
				modifier = modifier
					.then(b3_2.c)
					.background(AppTheme.backgroundColor(), RectangleShape)
					.padding(top = 16.dp),
				model = model,
				onInputChanged = onInputChangedListener,
				onNavButtonClick = { navigationState.value },
				onValueChange = onValueChange
			)
			FieldMainButton(
				modifier = Modifier.align(Alignment.BottomCenter),
				model = model.field,
				position = model.position,
				onDialogNavButtonClickListener = onDialogNavButtonClickListener,
				onValueChange = {
					navigationState.value = (navigationState.value.first + 1) to model.field.id
				}
			)
		}
	}
}

@Composable
fun FormEditorInput(
	model: FormEditorModel,
	onValueChange: () -> FormFieldValueModel.Text?,
	onInputChanged: (fieldId: Long?, value: String?) -> Unit,
	onNavButtonClick: () -> Pair<Long, String>,
) {
	// Cross-fades between the old and new input whenever the model changes by equality.
	AnimatedContent(
		targetState = model,
		transitionSpec = { fadeIn() togetherWith fadeOut() },
		label = "",
	) { targetModel ->
		FormFieldInput(targetModel, onInputChanged, onNavButtonClick, onValueChange)
	}
}

@Composable
fun FieldMainButton(
	modifier: Modifier,
	model: FormFieldModel,
	position: FieldEditorPosition,
	onDialogNavButtonClickListener: OnDialogNavButtonClickListener,
	onValueChange: (NavigationButtonPosition) -> Unit,
) {
	// The main button's place and the visible navigation buttons depend on the field's position in the form
	val mainButtonPosition = when (position) {
		FieldEditorPosition.FIRST -> NavigationButtonPosition.RIGHT
		FieldEditorPosition.LAST -> NavigationButtonPosition.CENTER
		FieldEditorPosition.MIDDLE -> NavigationButtonPosition.RIGHT
	}
	val availableButtons = when (position) {
		FieldEditorPosition.FIRST -> listOf(NavigationButtonPosition.RIGHT, NavigationButtonPosition.CENTER)
		FieldEditorPosition.LAST -> listOf(NavigationButtonPosition.LEFT, NavigationButtonPosition.CENTER)
		FieldEditorPosition.MIDDLE -> listOf(
			NavigationButtonPosition.LEFT,
			NavigationButtonPosition.CENTER,
			NavigationButtonPosition.RIGHT
		)
	}
	val text = stringResource(Strings.passport_updating_v2_field_editor_main_button_text)
	// Keyed on all three inputs, so one click handler is reused across recompositions until any of
	// them changes.
	val onClick = remember(onDialogNavButtonClickListener, onValueChange, model) {
		DropDownItemClickUpdate1(
			onValueChange,
			onDialogNavButtonClickListener,
			model
		)
	}
	NavigationButtons(
		modifier,
		availableButtons,
		text,
		mainButtonPosition,
		onClick = onClick,
	)
}
