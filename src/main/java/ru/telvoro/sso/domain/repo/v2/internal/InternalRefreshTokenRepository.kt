/*
 * Stores refresh tokens and finds them by intent token, by raw value or by secret password; each
 * finder returns null when it has no match.
 */
package ru.telvoro.sso.domain.repo.v2.internal

import ru.telvoro.sso.domain.entity.IntentTokenEntity
import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.domain.entity.SecretPasswordEntity

interface InternalRefreshTokenRepository {

    fun findRefreshTokenByIntent(refreshToken: IntentTokenEntity): RefreshTokenEntity?

    fun findRefreshToken(refreshToken: String): RefreshTokenEntity?

    fun findRefreshTokenBySecret(password: SecretPasswordEntity): RefreshTokenEntity?

    fun saveRefreshToken(token: RefreshTokenEntity, password: SecretPasswordEntity)
}
