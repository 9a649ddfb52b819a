/*
 * Immutable screen state for a multi-step field editor, holding steps, text and address values
 * keyed by field type, the active step index and suggestions.
 */
package ru.telvoro.personinfo.presentation.model.fieldeditor

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel

data class FieldEditorViewState(
    val titleRes: Int,
    val steps: List<FieldEditorStepModel>,
    val values: Map<CardModel.FieldModel.FieldType, String>,
    val currentStepIndex: Int = 0,
    val isCentralButtonLoading: Boolean = false,
    val addressValues: Map<CardModel.FieldModel.FieldType, Dadata.Address> = mapOf(),
    val suggestions: List<SuggestionModel> = listOf(),
) : CoreViewState {
    /**
     * Throws if steps is empty or currentStepIndex is outside its range.
     */
    val currentStep: FieldEditorStepModel
        get() = steps[currentStepIndex]

    val isFirstStep: Boolean
        get() = currentStepIndex == 0

    /**
     * With a single step, isFirstStep and isLastStep are both true.
     */
    val isLastStep: Boolean
        get() = currentStepIndex == steps.lastIndex

    @Parcelize
    data class SuggestionModel(
        val value: String,
        val dadataAddress: Dadata.Address? = null,
    ) : Parcelable
}
