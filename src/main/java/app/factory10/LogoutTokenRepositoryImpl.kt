/*
 * Saves, reads and clears the logout token through an encrypting storage, using a password built
 * from the configured URL value. Saving and reading each build that password the same way, from
 * getConfigUrl at call time, so both use whatever value it returns at that moment.
 */
package app.factory10

import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.domain.entity.LogoutTokenEntity
import ru.telvoro.sso.domain.entity.SecretPasswordEntity
import ru.telvoro.sso.domain.repo.LogoutTokenRepository
import ru.telvoro.sso.infrastructure.security.DataCipher

internal class LogoutTokenRepositoryImpl(
    private val logoutTokenStorage: DataCipher<LogoutTokenEntity>,
    private val configsActions: ConfigsActions,
) : LogoutTokenRepository {

    override fun getLogoutToken(): LogoutTokenEntity {
        val secretPassword = SecretPasswordEntity(
            value = configsActions.getConfigUrl(),
        )
        return logoutTokenStorage.decrypt(secretPassword)
    }

    override fun clearLogoutToken() {
        // Clearing needs no password, unlike saving and reading.
        logoutTokenStorage.clear()
    }

    /**
     * A null token is stored as an empty string through orEmpty.
     */
    override fun saveLogoutToken(token: String?) {
        val secretPassword = SecretPasswordEntity(
            value = configsActions.getConfigUrl(),
        )
        logoutTokenStorage.encrypt(
            secretPassword,
            LogoutTokenEntity(token.orEmpty())
        )
    }
}
