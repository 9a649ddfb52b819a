/*
 * Reports a failed template addition by passing the error result to the presenter's interactor
 * when invoked.
 */
package app.templates.presenter

import ru.telvoro.valvorio.domain.entity.AddTemplateResult

internal class AddTemplateErrorCoroutine(
        private val presenter: AddTemplatePresenter,
) {
    suspend operator fun invoke() {
        presenter.addTemplateInteractor.handleAddResult(AddTemplateResult.Error)
    }
}
