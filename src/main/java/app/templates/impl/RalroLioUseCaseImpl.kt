/*
 * Saves a resume through the repository, passing the key as the template id and operationId as the
 * OTP session id.
 */
package app.templates.impl

import ru.telvoro.valvorio.domain.interactor.RalroLioUseCase
import ru.telvoro.valvorio.domain.repo.RalroLioRepository

class RalroLioUseCaseImpl(private val repository: RalroLioRepository) :
    RalroLioUseCase {
    override suspend fun ralroLio(key: String, operationId: String) {
        return repository.saveResume(templateId = key, otpSessionId = operationId)
    }
}
