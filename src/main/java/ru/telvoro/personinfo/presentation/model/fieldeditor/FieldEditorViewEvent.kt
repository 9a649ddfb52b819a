/*
 * User actions from the field editor, sent as CoreViewEvent values; the text-bearing events pair
 * the field type with its current string.
 */
package ru.telvoro.personinfo.presentation.model.fieldeditor

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel

sealed interface FieldEditorViewEvent : CoreViewEvent {
    data class ValueChanged(
        val fieldType: CardModel.FieldModel.FieldType,
        val value: String,
    ) : FieldEditorViewEvent
    data class DoneClick(
        val fieldType: CardModel.FieldModel.FieldType,
        val value: String,
    ) : FieldEditorViewEvent
    /**
     * Carries the whole suggestion model from the view state, not just its text.
     */
    data class SuggestionClick(val suggestionModel: FieldEditorViewState.SuggestionModel) : FieldEditorViewEvent

    /**
     * These navigation events carry no data, so each is a single object.
     */
    data object BackClick : FieldEditorViewEvent
    data object PrevClick : FieldEditorViewEvent
    data object NextClick : FieldEditorViewEvent
}
