/*
 * Builds the content lambda for an animated container keyed on FormEditorModel. On each frame, the
 * state is matched by subtype and handed to the input composable for that subtype, along with the
 * callbacks that composable takes. The eight callbacks are captured once and shared by all
 * branches, so the caller wires them a single time whichever model is shown.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import ru.telvoro.talsara.presentation.model.FormEditorModel

/**
 * Any FormEditorModel subtype without a branch here renders nothing, so a new subtype must be
 * added to the when before it can appear.
 */
@Composable
fun FormEditorContent(
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    onValueChange: (FormEditorModel, String) -> Unit,
    onSearch: () -> Unit,
    onOpen: () -> Unit,
    onClose: () -> Unit,
    onChipsChange: (FormEditorModel, List<FormEditorModel>, Boolean) -> Unit,
    onSelect: (FormEditorModel) -> Unit,
): @Composable AnimatedContentScope.(FormEditorModel) -> Unit =
    { state ->
        when (state) {
            is FormEditorModel.SimpleInputModel -> {
                // This is the only branch given onOpen and onClose, and the only one not given
                // onSelect.
                SimpleInputField(
                    onClick = onClick,
                    onDismiss = onDismiss,
                    onValueChange = onValueChange,
                    model = state,
                    onSearch = onSearch,
                    onOpen = onOpen,
                    onClose = onClose,
                )
            }
            is FormEditorModel.ChipsPickerInputModel -> {
                // Chip and radio pickers receive the same callback set, with onChipsChange in
                // place of onValueChange.
                ChipsPickerInput(
                    model = state,
                    onChipsChange = onChipsChange,
                    onSearch = onSearch,
                    onSelect = onSelect,
                )
            }
            is FormEditorModel.SearchInputMainContentModel -> {
                // Search content is the only branch that gets both onValueChange and onSelect.
                SearchInputMainContent(
                    onClick = onClick,
                    onDismiss = onDismiss,
                    model = state,
                    onValueChange = onValueChange,
                    onSearch = onSearch,
                    onSelect = onSelect,
                )
            }
            is FormEditorModel.RadioButtonsPickerInputModel -> {
                // The radio picker shares the chip picker's callback set.
                RadioButtonsPicker(
                    model = state,
                    onChipsChange = onChipsChange,
                    onSearch = onSearch,
                    onSelect = onSelect,
                )
            }
            else -> Unit
        }
    }
