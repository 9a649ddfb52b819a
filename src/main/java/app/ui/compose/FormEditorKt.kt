/*
 * Builds a Compose screen that edits one form field at a time: a page header, an animated field
 * editor, a dropdown field and a step navigation bar drawn over the bottom. formEditorScreen wraps
 * formEditorContent, which passes an unwrapped model to formEditorDialog, and navigationBar, which
 * picks its buttons from the field's position. Callbacks are handed down under different parameter
 * names at each level, so follow them through each call site rather than by name. A
 * timestamp-and-id pair in formEditorScreen is reset on open and click, and gets the current time
 * on each navigation press.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import navbar.NavButton
import navbar.NavigationSteps
import productorder.R
import ru.telvoro.talsara.presentation.model.FieldEditorPosition
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.FormFieldModel
import ru.telvoro.talsara.presentation.ui.compose.OnDialogNavButtonClickListener
import theme.ColorTokens as AppTheme
import typography.HeaderText

@Composable
private fun navigationBar(
    modifier: Modifier,
    model: FormFieldModel,
    position: FieldEditorPosition,
    listener: OnDialogNavButtonClickListener,
    onNavButtonClick: (NavButton) -> Unit
) {
    // Selected button and visible buttons depend on where the field is in the form
    val selected = when (position) {
        // For example, a MIDDLE field shows LEFT, CENTER and RIGHT with RIGHT selected, while a
        // LAST field shows only LEFT and CENTER with CENTER selected.
        FieldEditorPosition.FIRST -> NavButton.RIGHT
        FieldEditorPosition.LAST -> NavButton.CENTER
        FieldEditorPosition.MIDDLE -> NavButton.RIGHT
    }
    val variants = when (position) {
        FieldEditorPosition.FIRST -> listOf(NavButton.RIGHT, NavButton.CENTER)
        FieldEditorPosition.LAST -> listOf(NavButton.LEFT, NavButton.CENTER)
        FieldEditorPosition.MIDDLE -> listOf(NavButton.LEFT, NavButton.CENTER, NavButton.RIGHT)
    }

    // The screen's own callback runs first, so its state is updated before the listener receives
    // the field model and the pressed button.
    NavigationSteps(
        modifier = modifier.testTag(
            "navigation_bar_tag"
        ),
        variants = variants,
        mainButtonText = stringResource(R.string.talsara_field_editor_main_button_text),
        selected = selected,
        onNavButtonClick = { button ->
            onNavButtonClick(button)
            listener.onNavButtonClick(model, button)
        }
    )
}

@Composable
private fun formEditorContent(
    modifier: Modifier,
    model: FormEditorModel,
    onOpen: () -> Unit,
    onClose: () -> Unit,
    onValueChange: (FormFieldModel, String) -> Unit,
    onClick: () -> Unit,
    onChipsChange: (String) -> Unit,
    onInput: (FormFieldModel, String, Boolean) -> Unit,
    onFocus: (String) -> Unit
) {
    // Both hold the time of the last dismiss or confirm; keying remember on the field id gives
    // fresh null state when the editor moves to a field with a different id.
    val dismissRequest = remember(model.field.id) { mutableStateOf<Long?>(null) }
    val confirmRequest = remember(model.field.id) { mutableStateOf<Long?>(null) }
    Column(modifier = modifier) {
        HeaderText(
            text = stringResource(
                R.string.talsara_field_editor_header_placeholder,
                model.header.page,
                model.header.totalPagesQty
            ),
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            maxLines = 3
        )
        // Dropdown and search models wrap an inner model, which is unwrapped here so the editor
        // renders the inner one; any other model is passed through unchanged.
        formEditorDialog(
            model = when (model) {
                is FormEditorModel.DropDownInputModel -> model.model
                is FormEditorModel.SearchInputModel -> model.model
                else -> model
            },
            onOpen = onOpen,
            onClose = onClose,
            onDismiss = { dismissRequest.value = System.currentTimeMillis() },
            onConfirm = { confirmRequest.value = System.currentTimeMillis() },
            onInput = onValueChange,
            onChipsChange = onInput,
            onValueChange = onClick,
            onSelect = onFocus
        )
        DropdownField(
            modifier = modifier.testTag("dropdown_list_tag"),
            model = model,
            onSelect = onChipsChange,
        )
        // Runs for every new model, including updates to the same field, and clears both requests
        // after the Column content has been composed.
        LaunchedEffect(model) {
            dismissRequest.value = null
            confirmRequest.value = null
        }
    }
}

@Composable
fun formEditorScreen(
    modifier: Modifier,
    model: FormEditorModel,
    onInputChangedListener: (FormFieldModel, String) -> Unit,
    onDialogNavButtonClickListener: OnDialogNavButtonClickListener,
    onOpen: (String) -> Unit,
    onClose: (FormFieldModel, String, Boolean) -> Unit,
    onChipsChange: (String) -> Unit = {}
) {
    // Pair of a timestamp and a field id; 0L with an empty id is the reset value written on open
    // and on click.
    val mutableHasFocus = remember { mutableStateOf(0L to "") }

    // Padding for the navigation bars and the keyboard keeps the bottom bar above the on-screen
    // keyboard.
    Column(modifier = modifier.fillMaxSize().navigationBarsPadding().imePadding()) {
        Box {
            // Opening and closing map to the listener's RIGHT and LEFT buttons for the current
            // field, so they act like navigation presses but do not update the timestamp pair.
            formEditorContent(
                modifier = modifier.fillMaxSize()
                    .background(AppTheme.backgroundColor)
                    .padding(top = 16.dp),
                model = model,
                onOpen = {
                    onDialogNavButtonClickListener.onNavButtonClick(model.field, NavButton.RIGHT)
                    mutableHasFocus.value = 0L to ""
                },
                onClose = {
                    onDialogNavButtonClickListener.onNavButtonClick(model.field, NavButton.LEFT)
                },
                onValueChange = onInputChangedListener,
                onClick = { mutableHasFocus.value = 0L to "" },
                onChipsChange = onOpen,
                onInput = onClose,
                onFocus = onChipsChange,
            )

            // The bar is aligned to the bottom of the Box and drawn over the content; each press
            // stores the current time with the field id, so repeated presses on the same field
            // still produce a new value.
            navigationBar(
                modifier = Modifier.align(Alignment.BottomCenter),
                model = model.field,
                position = model.position,
                listener = onDialogNavButtonClickListener
            ) { _ ->
                mutableHasFocus.value = System.currentTimeMillis() to model.field.id
            }
        }
    }
}

@Composable
private fun formEditorDialog(
    model: FormEditorModel,
    onOpen: () -> Unit,
    onClose: () -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onInput: (FormFieldModel, String) -> Unit,
    onChipsChange: (FormFieldModel, String, Boolean) -> Unit,
    onValueChange: () -> Unit,
    onSelect: (String) -> Unit
) {
    // Each new model crossfades with the old one; AnimatedContent passes the model it is drawing,
    // so the outgoing editor keeps rendering its own model during the fade.
    AnimatedContent(
        targetState = model,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = ""
    ) { targetModel ->
        DropdownEditorComponents.FormEditor(
            model = targetModel,
            onOpen = onOpen,
            onClose = onClose,
            onInput = onInput,
            onValueChange = onValueChange,
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            onChipsChange = onChipsChange,
            onSelect = onSelect
        )
    }
}
