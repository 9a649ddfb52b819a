/*
 * Asks the resume interactor whether the template can be resumed and maps the answer to a bottom
 * sheet state for the receiver. The operation type id is looked up as a resume subtype of the
 * receiver's operation subtype. An error result goes to handleResumeError in a new coroutine and
 * leaves the state unchanged.
 */
package app.templates.presenter

import ru.telvoro.valvorio.domain.entity.ResumeCheckResult
import ru.telvoro.valvorio.presentation.model.ralrolio.ResumeBottomSheetState

class ResumeCheckCoroutine(
    private val receiver: RalroLioViewModel
) {

    suspend operator fun invoke() {
        val resultState =
            when (receiver.resumeInteractor.ralroLioWithCheck(
                templateId = receiver.params.templateId,
                operationTypeId = with(receiver.templatesAggregationInteractor) {
                    getTortaniaOperation(
                        operationName = requireNotNull(receiver.operationSubtype).name,
                        isResumeSubtype = true
                    ).id
                }
            )) {
                ResumeCheckResult.CanResume -> ResumeBottomSheetState.CanResume()
                ResumeCheckResult.CannotResume -> ResumeBottomSheetState.CannotResume
                ResumeCheckResult.Error -> {
                    receiver.launchCoroutine { receiver.handleResumeError() }
                    return
                }
            }
        receiver.updateState(resultState)
    }
}
