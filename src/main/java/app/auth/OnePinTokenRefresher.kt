/*
 * Refreshes the session token with the same doubleSubmitKey. The stored auth information's
 * isOnePinSet flag decides the path: when it is true the internal refresh interactor is used, and
 * otherwise the external one. Either refresh call runs on the IO dispatcher from
 * dispatcherProvider.
 */
package app.auth

import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.withContext
import ru.telvoro.sso.domain.interactor.ExternalRefreshTokenInteractor
import ru.telvoro.sso.domain.interactor.InternalRefreshTokenInteractor
import ru.telvoro.sso.domain.interactor.RefreshTokenByOnePinInteractor
import ru.telvoro.sso.domain.repo.v2.internal.InternalAuthInformationRepository

class OnePinTokenRefresher(
    internal val externalRefreshTokenInteractor: ExternalRefreshTokenInteractor,
    private val authInformationRepository: InternalAuthInformationRepository,
    internal val internalRefreshTokenInteractor: InternalRefreshTokenInteractor,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : RefreshTokenByOnePinInteractor {

    override suspend fun refreshTokenByOnePin(doubleSubmitKey: String) {
        // The flag is read on the caller's coroutine context. Only the refresh call itself is
        // switched to IO.
        val isOnePinSet = authInformationRepository.getAuthInformation().isOnePinSet
        val dispatcherIO = dispatcherProvider.ioDispatcher
        if (isOnePinSet) {
            withContext(dispatcherIO) {
                internalRefreshTokenInteractor.refreshToken(doubleSubmitKey)
            }
        } else {
            withContext(dispatcherIO) {
                externalRefreshTokenInteractor.refreshToken(doubleSubmitKey)
            }
        }
    }
}
