package ru.telvoro.sso.domain.interactor

import ru.telvoro.sso.domain.entity.IntentTokenEntity
import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.domain.entity.SecretPasswordEntity
import ru.telvoro.sso.domain.entity.RefreshTokenForExchangeEntity
import ru.telvoro.sso.domain.entity.SecuredDataAccessResult

/**
 * Бизнес-логика сценария: обновление токена
 */
interface InternalRefreshTokenInteractor {

    /**
     * Обновляет токен
     */
    fun refreshInternalToken(login: String): SecuredDataAccessResult<RefreshTokenEntity>

    /**
     * Обновляет токен по данным интент токена
     */
    fun refreshInternalFromIntentToken(intentToken: IntentTokenEntity): SecuredDataAccessResult<RefreshTokenForExchangeEntity>

    /**
     * Сохраняет токен
     */
    fun saveRefreshToken(
        token: RefreshTokenEntity,
        secretPass: SecretPasswordEntity
    )

}
