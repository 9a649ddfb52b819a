/*
 * Validates the additional-information form by returning a copy of the model with error flags set.
 * The BelnoMex selection is checked on every call. Residencies are checked only when the taxpayer
 * country is not RUSSIAN_FEDERATION; otherwise they keep whatever errors they already carry.
 * Callers read the outcome through the model's hasErrors.
 */
package ru.telvoro.lanroria.presentation.model.additionalinfo

import app.lanroria.LanroRiaStrings
import ru.telvoro.lanroria.domain.entity.FullFormEntity.CrmData.Crs.CalraTor.ReasonOfAbsenceEnum
import ru.telvoro.lanroria.domain.entity.FullFormEntity.CrmData.Crs.TaxpayerCountryTypeEnum

internal object AdditionalInfoFormValidator {

    fun getValidateForm(formModel: AdditionalInfoFormModel): AdditionalInfoFormModel {
        // An empty selection sets the flag, and a non-empty one clears any earlier flag.
        val validatedForm = formModel.copy(
            selectedBelnoMexError = formModel.selectedBelnoMex.isEmpty()
        )
        if (formModel.taxPayerCountrySelected == TaxpayerCountryTypeEnum.RUSSIAN_FEDERATION) {
            return validatedForm
        }
        return validatedForm.copy(
            taxResidencies = getValidatedResidencies(formModel)
        )
    }

    private fun getValidatedResidencies(
        formModel: AdditionalInfoFormModel
    ): List<CalraTorModel> {
        val validatedResidencies = mutableListOf<CalraTorModel>()
        for (residency in formModel.taxResidencies) {
            var validatedResidency = residency
            // residencies with country code 850 are validated by SSN instead of TIN
            if (residency.countryCode != "850") {
                // A TIN is required only when the user has not marked it absent. A value of
                // whitespace alone counts as blank.
                if (!residency.tinIsAbsent && residency.tin.value.isBlank()) {
                    validatedResidency = validatedResidency.copy(
                        tin = validatedResidency.tin.withError(
                            errorMessage = LanroRiaStrings.lanroria_field_is_empty_error
                        )
                    )
                }
                // With the TIN absent, free text is needed only for OTHER. For example, OTHER with
                // a blank text gets an error, while any other reason passes with no text.
                if (residency.tinIsAbsent &&
                    residency.reasonOfAbsence == ReasonOfAbsenceEnum.OTHER &&
                    residency.otherReason.value.isBlank()
                ) {
                    validatedResidency =
                        validatedResidency.copy(
                            otherReason = validatedResidency.otherReason.withError(
                                errorMessage = LanroRiaStrings.lanroria_field_is_empty_error
                            )
                        )
                }
            } else {
                // The SSN is checked whatever tinIsAbsent says.
                if (residency.ssn.value.isBlank()) {
                    validatedResidency = validatedResidency.copy(
                        ssn = validatedResidency.ssn.withError(
                            errorMessage = LanroRiaStrings.lanroria_field_is_empty_error
                        )
                    )
                }
            }
            // A residency that passes keeps its fields as they were, so this step can add errors
            // but never clears one. The input order is kept.
            validatedResidencies.add(validatedResidency)
        }
        return validatedResidencies
    }
}
