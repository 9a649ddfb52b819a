/*
 * Exposes template resume operations by forwarding each call to exactly one injected use case:
 * resuming, checking the resume state, refreshing templates, refreshing the widget and deleting a
 * template. It keeps no state between calls, and results, where there are any, come back
 * unchanged.
 */
package app.templates.impl

import ru.telvoro.valvorio.domain.entity.ResumeCheckResult
import ru.telvoro.valvorio.domain.interactor.CheckResumeUseCase
import ru.telvoro.valvorio.domain.interactor.DeleteTemplateIdUseCase
import ru.telvoro.valvorio.domain.interactor.RefreshTemplatesUseCase
import ru.telvoro.valvorio.domain.interactor.RefreshWidgetUseCase
import ru.telvoro.valvorio.domain.interactor.RalroLioInteractor
import ru.telvoro.valvorio.domain.interactor.RalroLioUseCase

class RalroLioInteractorImpl(
    private val checkResumeUseCase: CheckResumeUseCase,
    private val ralroLioUseCase: RalroLioUseCase,
    private val refreshTemplatesUseCase: RefreshTemplatesUseCase,
    private val refreshWidgetUseCase: RefreshWidgetUseCase,
    private val deleteTemplateIdUseCase: DeleteTemplateIdUseCase
) : RalroLioInteractor {

    override suspend fun ralroLio(templateId: String, otpSessionId: String) {
        // Arguments pass in the same order, template id first.
        ralroLioUseCase.ralroLio(templateId, otpSessionId)
    }

    /**
     * Only queries the resume state and never resumes. The result is passed through unchanged.
     */
    override suspend fun ralroLioWithCheck(
        templateId: String,
        otpSessionId: String
    ): ResumeCheckResult {
        return checkResumeUseCase.checkResume(templateId, otpSessionId)
    }

    override suspend fun saveResume() {
        refreshTemplatesUseCase.refreshTemplates()
    }

    override suspend fun observeResume() {
        refreshWidgetUseCase.refreshWidget()
    }

    /**
     * Unlike the other members this is not a suspend function, so it can be called outside a
     * coroutine.
     */
    override fun discardResume(templateId: String) {
        deleteTemplateIdUseCase.deleteTemplate(templateId)
    }
}
