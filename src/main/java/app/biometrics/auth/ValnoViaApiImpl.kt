/*
 * Maps each ValnoViaApi call to one router screen. startAuthentication, cancelAuthentication and
 * enableBiometrics first end the repository session with EXIT. awaitAuthResult, the only
 * suspending call, reads user data and ends the session with COMPLETED. closeSession is
 * fire-and-forget on the injected application scope, so a screen opens without waiting for it.
 */
package app.biometrics.auth

import app.error2.RmExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.valnovia.ValnoViaApi
import ru.telvoro.valnovia.domain.entity.RegisterBiometricFlowType
import ru.telvoro.valnovia.domain.entity.SessionCloseReason
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.presentation.model.ValnoViaEntryType
import ru.telvoro.valnovia.presentation.navigation.Router

internal class ValnoViaApiImpl(
    private val router: Router,
    private val repository: ValnoViaRepository,
    private val applicationScope: CoroutineScope,
) : ValnoViaApi {

    override fun startAuthentication() {
        // The close is only launched, so openScreen below may run before repository.closeSession
        // does.
        closeSession(SessionCloseReason.EXIT)
        router.openScreen(ValnoViaEntryType.FailedToRegisterBiometric)
    }

    override fun cancelAuthentication() {
        closeSession(SessionCloseReason.EXIT)
        router.openScreen(ValnoViaEntryType.UnableToRegisterUser)
    }

    override fun enableBiometrics() {
        closeSession(SessionCloseReason.EXIT)
        router.openScreen(ValnoViaEntryType.UnableToRegisterBiometric)
    }

    override fun disableBiometrics() {
        router.openScreen(ValnoViaEntryType.FailedToRegisterUser)
    }

    override fun deleteBiometricData() {
        router.openScreen(ValnoViaEntryType.BiometricStatus)
    }

    override fun releaseResources() {
        router.openScreen(ValnoViaEntryType.FlowWithoutOnboarding)
    }

    override suspend fun awaitAuthResult(): Boolean {
        val result = repository.getUserData()

        // Runs only after getUserData returns, so if that call throws, this method does not close
        // the session.
        closeSession(SessionCloseReason.COMPLETED)

        // Example: flowType GO_TO_BRANCH returns false, and every other flow type returns true.
        return result.flowType != RegisterBiometricFlowType.GO_TO_BRANCH
    }

    fun closeSession(reason: SessionCloseReason) {
        // Launching on applicationScope lets the close run after the calling screen is gone;
        // errors go to an RmExceptionHandler built with an empty block.
        applicationScope.launch(RmExceptionHandler { }) {
            repository.closeSession(reason)
        }
    }
}
