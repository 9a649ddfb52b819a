/*
 * Names which bottom sheet is shown; four kinds carry no data, while Confirmation carries the
 * attribute, field and choice it concerns.
 */
package ru.telvoro.talbenia.presentation.model

import androidx.compose.runtime.Stable

@Stable
sealed interface BottomSheetTypeModel {
    data object TransactionsPreview : BottomSheetTypeModel

    data object DatePickerSingle : BottomSheetTypeModel

    data object DatePickerRange : BottomSheetTypeModel

    data object GenericSelection : BottomSheetTypeModel

    data class Confirmation(
        val attribute: SurveyFieldAttribute,
        val field: SurveyQuestionField,
        val choice: SurveyChoice
    ) : BottomSheetTypeModel
}
