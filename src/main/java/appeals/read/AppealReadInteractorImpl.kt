package appeals.read

import ru.telvoro.appeals.domain.entity.AppealDetailsEntity
import ru.telvoro.appeals.domain.interactor.impl.AppealReadInteractor
import ru.telvoro.appeals.domain.repo.AppealRefreshRepository
import ru.telvoro.appeals.domain.repo.AppealsRepository

internal class AppealReadInteractorImpl(
    private val appealsRepository: AppealsRepository,
    private val appealRefreshRepository: AppealRefreshRepository,
) : AppealReadInteractor {

    /**
     * runCatching swallows failures from both repositories, so callers never see them. A failed
     * loadAppeal also skips refreshAppeal.
     */
    override suspend fun readAppeal(entity: AppealDetailsEntity, appealId: String) {
        // Ошибки не пробрасываем
        runCatching {
            // грузим данные на бэке, если ранее их не загрузили
            if (entity.readByClient.not()) {
                // Appeals already read by the client make no repository calls.
                appealsRepository.loadAppeal(id = appealId)
                // нужно сбросить признак необходимости обновления для том случаи, если в основном флоу для обновления из пояса
                // будет использоваться источник данных из сети
                appealRefreshRepository.refreshAppeal(id = appealId)
            }
        }
    }
}
