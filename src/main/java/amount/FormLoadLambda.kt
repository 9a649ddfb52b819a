/*
 * Fetches the draft form from the repository, stores its requisite values, and applies the form to
 * the presenter; any other result is shown as a load error.
 */
package amount

import ru.telvoro.a2d.domain.entity.A2DStepFormEntity

/**
 * Обработчик загрузки полей формы
 */
class FormLoadLambda(val presenter: TemplatesPresenter) {

    suspend operator fun invoke() {
        when (val stepFormEntity: A2DStepFormEntity = presenter.interactor.a2DRepository.fetchDraft()) {
            is A2DStepFormEntity.Success.Forms -> {
                // These stored values become the saved baseline that RequisitesChangeCollector
                // later compares current values against.
                presenter.interactor.saveRequisiteValues(stepFormEntity.form.view.requisites)
                // Passes false where StepFormLoadLambda passes its useValidation flag.
                TemplatesPresenter.applyFormEntity(presenter, stepFormEntity.form, false)
            }
            else -> {
                presenter.showLoadError(stepFormEntity)
            }
        }
    }
}
