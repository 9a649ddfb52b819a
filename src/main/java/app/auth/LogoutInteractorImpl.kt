/*
 * Logs the user out of external modules and, on a full logout, of the internal auth repository.
 * Notifying modules and clearing tokens both require the PIN to be enabled and the logout type not
 * to be SESSION. The internal repository is told on every full logout.
 */
package app.auth

import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.sso.domain.entity.LogoutType
import ru.telvoro.sso.domain.interactor.LogoutInteractor
import ru.telvoro.sso.domain.interactor.OnePinInformationInteractor
import ru.telvoro.sso.domain.repo.LogoutTokenRepository
import ru.telvoro.sso.domain.repo.SsoRepository
import ru.telvoro.sso.domain.repo.v2.external.ExternalAuthInformationRepository
import ru.telvoro.sso.domain.repo.v2.internal.InternalAuthInformationRepository

class LogoutInteractorImpl(
    private val onePinInformationInteractor: OnePinInformationInteractor,
    private val ssoRepository: SsoRepository,
    private val logoutTokenRepository: LogoutTokenRepository,
    private val externalLogoutTokenRepositoryList: List<ExternalLogoutTokenRepository>,
    private val internal: InternalAuthInformationRepository,
    private val external: List<ExternalAuthInformationRepository>,
    private val dispatchersProvider: CoroutinesDispatcherProvider,
) : LogoutInteractor {
    override fun logout(fullLogout: Boolean, logoutType: LogoutType) {
        // Example: PIN enabled with a SESSION logout gives false, so external modules are not
        // notified and no tokens are cleared.
        val logoutInModules = onePinInformationInteractor.isPinEnabled && logoutType != LogoutType.SESSION
        if (logoutInModules) {
            external.forEach { repository -> repository.onLogout(shouldStartAuthFlow = true, logoutType) }
        }
        if (fullLogout) {
            if (logoutInModules) {
                // Cleanup runs in a new coroutine scope on the IO dispatcher, so logout returns
                // before the cleanup ends and the internal onLogout below may run first.
                CoroutineScope(dispatchersProvider.ioDispatcher).launch {
                    // The server session ends first, then local refresh tokens are deleted, then
                    // each external module's tokens are cleared.
                    ssoRepository.logout()
                    logoutTokenRepository.deleteRefreshTokens()
                    externalLogoutTokenRepositoryList.forEach { repo -> repo.clearRefreshTokens() }
                }
            }
            this.internal.onLogout(shouldStartAuthFlow = true, logoutType)
        }
    }
}
