/*
 * Implements SessionUtilsApi by forwarding each member to one injected collaborator: session
 * storage, the token status repository, the login and logout managers, or the lifecycle callbacks.
 * The class holds no state of its own.
 */
package app.cq

import android.app.Application
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.session.LogoutManager
import ru.telvoro.session.SessionUtilsApi
import ru.telvoro.session.data.storage.SessionStorage
import ru.telvoro.session.domain.LoginManager
import ru.telvoro.session.domain.repo.TokenStatusRepository

internal class SessionUtilsApiImpl(
    private val sessionLogoutManager: LogoutManager,
    private val sessionLoginManager: LoginManager,
    private val accessTokenCallbacks: Application.ActivityLifecycleCallbacks,
    private val sessionStorage: SessionStorage,
    private val tokenStatusRepository: TokenStatusRepository
) : SessionUtilsApi {

    /**
     * A null flag from storage reads as false.
     */
    override fun isSessionValid() = sessionStorage.getFlag() ?: false

    /**
     * Nothing is cached here, so every call suspends on a fresh repository lookup.
     */
    override suspend fun refreshSession() = tokenStatusRepository.getTokenStatus()

    override fun clearSession() = sessionStorage.saveFlag(true)

    /**
     * Returns the injected instance itself, so the caller registers the exact object this class
     * was built with.
     */
    override fun getActivityLifecycleCallbacks(): Application.ActivityLifecycleCallbacks {
        return accessTokenCallbacks
    }

    override fun observeSessionState() = sessionLoginManager.loginState

    /**
     * This exposes the logout manager's flow directly.
     */
    override fun observeNetworkState(): Flow<Unit> {
        return sessionLogoutManager.logoutEventFlow
    }
}
