package ru.telvoro.mainv2.domain.interactor

import ru.telvoro.mainv2.domain.entity.DeeplinkParamsEntity

/**
 * Интерактор: взаимодействует с репозиторием.
 *
 * Обрабатывает диплинки, полученные извне.
 */
interface DeeplinkInteractor {

    /**
     * Suspends, so call it from a coroutine. The entity carries the deeplink parameters received
     * from outside.
     */
    suspend fun handleDeeplink(entity: DeeplinkParamsEntity)
}
