/*
 * Reads the logout token from an external source; null means none is held.
 */
package ru.telvoro.sso.domain.repo.v2.external

import ru.telvoro.sso.domain.entity.LogoutTokenEntity

interface ExternalLogoutTokenRepository {

    fun getLogoutToken(): LogoutTokenEntity?

}
