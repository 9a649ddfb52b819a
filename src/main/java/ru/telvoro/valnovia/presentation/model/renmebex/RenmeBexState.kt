/*
 * Immutable state of one input field as a FieldState: the edited text with its cursor and
 * selection, label, optional error, editability and skip state, plus optional missing-reason
 * options and an empty-reason error flag.
 */
package ru.telvoro.valnovia.presentation.model.renmebex

import collections.StableList
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.valnovia.domain.entity.UserDataFieldType
import ru.telvoro.valnovia.presentation.model.base.FieldState
import ru.telvoro.valnovia.presentation.model.base.TextWrapper
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState

data class RenmeBexState(
    val value: TextFieldValue,
    val label: TextWrapper,
    val error: TextWrapper?,
    val isEditable: Boolean,
    val skipState: InputFieldState.SkipState,
    val isReasonEmptyError: Boolean,
    // Inline value class over the list of reasons
    val missingReasons: StableList<MissingReasonModel>?,
    override val id: String,
    override val uiKey: String,
    override val sectionName: TextWrapper? = null,
    override val type: UserDataFieldType = UserDataFieldType.INN
) : FieldState
