/*
 * Validates a combined form by flattening the components of all requisites and checking them in
 * two passes. The first pass collects required components whose value is null or blank. Only if
 * that list is empty does the second pass check input-model components that carry a regExp, via
 * InputInteractor.isValueValid. The first non-empty list is returned inside the matching
 * UnitedFormValidationEntity case; otherwise Valid is returned.
 */
package app.formdetails

import ru.telvoro.lantato.domain.entity.UnitedFormValidationEntity
import ru.telvoro.lantato.domain.interactor.InputInteractor
import ru.telvoro.lantato.domain.interactor.UnitedFormInteractor
import ru.telvoro.businessmodel.inputform.Requisite
import ru.telvoro.businessmodel.inputform.formmodel.FormModel

internal class UnitedFormInteractorImpl(
    private val inputInteractor: InputInteractor
) : UnitedFormInteractor {

    /**
     * Валидация объединяющей формы.
     */
    override fun validateUnitedForm(params: List<*>): UnitedFormValidationEntity {
        // The cast is unchecked, so a non-Requisite element fails with ClassCastException only
        // when flatMap reaches it.
        @Suppress("UNCHECKED_CAST")
        val requisites = params as List<Requisite>
        // Подсчитываем пустые поля добавив в группе в список общих полей
        val commonInputForms = requisites
            .flatMap { it.components }
        // формируем список обязательных, но не заполненных полей
        val emptyRequiredForms = commonInputForms
            .filter { form ->
                if (form.required) {
                    // The value is turned into text first, so null, "" and "  " all count as
                    // empty, while a numeric 0 passes as "0".
                    form.model.value?.toString().isNullOrBlank()
                } else {
                    false
                }
            }
        // Emptiness wins: a form with one blank required field and one regex mismatch reports only
        // EmptyRequiredForms.
        if (emptyRequiredForms.isNotEmpty()) {
            // вернуть ошибку об отсутствии обязательных полей
            return UnitedFormValidationEntity.EmptyRequiredForms(emptyRequiredForms)
        }

        // подсчитываем поля не прошедшие валидацию
        val notValidForms = requisites
            .flatMap { it.components }
            .filter {
                when (val model = it.model) {
                    is FormModel.InputModel -> {
                        // A null input value is validated as an empty string.
                        val inputModel = model.value ?: ""
                        val regExp = it.validation?.regExp
                        if (regExp != null) {
                            !inputInteractor.isValueValid(
                                detail = inputModel,
                                data = regExp,
                                isRequired = it.required
                            )
                        } else {
                            // An input component without a regExp is never reported as invalid.
                            false
                        }
                    }
                    else -> {
                        // Non-input models are skipped by the second pass.
                        false
                    }
                }
            }

        if (notValidForms.isNotEmpty()) {
            // вернуть ошибку о невалидных полях
            return UnitedFormValidationEntity.NotValidForms(notValidForms)
        }
        return UnitedFormValidationEntity.Valid
    }
}
