/*
 * Holds the immutable UI state of one text input in a form of FieldState items: its text with
 * selection, mask and length hints, label, error and helper texts, an optional skip control, and
 * suggestion state. The nested types say whether skipping is offered and whether suggestions are
 * idle or loaded.
 */
package ru.telvoro.valnovia.presentation.model.inputfield

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import collections.StableList
import ru.telvoro.valnovia.domain.entity.SuggestionEntity
import ru.telvoro.valnovia.domain.entity.UserDataFieldType
import ru.telvoro.valnovia.presentation.model.base.FieldState
import ru.telvoro.valnovia.presentation.model.base.TextWrapper

/**
 * Compose may treat instances as unchanging, so updates are made by copying.
 */
@Immutable
data class InputFieldState(
    val mask: String?,
    val length: Int?,
    val label: TextWrapper,
    val error: TextWrapper?,
    val isEditable: Boolean,
    val skipState: SkipState?,
    val value: TextFieldValue,
    val helperText: TextWrapper?,
    val dadataState: DadataState,
    val keyboardType: KeyboardType,
    val isRemoteValidationInFailedState: Boolean,
    override val id: String,
    override val uiKey: String,
    override val type: UserDataFieldType,
    override val sectionName: TextWrapper?,
) : FieldState {

    /**
     * A null skipState on the field means no skip option is described.
     */
    data class SkipState(
        val title: TextWrapper,
        val isSkipped: Boolean,
        val skipPlaceholder: TextWrapper,
    )

    @Immutable
    data class DadataState(
        val uiState: DadataUiState,
        val selectedSuggestion: SuggestionEntity?
    ) {
        /**
         * Idle has no suggestions and Loaded carries the list, while selectedSuggestion sits
         * outside uiState, so changing uiState alone keeps the selection.
         */
        sealed interface DadataUiState {
            data object Idle : DadataUiState
            data class Loaded(val suggestions: StableList<SuggestionEntity>) :
                DadataUiState
        }

        companion object {
            /**
             * Starting value with nothing loaded and nothing selected.
             */
            val Empty = DadataState(
                uiState = DadataUiState.Idle,
                selectedSuggestion = null
            )
        }
    }
}
