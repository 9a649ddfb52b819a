/*
 * Runs the united-form validation. It shows a loading model, asks the interactor to check the
 * forms, and then either writes per-form error texts into both the norviRo interactor and the
 * united form, or sends analytics and requests the requisite.
 */
package forms.united

import norviro.R
import ru.telvoro.lantato.domain.entity.UnitedFormValidationEntity
import ru.telvoro.lantato.presentation.model.united.UnitedFormModel
import ru.telvoro.businessmodel.inputform.InputForm
import ru.telvoro.businessmodel.inputform.RequestedRequisiteParams

/**
 * Функция для валидации форм объединённой формы.
 */
suspend fun UnitedFormViewModel.validateForms(
    forms: List<InputForm>,
    requestParams: RequestedRequisiteParams?,
    fromUser: Boolean,
) {

    // Loading is shown before the suspending check, so the form shows progress while the check
    // runs.
    updateUnitedForm(model = UnitedFormModel.LoadingModel)

    when (val unitedFormEntity = interactor.checkForms(forms)) {
        is UnitedFormValidationEntity.EmptyRequiredForms -> {
            val resourceManager = resourceManager
            val requiredErrorText = resourceManager.getString(R.string.a2dform_united_empty_required_field_error)

            // Every empty required form maps to the same error text, keyed by form id. If two
            // forms share an id, only one entry remains.
            val values = unitedFormEntity.inputForms.associateBy({ it.id }, { requiredErrorText })

            norviRoInteractor.updateValues(values)
            updateUnitedForm(values)
        }

        is UnitedFormValidationEntity.NotValidForms -> {
            // A form with no validation object gets an empty message.
            val values = unitedFormEntity.inputForms.associateBy({ it.id }, { it.validation?.message ?: "" })

            norviRoInteractor.updateValues(values)
            updateUnitedForm(values)
        }

        UnitedFormValidationEntity.Valid -> {
            sendSwiftAnalytics()
            // Without caller-supplied params, the request uses the current requisite count, the
            // UNITED_FORM source, the given fromUser flag and isRetry false.
            norviRoInteractor.requestRequisite(
                requestParams ?: RequestedRequisiteParams(
                    requisites.size, RequestedRequisiteParams.ActionSource.UNITED_FORM,
                    fromUser = fromUser, isRetry = false
                )
            )
        }
    }
}
