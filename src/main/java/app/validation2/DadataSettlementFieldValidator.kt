/*
 * Validates a field backed by address suggestions. It checks only when the field has a suggestion
 * type and the text differs from the model's initial value, and it requires a selected suggestion.
 * For a foreign-country settlement, that suggestion must also carry a country and either a
 * settlement or a city.
 */
package app.validation2

import app.biometrics.auth.BiometricsStringIds
import ru.telvoro.valnovia.domain.entity.SuggestionEntity
import ru.telvoro.valnovia.domain.entity.UserDataDadataType
import ru.telvoro.valnovia.presentation.model.base.FieldState
import ru.telvoro.valnovia.presentation.model.base.asTextWrapper
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidationResult
import ru.telvoro.valnovia.presentation.model.base.validator.FieldValidator
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState

class DadataSettlementFieldValidator : FieldValidator<FieldState> {

    override fun validate(
        fieldState: FieldState,
        model: UserDataFieldModel
    ): FieldValidationResult {
        // Any state other than InputFieldState throws ClassCastException here.
        val state = fieldState as InputFieldState
        val inputText = state.value.text
        val initialValue = model.value
        val type = model.dadata?.type
        val selectedSuggestion = state.dadataState.selectedSuggestion
        // Unchanged text, or a field with no suggestion type, skips every check and succeeds.
        if (type != null && inputText != initialValue) {
            // An optional field that has been cleared is accepted even without a suggestion.
            if (!model.required && inputText.isEmpty()) return FieldValidationResult.Success
            selectedSuggestion ?: return FieldValidationResult.Failure(BiometricsStringIds.valnovia_complete_data_field_not_filled.asTextWrapper())
            // Other suggestion types, or non-CountryCity suggestions, pass once any suggestion is
            // selected.
            return if (
                type == UserDataDadataType.FOREIGN_COUNTRY_SETTLEMENT &&
                selectedSuggestion is SuggestionEntity.CountryCity &&
                (selectedSuggestion.address.country == null ||
                        (selectedSuggestion.address.settlement == null &&
                                selectedSuggestion.address.city == null))
            ) {
                FieldValidationResult.Failure(BiometricsStringIds.valnovia_complete_data_field_not_filled.asTextWrapper())
            } else {
                FieldValidationResult.Success
            }
        }

        return FieldValidationResult.Success
    }
}
