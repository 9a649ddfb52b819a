package ru.telvoro.sso.domain.interactor

import ru.telvoro.sso.domain.entity.IntentTokenEntity
import ru.telvoro.sso.domain.entity.SecuredDataAccessResult

/**
 * Бизнес-логика сценария: обновление токена
 */
interface ExternalRefreshTokenInteractor {

    /**
     * Обновляет токен
     */
    fun refreshExternalToken(login: String): SecuredDataAccessResult<*>

    /**
     * Обновляет токен по данным интент токена
     */
    fun refreshFromIntentToken(intentToken: IntentTokenEntity): SecuredDataAccessResult<*>

}
