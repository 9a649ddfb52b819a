package auth.impl

import ru.telvoro.authentication.AppActions
import ru.telvoro.authentication.domain.entity.AuthorizeRequestEntity
import ru.telvoro.authentication.domain.entity.ChainResponseEntity
import ru.telvoro.authentication.domain.entity.ChainStepEntity
import ru.telvoro.authentication.domain.exception.AuthenticationExceptionHandler
import ru.telvoro.authentication.domain.interactor.ChainFlowInteractor
import ru.telvoro.authentication.domain.interactor.SuccessfulAuthInteractor
import ru.telvoro.authentication.domain.repo.AuthenticationRepository
import ru.telvoro.authentication.infrastructure.exception.common.AuthenticationException

internal class ChainFlowInteractorImpl(
    private val appActions: AppActions,
    private val authenticationRepository: AuthenticationRepository,
    private val successfulAuthInteractor: SuccessfulAuthInteractor,
    private val exceptionHandler: AuthenticationExceptionHandler,
) : ChainFlowInteractor {

    /**
     * Обрабатывает один шаг цепочки аутентификации
     *
     * @param entity Данные для текущего шага цепочки аутентификации
     * @return Следующие шаги цепочки, либо null после финальной авторизации или ошибки
     */
    override suspend fun executeStep(entity: ChainStepEntity): ChainResponseEntity.Steps? {
        // Only AuthenticationException is caught and handled; any other exception reaches the
        // caller.
        try {
            val response = authenticationRepository.handleChainStep(entity)

            // Обработка ответа
            when (response) {
                is ChainResponseEntity.Final -> {
                    // Финальная авторизация - получаем код и передаём его дальше
                    val authorizeRequest = AuthorizeRequestEntity(appActions.getAppName())

                    // The authorize call returns a code, which is then exchanged.
                    val authorizeResponse =
                        authenticationRepository.authorize(authorizeRequest)

                    // An AuthenticationException thrown here is handled like any step failure.
                    successfulAuthInteractor.exchangeCode(authorizeResponse.code)
                }

                is ChainResponseEntity.Steps -> {
                    // Нужны следующие шаги - возвращаем ответ вызывающему
                    return response
                }
            }
        } catch (e: AuthenticationException) {
            exceptionHandler.handle(e)
        }
        // Reached after a Final response or a handled AuthenticationException; the caller cannot
        // tell these apart from the result.
        return null
    }
}
