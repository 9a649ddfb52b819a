/*
 * Contract for two suspending quick logins: one from a refresh token and auth type, one from an
 * exchange token and exchange type.
 */
package ru.telvoro.sso.domain.interactor

import ru.telvoro.businessmodel.authentication.AuthType
import ru.telvoro.sso.domain.entity.ExchangeType
import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.domain.entity.RefreshTokenForExchangeEntity

interface QuickLoginInteractor {

    suspend fun quickLogin(
        data: RefreshTokenEntity,
        authType: AuthType
    )

    /**
     * Only this variant takes a callback, onFailed, with no arguments.
     */
    suspend fun quickLoginByExchange(
        data: RefreshTokenForExchangeEntity,
        exchangeType: ExchangeType,
        onFailed : ()-> Unit
    )

}
