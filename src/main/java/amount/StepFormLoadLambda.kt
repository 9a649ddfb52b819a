/*
 * Loads one step's form by stepId, records its field values in the repository, and applies the
 * form with the given validation flag. Any non-Forms result goes to showDraftLoadError with the
 * step id and flag.
 */
package amount

import a2d.A2DInteractorImpl
import ru.telvoro.a2d.domain.entity.A2DStepFormEntity

/**
 * Обработчик загрузки полей формы шага.
 */
class StepFormLoadLambda(
    val presenter: TemplatesPresenter,
    val stepId: String,
    val useValidation: Boolean
) {

    suspend operator fun invoke() {
        when (val stepFormEntity = presenter.interactor.a2DRepository.loadStep(stepId)) {
            is A2DStepFormEntity.Success.Forms -> {
                val requisites = stepFormEntity.form.view.requisites
                val fieldValues: Map<String, Any> =
                    A2DInteractorImpl.collectFormValues(requisites.flatMap { it.components })
                // Values are collected from every component of every requisite in the step and
                // passed with an empty first map.
                presenter.interactor.a2DRepository.restoreSteps(emptyMap(), fieldValues)
                TemplatesPresenter.applyFormEntity(presenter, stepFormEntity.form, useValidation)
            }
            else -> {
                presenter.showDraftLoadError(stepId, useValidation, stepFormEntity)
            }
        }
    }
}
