/*
 * Resets the session for a ProcessEntrance event on WelcomeViewModel. It drops the refresh token
 * and the token cache, clears session memory except the silent-auth flag, and sets the quick-login
 * flags from the entrance point. It then refreshes feature toggles, resets entrance state and
 * checks for an update.
 */
package app.auth7

import app.auth.events.PinViewEvent
import app.auth.events.ProcessEntrance
import ru.telvoro.sso.domain.entity.AuthEntrancePoint

class SessionResetCoroutine(val viewModel: WelcomeViewModel, val viewEvent: PinViewEvent) {
    suspend fun run() {
        val storage = viewModel.sessionMemory
        viewModel.authDataStorage.setRefreshToken(null)
        viewModel.sessionManager.invalidate()
        val shouldTrySilentAuth = storage.shouldTrySilentAuth
        storage.clear()
        storage.shouldTrySilentAuth = shouldTrySilentAuth
        // Throws ClassCastException for any other PinViewEvent.
        val entranceEvent = viewEvent as ProcessEntrance
        storage.setChangeQuickLoginFromProfile(entranceEvent.entrancePoint == AuthEntrancePoint.PRIVACY_POLICY)
        storage.setAutoRedirectQuickLogin(entranceEvent.entrancePoint != AuthEntrancePoint.PROFILE)
        viewModel.featureToggleActions.fetchFeatureToggles()
        viewModel.entranceInteractor.reset()
        viewModel.appUpdateActions.checkForUpdate()
    }
}
