/*
 * Defines three token storage entries, each with its own key, that convert stored strings into
 * token objects. The two refresh entries produce the same entity type and differ only in their
 * key. The logout entry produces a logout token.
 */
package app.sso.tokens

import ru.telvoro.sso.domain.entity.LogoutTokenEntity
import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.infrastructure.security.DataEntry

enum class TokenDataEntry(
    override val key: String
) : DataEntry<Any> {
    RefreshForExternal("sso_refresh_token_for_external_use_key"),
    RefreshForResume("sso_refresh_token_seamless_auth_key"),
    LogoutToken("sso_logout_token_key");

    override fun decode(data: String): Any {
        return when (this) {
            RefreshForExternal -> RefreshTokenEntity(data)
            RefreshForResume -> RefreshTokenEntity(data)
            LogoutToken -> LogoutTokenEntity(data)
        }
    }

    /**
     * The cast must match the entry: passing a LogoutTokenEntity to a refresh entry, or the other
     * way round, throws ClassCastException.
     */
    override fun encode(data: Any): String {
        return when (this) {
            RefreshForExternal -> (data as RefreshTokenEntity).value
            RefreshForResume -> (data as RefreshTokenEntity).value
            LogoutToken -> (data as LogoutTokenEntity).value
        }
    }
}
