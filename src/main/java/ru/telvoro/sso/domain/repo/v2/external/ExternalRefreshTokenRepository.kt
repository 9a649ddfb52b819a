/*
 * Looks up a refresh token ready for exchange, either by its string value or by an intent token.
 * Both lookups wrap the result in SecuredDataAccessResult instead of a nullable type, so callers
 * must unpack it.
 */
package ru.telvoro.sso.domain.repo.v2.external

import ru.telvoro.sso.domain.entity.IntentTokenEntity
import ru.telvoro.sso.domain.entity.RefreshTokenForExchangeEntity
import ru.telvoro.sso.domain.entity.SecuredDataAccessResult

interface ExternalRefreshTokenRepository {

    fun getRefreshTokenByValue(refreshToken: String): SecuredDataAccessResult<RefreshTokenForExchangeEntity>

    fun getRefreshTokenByIntent(intentToken: IntentTokenEntity): SecuredDataAccessResult<RefreshTokenForExchangeEntity>
}
