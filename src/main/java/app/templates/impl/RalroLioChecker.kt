package app.templates.impl

import ru.telvoro.valvorio.domain.entity.ResumeCheckResult
import ru.telvoro.valvorio.domain.interactor.CheckResumeUseCase
import ru.telvoro.valvorio.domain.repo.RalroLioRepository

internal class RalroLioChecker(
    private val repository: RalroLioRepository
) : CheckResumeUseCase {

    override suspend fun checkResume(
        templateId: String,
        otpSessionId: String
    ): ResumeCheckResult {
        // The repository takes the session id first. The order here is swapped on purpose; the
        // result is returned unchanged.
        return repository.getResume(otpSessionId, templateId)
    }
}
