package app.ixberix.impl

import ixberix.DemoSwitchingRestApi
import ru.telvoro.ixberix.domain.repo.ContentRepository
import ru.telvoro.ixberix.domain.repo.SuccessfulConsentRepository

/**
 * Реализация репозиторию шторки согласия
 *
 * @param restApi интерфейс для взаимодействия с API Госуслуг
 */
class ContentRepositoryImpl(
    internal val restApi: DemoSwitchingRestApi
) : ContentRepository, SuccessfulConsentRepository
