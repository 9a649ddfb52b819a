/*
 * Holds one logout token that callers read, save from a nullable string, or clear.
 */
package ru.telvoro.sso.domain.repo

import ru.telvoro.sso.domain.entity.LogoutTokenEntity

interface LogoutTokenRepository {

    fun getLogoutToken(): LogoutTokenEntity

    fun clearLogoutToken()

    fun saveLogoutToken(token: String?)

}
