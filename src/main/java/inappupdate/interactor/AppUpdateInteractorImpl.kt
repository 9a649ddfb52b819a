/*
 * Chooses how the app updates. When the config gives an update URL, the user is routed to it.
 * Otherwise, auto update is enabled and the install-status stream decides the result.
 * checkUpdateAvailability, observeUpdates and tryInstallUpdate each read the URL again on every
 * call.
 */
package inappupdate.interactor

import app.inappupdate3.Release
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.telvoro.inappupdate.ConfigActions
import ru.telvoro.inappupdate.domain.UpdateManager
import ru.telvoro.inappupdate.domain.entity.InstallStatus
import ru.telvoro.inappupdate.domain.interactor.AppUpdateInteractor
import ru.telvoro.inappupdate.infrastructure.ServicesDependentInAppUpdates
import ru.telvoro.inappupdate.presentation.navigation.Router

internal class AppUpdateInteractorImpl(
    private val configActions: ConfigActions,
    private val router: Router,
    private val updateManager: UpdateManager,
    private val updateService: ServicesDependentInAppUpdates,
    private val applicationScope: CoroutineScope
) : AppUpdateInteractor {

    override suspend fun checkUpdateAvailability(): Boolean {
        // Release(it) is non-null whenever the URL is, so any configured URL returns true without
        // asking updateManager.
        if (configActions.getUpdateUrl()?.let { Release(it) } != null) {
            return true
        }
        return updateManager.checkUpdate()
    }

    override fun completeUpdate() {
        // Launched in applicationScope rather than awaited, so this returns at once. The handler
        // drops any failure, and the Result of tryInstallUpdate is ignored.
        applicationScope.launch(
            CoroutineExceptionHandler { _, _ ->
                // nop
            },
        ) {
            tryInstallUpdate()
        }
    }

    override fun observeUpdates(): Flow<Boolean> {
        // With a URL, the flow emits a single false and completes.
        if (configActions.getUpdateUrl()?.let { Release(it) } != null) {
            return flowOf(false)
        }
        return updateService
            .observeInstallStatus()
            .map { it == InstallStatus.INSTALLED }
    }

    private suspend fun tryInstallUpdate(): Result<Boolean> {
        return runCatching {
            val url = configActions.getUpdateUrl()
            if (url != null) {
                // Because runCatching is inline, these returns leave tryInstallUpdate itself. A
                // navigation failure becomes a failed Result.
                return runCatching {
                    router.navigateToUrl(url)
                    true
                }
            }
            return isUpdateInstalled()
        }
    }

    private suspend fun isUpdateInstalled(): Result<Boolean> = runCatching {
        // Auto update is switched on first. The call then waits for the first non-null status, and
        // the result is true only if that status is INSTALLED, so any earlier status gives false.
        updateManager.setAutoUpdate(true)
        updateService.observeInstallStatus()
            .filterNotNull()
            .first() == InstallStatus.INSTALLED
    }

}
